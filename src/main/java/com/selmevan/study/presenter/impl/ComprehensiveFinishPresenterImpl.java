/*
 * Presenter for ComprehensiveFinishFragment with one call: getStatusByEvaluId fetches a
 * ParentEvaluationResponse for a report id and hands it to the fragment method of the same name.
 * Failures and non-"200" codes go to showTs instead.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.ParentEvaluationResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.ComprehensiveFinishPresenter;
import com.selmevan.study.ui.fragment.ComprehensiveFinishFragment;
import com.selmevan.study.utils.NetUtils;

public class ComprehensiveFinishPresenterImpl extends XPresent<ComprehensiveFinishFragment>
        implements ComprehensiveFinishPresenter {

    @Override
    public void getStatusByEvaluId(String evaluationReportId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService()
                .getStatusByEvaluId(evaluationReportId)
                .compose(XApi.<ResultBean<ParentEvaluationResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<ParentEvaluationResponse>>getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).<ResultBean<ParentEvaluationResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<ParentEvaluationResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Both callbacks return early when getV() is null, so a result that
                        // arrives while the presenter has no view is dropped without showing
                        // anything.
                        if (getV() == null){
                            return;
                        }
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<ParentEvaluationResponse> data) {
                        if (getV() == null){
                            return;
                        }
                        if ("200".equals(data.getResultCode())) {
                            getV().getStatusByEvaluId(data.getResult());
                        } else {
                            getV().showTs(data.getResultDesc());
                        }
                    }
                });
    }

}
