/*
 * Contract for loading free training from one string. Its courseSellList takes the child id before
 * the parent id.
 */
package com.selmevan.study.presenter;

public interface SensoryTrainFreeOldPresenter {

    //请求专门训练的游戏
    void getSenseTrainFree(String parmas);

    void courseSellList(String childId, String parentId);
}
