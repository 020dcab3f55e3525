/*
 * Declares two callbacks. calculationPreferentialList has the same List of CouponResponse
 * signature as in CourseDetailsFragmentView and CoursePayView.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.bean.response.CouponResponse;

import java.util.List;

public interface CouponFragmentView {
    void courseSellList(LessonPackageResponse response);
    void calculationPreferentialList(List<CouponResponse> responseList);
}
