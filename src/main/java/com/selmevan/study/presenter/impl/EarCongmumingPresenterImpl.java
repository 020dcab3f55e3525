/*
 * Presenter for EarCongmumingActivity that submits child evaluations and loads the resources for
 * an evaluation. The three calls check the network, then run the API and scheduler transformers
 * with no dialog transformer. Every callback returns early when getV() is null. The two save calls
 * fold both failures and non-"200" replies into the string "-99", so the view gets one callback
 * per reply and tells outcomes apart by its argument. The resource call likewise answers each
 * reply with a list, which is empty on any error.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.ChildEvaluationRequest;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.EarCongmumingPresenter;
import com.selmevan.study.ui.activity.EarCongmumingActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.ArrayList;

public class EarCongmumingPresenterImpl extends XPresent<EarCongmumingActivity> implements EarCongmumingPresenter {

    /**
     * Submits the caller-built ChildEvaluationRequest as is; the presenter adds no fields.
     */
    @Override
    public void upAbiEvaluChildEvaluation(ChildEvaluationRequest request) {
        // When NetUtils.isNetworkErrThenShowMsg() returns false, no request is sent and the view
        // receives no callback, not even "-99".
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService().upAbiEvaluChildEvaluation(request)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) {
                            return;
                        }
                        getV().upAbiEvaluChildEvaluationResponse("-99");
                    }

                    @Override
                    public void onNext(ResultBean<Object> response) {
                        if (getV() == null) {
                            return;
                        }
                        if (response.getResultCode().equals("200")) {
                            // On "200" the view receives the result's toString(), so a result of
                            // 15 arrives as "15". Any other code becomes "-99".
                            getV().upAbiEvaluChildEvaluationResponse(response.getResult().toString());
                        } else {
                            getV().upAbiEvaluChildEvaluationResponse("-99");
                        }
                    }
                });
    }

    /**
     * The int id is sent as text via String.valueOf, so 42 goes out as "42".
     */
    @Override
    public void getResources(int childEvalId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService().getResources(String.valueOf(childEvalId))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) {
                            return;
                        }
                        // The error message is shown first, then an empty list is passed, so the
                        // view's list handler runs on failure as well as on success.
                        getV().showMsg(error.getMessage());
                        ArrayList classResourcesResponses = new ArrayList<>();
                        getV().classResourcesResponse(classResourcesResponses);
                    }

                    @Override
                    public void onNext(ResultBean<Object> response) {
                        if (getV() == null) {
                            return;
                        }
                        if (response.getResultCode().equals("200")) {
                            // The result is cast to a raw ArrayList without checking its elements.
                            // The server's result must be a list for this cast to succeed.
                            ArrayList classResourcesResponses = (ArrayList) response.getResult();
                            getV().classResourcesResponse(classResourcesResponses);
                        } else {
                            getV().showMsg(response.getResultDesc());
                            ArrayList classResourcesResponses = new ArrayList<>();
                            getV().classResourcesResponse(classResourcesResponses);
                        }
                    }
                });
    }


    /**
     * Same reply handling as upAbiEvaluChildEvaluation, but for the special-evaluation endpoint
     * and the view's saveChildSpecialEvaluation callback.
     */
    @Override
    public void saveChildSpecialEvaluation(ChildEvaluationRequest request) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService().saveChildSpecialEvaluation(request)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) {
                            return;
                        }
                        getV().saveChildSpecialEvaluation("-99");
                    }

                    @Override
                    public void onNext(ResultBean<Object> response) {
                        if (getV() == null) {
                            return;
                        }
                        if (response.getResultCode().equals("200")) {
                            getV().saveChildSpecialEvaluation(response.getResult().toString());
                        } else {
                            getV().saveChildSpecialEvaluation("-99");
                        }
                    }
                });
    }


}
