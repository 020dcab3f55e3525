/*
 * Declares what a special evaluation report screen accepts: the report, special evaluation
 * details, the start response, weak-cognition data, the course sale listing and the share outcome.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.bean.response.EvaluationServiceShareResponse;
import com.selmevan.study.bean.response.SpecEvaluationReportResponse;
import com.selmevan.study.bean.response.SpecialBeginEvaluationResponse;
import com.selmevan.study.bean.response.SpecialDetailsDateResponse;
import com.selmevan.study.bean.response.TrainingStateResponse;
import com.selmevan.study.ui.view.base.BaseView;

/**
 *    测评专题报告 View
 */
public interface EvaluationSpecReportView extends BaseView {
    void getChildSpecialEvaluReport(SpecEvaluationReportResponse baseResponse);
    void getChildSpecialEvaluDetial(SpecialDetailsDateResponse  baseResponse);

    void beginChildSpecialEvalu(SpecialBeginEvaluationResponse baseResponse);
    /**
     * Weak-cognition data arrives as a TrainingStateResponse, not a type of its own.
     */
    void getWeakCognition(TrainingStateResponse baseResponse);

    void courseSellList(LessonPackageResponse baseResponse);
    void shareAndGetEvaluationCoupons(EvaluationServiceShareResponse baseResponse);
}
