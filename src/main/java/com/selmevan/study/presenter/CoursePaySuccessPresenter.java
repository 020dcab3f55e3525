/*
 * Contract for loading parent and child account info from one data string.
 */
package com.selmevan.study.presenter;

public interface CoursePaySuccessPresenter {
     void getAbiEvaluParentChild(String data); //充值页面调用的账户信息  购买后对应的信息
}
