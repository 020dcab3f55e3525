/*
 * Extends BaseView with six void callbacks: two take lists and four take single response objects.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.bean.response.BannerResponse;
import com.selmevan.study.bean.response.CanEvaluationResponse;
import com.selmevan.study.bean.response.CouponsJDResponse;
import com.selmevan.study.bean.response.EvaluationReportListResponse;
import com.selmevan.study.bean.response.EvaluationServiceShareResponse;
import com.selmevan.study.ui.view.base.BaseView;

import java.util.List;

public interface ComprehensiveEvaluationView  extends BaseView {
    /**
     * Both list callbacks may receive empty lists, and implementations must handle that.
     */
    void getActivityBanner(List<BannerResponse> response);
    void listChildEvaluReport(List<EvaluationReportListResponse> responseList);
    /**
     * courseSellList, createComplimentaryCouponsJD and shareAndGetEvaluationCoupons have identical
     * signatures in ChildEvaluationReportView, so a class implementing both needs each only once.
     */
    void courseSellList(LessonPackageResponse response);
    void isCanEvalu(CanEvaluationResponse response);
    void createComplimentaryCouponsJD(CouponsJDResponse response);
    void shareAndGetEvaluationCoupons(EvaluationServiceShareResponse response);
}
