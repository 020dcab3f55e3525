/*
 * Single course sale package callback, plus showMsg from BaseView.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.ui.view.base.BaseView;

public interface WebGameFreeOfflineView extends BaseView {
    void courseSellList(LessonPackageResponse lessonPackageResponse);
}
