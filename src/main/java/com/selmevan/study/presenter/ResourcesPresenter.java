/*
 * Contract with two argument-free calls: one fetches the app resource version and the other
 * fetches the resource list.
 */
package com.selmevan.study.presenter;

public interface ResourcesPresenter{
    //获取资源版本号
    void getAppResourceVersion();
    //获取资源列表
    void getAppResources();
}
