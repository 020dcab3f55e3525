/*
 * Contract with one call that lists training by a parent phone and a child code.
 */
package com.selmevan.study.presenter;

public interface PastCoursePresenter {

    //查询我的训练列表
    void selectUpMyTrainingList(String phone ,String childCode);
}
