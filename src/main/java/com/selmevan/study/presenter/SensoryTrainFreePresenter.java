/*
 * Contract for loading free training from a string. Its courseSellList puts childId first and
 * parentId second.
 */
package com.selmevan.study.presenter;

public interface SensoryTrainFreePresenter {

    //请求专门训练的游戏
    void getSenseTrainFree(String parmas);

    void courseSellList(String childId, String parentId);

}
