/*
 * Contract for listing sellable courses, loading a free training item by id, and loading an
 * offline game by id.
 */
package com.selmevan.study.presenter;

public interface SysTrainIntroducePresenter {
    // 获取可以购买的课程
    void courseSellList(String userCode, String childCode);

    void getTrainFreeItem(String id);
    /**
     * 锻炼法线下课游戏
     * @param id
     */
    void getOfflineGame(String id);
}
