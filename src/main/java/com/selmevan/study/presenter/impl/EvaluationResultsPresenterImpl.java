/*
 * Fetches one child evaluation report for EvaluationResultsActivity and leaves every success
 * decision to the activity. No DialogTransformer is composed, and both callbacks call the same
 * view method, so the activity tells failure from a reply by whether the bean is null.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.EvaluationChildReportRes;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.EvaluationResultsPresenter;
import com.selmevan.study.ui.activity.EvaluationResultsActivity;
import com.selmevan.study.utils.NetUtils;

public class EvaluationResultsPresenterImpl extends XPresent<EvaluationResultsActivity> implements EvaluationResultsPresenter {

    @Override
    public void getEvaluationReport(Long comprehensiveId, String evaluationReportKey) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        // comprehensiveId and evaluationReportKey go straight to getReportsChild without a request
        // object.
        Api.getApiService().getReportsChild(comprehensiveId, evaluationReportKey)
                .compose(XApi.<ResultBean<EvaluationChildReportRes>>getApiTransformer())
                .compose(XApi.<ResultBean<EvaluationChildReportRes>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<EvaluationChildReportRes>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) return;
                        // A null bean marks a transport or API failure, with the NetError message
                        // as the text.
                        getV().getEvaluationReportResponse(null, error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<EvaluationChildReportRes> reportResponse) {
                        if (getV() == null) return;
                        // The whole bean is passed without checking its code, so the activity must
                        // inspect it. A "500" reply arrives here with its description just as a
                        // "200" one does.
                        getV().getEvaluationReportResponse(reportResponse, reportResponse.getResultDesc());
                    }
                });
    }
}
