package com.selmevan.study.presenter;

/**
 * The client type is a string, so Android goes in as "6", not as an int.
 */
public interface MainPresenter {

    /*
    * 开始评测
    * type 客户端类型 5 ios ,6 Android
    * */
    void beginChildEvalu(String childCode, String orderCode, String type);
}
