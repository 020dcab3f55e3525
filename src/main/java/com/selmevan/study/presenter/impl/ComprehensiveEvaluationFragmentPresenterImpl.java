/*
 * Loads the list of child evaluation reports for one ability code and parent, and hands it to
 * ComprehensiveEvaluationFragment. The request passes the connectivity check, then the Api call,
 * the XApi transformers and a DialogTransformer built from the fragment's activity. The reply is
 * forwarded only when the fragment is still attached and the result code is "200".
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
import com.selmevan.study.presenter.ComprehensiveEvaluationFragmentPresenter;
import com.selmevan.study.ui.fragment.ComprehensiveEvaluationFragment;
import com.selmevan.study.utils.NetUtils;

import java.util.List;

public class ComprehensiveEvaluationFragmentPresenterImpl extends XPresent<ComprehensiveEvaluationFragment> implements ComprehensiveEvaluationFragmentPresenter {
    /**
     * evaluationCode is sent in the request's abilityCode field.
     */
    @Override
    public void listChildEvaluReport(String evaluationCode, String parentId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        EvaluationFragmentRequest request = new EvaluationFragmentRequest();
        request.setAbilityCode(evaluationCode);
        request.setParentId(parentId);
        Api.getApiService().listChildEvaluReport(request)
                .compose(XApi.<ResultBean<List<EvaluationReportListResponse>>>getApiTransformer())
                .compose(XApi.<ResultBean<List<EvaluationReportListResponse>>>getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<List<EvaluationReportListResponse>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) {
                            return;
                        }

                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<EvaluationReportListResponse>> bean) {
                        if (getV() == null) {
                            return;
                        }

                        // A non-"200" code shows the server's description through showTs instead
                        // of passing the list on.
                        if("200".equals(bean.getResultCode())){
                            getV().listChildEvaluReport(bean.getResult());
                        } else {
                            getV().showTs(bean.getResultDesc());
                        }
                    }
                });
    }
}
