/*
 * Declares methods receiving a list of course price entries and the complimentary coupon response,
 * and extends BaseView.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.CouponsJDResponse;
import com.selmevan.study.bean.response.CoursePriceBean;
import com.selmevan.study.ui.view.base.BaseView;

import java.util.List;

public interface JingdongView extends BaseView {
    void courseSellDateList(List<CoursePriceBean> baseResponse);
    /**
     * Matches the coupon signature in EvaluationServiceView.
     */
    void createComplimentaryCouponsJD(CouponsJDResponse baseResponse);
}
