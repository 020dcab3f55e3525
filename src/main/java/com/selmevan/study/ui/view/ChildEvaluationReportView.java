/*
 * Declares eleven void callbacks, each taking exactly one response object apart from
 * getEvaluationReportResponse, which adds a boolean. It does not extend BaseView, so it inherits
 * no shared view methods.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.bean.response.CanEvaluationResponse;
import com.selmevan.study.bean.response.CouponsJDResponse;
import com.selmevan.study.bean.response.CreateOrderResponse;
import com.selmevan.study.bean.response.EarnPointResponse;
import com.selmevan.study.bean.response.EvaluationChildReportRes;
import com.selmevan.study.bean.response.EvaluationServiceShareResponse;
import com.selmevan.study.bean.response.PayOrderCallBackResponse;
import com.selmevan.study.bean.response.ReportPriceResponse;
import com.selmevan.study.bean.response.SendPayResponse;
import com.selmevan.study.bean.response.TrainingStateResponse;

public interface ChildEvaluationReportView {
    /**
     * The boolean is a second input beside the report, and the interface sets no rule for it.
     */
    void getEvaluationReportResponse(EvaluationChildReportRes response, boolean isRefresh);
    /**
     * payUpAbiUserBill and payUpAbiUserBillCallBack take different types, SendPayResponse and
     * PayOrderCallBackResponse, so each result arrives through its own callback.
     */
    void payUpAbiUserBill(SendPayResponse response);
    void payUpAbiUserBillCallBack(PayOrderCallBackResponse response);
    void selectUpAbiSellForReport(ReportPriceResponse response);
    void shareAndGetEvaluationCoupons(EvaluationServiceShareResponse response);
    void courseSellList(LessonPackageResponse response);
    /**
     * This method is named isCanCommonEvalu, while ComprehensiveEvaluationView declares isCanEvalu
     * with the same CanEvaluationResponse type, so the two are not interchangeable.
     */
    void isCanCommonEvalu(CanEvaluationResponse response);
    void createComplimentaryCouponsJD(CouponsJDResponse response);
    void createUpAbiUserBill(CreateOrderResponse response);
    /**
     * earnPoints and getWeakCognition have the same signatures in CreditEarnView, so one class
     * implementing both interfaces satisfies each with a single method.
     */
    void earnPoints(EarnPointResponse response);
    void getWeakCognition(TrainingStateResponse response);
}
