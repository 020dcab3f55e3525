/*
 * Declares one method receiving the course sale listing, and extends BaseView.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.ui.view.base.BaseView;

public interface LiveRecordIntroduceView extends BaseView {
    void courseSellList(LessonPackageResponse baseResponse);
}
