/*
 * Declares three callbacks without extending BaseView: one takes a single CourseDetailsResponse
 * and two take lists that may be empty.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.CouponResponse;
import com.selmevan.study.bean.response.CourseDetailsResponse;
import com.selmevan.study.bean.response.CoursePriceBean;

import java.util.List;

public interface CourseDetailsFragmentView {
    /**
     * courseSellDetail and calculationPreferentialList have the same signatures in CoursePayView.
     */
    void courseSellDetail(CourseDetailsResponse response);
    void courseSellDateList(List<CoursePriceBean> responseList);
    void calculationPreferentialList(List<CouponResponse> responseList);
}
