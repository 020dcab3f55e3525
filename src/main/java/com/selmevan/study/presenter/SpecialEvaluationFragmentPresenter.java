/*
 * Contract for the special evaluation tab: a banner by value, and a progress check and report list
 * by child code and batch code.
 */
package com.selmevan.study.presenter;

public interface SpecialEvaluationFragmentPresenter {
    //获取轮播图
     void getBanner(String value);
    // 校验是否可以进行专项评测
    void getChildEvaluProgress(String childCode, String batchCode);
    //陌生脸孔评测报告列表
    void listChildEvaluReport(String childCode, String batchCode);
}
