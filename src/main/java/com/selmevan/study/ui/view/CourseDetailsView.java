/*
 * Extends BaseView, adding one void callback that receives a LessonPackageResponse.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.ui.view.base.BaseView;

public interface CourseDetailsView  extends BaseView {
    void courseSellList(LessonPackageResponse response);
}
