/*
 * Extends BaseView. Both callbacks match signatures declared in ComprehensiveEvaluationView, which
 * also extends BaseView, so the two interfaces overlap.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.bean.response.CouponsJDResponse;
import com.selmevan.study.ui.view.base.BaseView;

public interface CouponView  extends BaseView {
    void createComplimentaryCouponsJD(CouponsJDResponse response);
    void courseSellList(LessonPackageResponse response);
}
