/*
 * Sends three kinds of child-evaluation submissions built from a ChildEvaluationRequest and
 * reports each outcome to the attached SelectAmberLightActivity as a string. Each method first
 * runs the network check. It then takes a call from Api.getApiService(), composes XApi's API
 * transformer and scheduler onto it, and subscribes an ApiSubscriber. A transport failure and a
 * non-"200" result code both deliver the string "-99", so the view sees one value for every kind
 * of failure. Only addParentEvaluChild also composes a DialogTransformer built from the current
 * view.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.ChildEvaluationRequest;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.SelectAmberLightPresenter;
import com.selmevan.study.ui.activity.SelectAmberLightActivity;
import com.selmevan.study.utils.NetUtils;

public class SelectAmberLightPresenterImpl extends XPresent<SelectAmberLightActivity> implements SelectAmberLightPresenter {

    /**
     * 提交孩子能力评价
     */
    @Override
    public void upAbiEvaluChildEvaluation(ChildEvaluationRequest request) {
        // When the network check returns false, no request is made and the view gets no callback
        // at all, not even "-99".
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        Api.getApiService().upAbiEvaluChildEvaluation(request)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {


                    @Override
                    protected void onFail(NetError error) {
                        // A response can arrive after the view is gone, so when getV() returns
                        // null the callback returns without touching it.
                        if (getV() == null) return;
                        getV().upAbiEvaluChildEvaluation("-99");

                    }

                    @Override
                    public void onNext(ResultBean<Object> testBaseResultBase) {
                        if (getV() == null) return;
                        // On code "200" the view gets the result's toString(), so whatever object
                        // the server returned is flattened to text; any other code is reported as
                        // "-99".
                        if (testBaseResultBase.getResultCode().equals("200")) {
                            getV().upAbiEvaluChildEvaluation(testBaseResultBase.getResult().toString());
                        } else {
                            getV().upAbiEvaluChildEvaluation("-99");
                        }
                    }
                });
    }

    /**
     * 家长提交评价
     */
    @Override
    public void addParentEvaluChild(ChildEvaluationRequest request) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        Api.getApiService().addParentEvaluChild(request)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {


                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) return;
                        // This request reports through the view's upAbiEvaluChildEvaluation
                        // callback, the same one the first method uses, with the same "-99" on
                        // failure.
                        getV().upAbiEvaluChildEvaluation("-99");

                    }

                    @Override
                    public void onNext(ResultBean<Object> testBaseResultBase) {
                        if (getV() == null) return;
                        if (testBaseResultBase.getResultCode().equals("200")) {
                            // On success the view receives the result code itself, which is "200"
                            // on this branch, rather than the result body.
                            getV().upAbiEvaluChildEvaluation(testBaseResultBase.getResultCode());
                        } else {
                            getV().upAbiEvaluChildEvaluation("-99");
                        }
                    }
                });
    }

    /**
     * 提交关注孩子特殊能力
     */
    @Override
    public void saveChildSpecialEvaluation(ChildEvaluationRequest request) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        Api.getApiService().saveChildSpecialEvaluation(request)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {


                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) return;
                        // Reported through the view's saveChildSpecialEvaluation callback, using
                        // the same "-99" value as the other submissions.
                        getV().saveChildSpecialEvaluation("-99");

                    }

                    @Override
                    public void onNext(ResultBean<Object> testBaseResultBase) {
                        if (getV() == null) return;
                        if (testBaseResultBase.getResultCode().equals("200")) {
                            getV().saveChildSpecialEvaluation(testBaseResultBase.getResult().toString());
                        } else {
                            getV().saveChildSpecialEvaluation("-99");
                        }
                    }
                });
    }
}
