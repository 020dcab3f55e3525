/*
 * Declares what an implementer of the shared evaluation screen must accept, each method taking one
 * ready response object. The last three signatures match EvaluationServiceView and
 * NewEvaluationFragmentView exactly, so one implementing class can satisfy all three interfaces
 * with the same method bodies.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.bean.response.CanEvaluationResponse;
import com.selmevan.study.bean.response.CouponsJDResponse;
import com.selmevan.study.bean.response.EvaluationResultResponse;
import com.selmevan.study.bean.response.EvaluationServiceShareResponse;
import com.selmevan.study.bean.response.SpecialBeginEvaluationResponse;
import com.selmevan.study.bean.response.SpecialDetailsDateResponse;

/**
 * Describe: 测评通用页面view
 */

public interface EvaluationCommonView {
    /**
     * Same signature as in EvaluationSpecReportView, which also declares the details method below.
     */
    void beginChildSpecialEvalu(SpecialBeginEvaluationResponse baseResponse);
    void getChildSpecialEvaluDetial(SpecialDetailsDateResponse baseResponse);
    // 是否可以测评
    void isCanCommonEvalu(CanEvaluationResponse baseResponse);
    // 测评结果转换
    void getEvaluResultByParentId(EvaluationResultResponse baseResponse);

    void courseSellList(LessonPackageResponse baseResponse);

    void shareAndGetEvaluationCoupons(EvaluationServiceShareResponse baseResponse);

    void createComplimentaryCouponsJD(CouponsJDResponse baseResponse);
}
