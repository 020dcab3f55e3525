/*
 * Callbacks for an evaluation details screen. They receive the details data, the list of past
 * report entries, the response to starting a special evaluation, and the response to a share that
 * yields coupons. Extending BaseView adds showMsg for plain text messages.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.EvaluationReportListResponse;
import com.selmevan.study.bean.response.EvaluationServiceShareResponse;
import com.selmevan.study.bean.response.SpecialBeginEvaluationResponse;
import com.selmevan.study.bean.response.SpecialDetailsDateResponse;
import com.selmevan.study.ui.view.base.BaseView;

import java.util.List;

public interface SpecialEvaluationDetailsView extends BaseView {

    void getChildSpecialEvaluDetial(SpecialDetailsDateResponse specialDetailsDateResponse);
    void listChildEvaluReport(List<EvaluationReportListResponse> evaluationReportListResponses);

    void beginChildSpecialEvalu(SpecialBeginEvaluationResponse specialBeginEvaluationResponse);


    void shareAndGetEvaluationCoupons(EvaluationServiceShareResponse evaluationServiceShareResponse);
}
