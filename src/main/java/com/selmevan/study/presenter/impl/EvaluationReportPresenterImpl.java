/*
 * Fetches the list of evaluation reports for EvaluationReportActivity. The list is passed on when
 * the result code is "200"; otherwise the description is shown. The call returns at once when
 * NetUtils reports no network. The chain composes XApi's transformers and a DialogTransformer
 * given the activity.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.EvaluationFragmentRequest;
import com.selmevan.study.bean.response.EvaluationReportListResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.EvaluationReportPresenter;
import com.selmevan.study.ui.activity.EvaluationReportActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.List;

public class EvaluationReportPresenterImpl extends XPresent<EvaluationReportActivity> implements EvaluationReportPresenter {

    @Override
    public void listChildEvaluReport(String parentId, String report) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        // The request is filled positionally: the first argument is set as the ability code and
        // the second as the parent id, so callers must pass values in that order.
        EvaluationFragmentRequest evaluationFragmentRequest = new EvaluationFragmentRequest();
        evaluationFragmentRequest.setAbilityCode(parentId);
        evaluationFragmentRequest.setParentId(report);
        Api.getApiService().listChildEvaluReport(evaluationFragmentRequest)
                .compose(XApi.<ResultBean<List<EvaluationReportListResponse>>>getApiTransformer())
                .compose(XApi.<ResultBean<List<EvaluationReportListResponse>>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<List<EvaluationReportListResponse>>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<List<EvaluationReportListResponse>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Both callbacks return early if the view is no longer present when the
                        // response arrives.
                        if (getV() == null) return;
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<EvaluationReportListResponse>> response) {
                        if (getV() == null) return;
                        // Comparing from the literal keeps a null code on the else branch. A "200"
                        // reply with an empty list still calls listChildEvaluReport.
                        if ("200".equals(response.getResultCode())) {
                            getV().listChildEvaluReport(response.getResult());
                        } else {
                            getV().showMsg(response.getResultDesc());
                        }
                    }
                });
    }
}
