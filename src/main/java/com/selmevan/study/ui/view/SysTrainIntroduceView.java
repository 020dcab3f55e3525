/*
 * Delivers the list of free training items, a course sale package and offline game data.
 * courseSellList and getOfflineGame match signatures declared by other callback interfaces here.
 */
package com.selmevan.study.ui.view;

import com.selmevan.baselibrary.bean.GameOfflineBean;
import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.bean.response.SysTrainFreeDetailBean;

import java.util.List;

public interface SysTrainIntroduceView {
    void getTrainFreeItem(List<SysTrainFreeDetailBean> data);

    void courseSellList(LessonPackageResponse data);

    void getOfflineGame(GameOfflineBean data);
}
