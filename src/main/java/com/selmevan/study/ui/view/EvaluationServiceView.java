/*
 * Declares methods for receiving the course sale listing, the share-for-coupon outcome and the
 * complimentary coupon result, and extends BaseView.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.bean.response.CouponsJDResponse;
import com.selmevan.study.bean.response.EvaluationServiceShareResponse;
import com.selmevan.study.ui.view.base.BaseView;

public interface EvaluationServiceView extends BaseView {
    void courseSellList(LessonPackageResponse baseResponse);

    void shareAndGetEvaluationCoupons(EvaluationServiceShareResponse baseResponse);

    void createComplimentaryCouponsJD(CouponsJDResponse baseResponse);
}
