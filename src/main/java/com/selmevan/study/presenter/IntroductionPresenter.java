/*
 * Contract with one call that lists sellable courses for a user and a child.
 */
package com.selmevan.study.presenter;

public interface IntroductionPresenter {
    // 获取可以购买的课程
    void courseSellList(String userCode, String childCode);
}
