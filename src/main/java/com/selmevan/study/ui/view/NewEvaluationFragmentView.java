/*
 * Declares eligibility, result, course sale and coupon methods whose signatures are identical to
 * those in EvaluationCommonView, so one class can implement both.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.bean.response.CanEvaluationResponse;
import com.selmevan.study.bean.response.CouponsJDResponse;
import com.selmevan.study.bean.response.EvaluationResultResponse;
import com.selmevan.study.bean.response.EvaluationServiceShareResponse;

public interface NewEvaluationFragmentView {
    // 是否可以测评
    void isCanCommonEvalu(CanEvaluationResponse baseResponse);
    // 测评结果转换
    void getEvaluResultByParentId(EvaluationResultResponse baseResponse);

    /**
     * The same signature appears in HomeCourseView, IntroductionView and several other views here.
     */
    void courseSellList(LessonPackageResponse baseResponse);

    void shareAndGetEvaluationCoupons(EvaluationServiceShareResponse baseResponse);

    void createComplimentaryCouponsJD(CouponsJDResponse baseResponse);
}
