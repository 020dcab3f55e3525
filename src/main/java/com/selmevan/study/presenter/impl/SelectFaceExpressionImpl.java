/*
 * Fetches expression resources and submits face-expression and special-ability evaluations for
 * SelectFaceExpressionActivity. Each method checks the network, composes XApi's API transformer
 * and scheduler onto an Api.getApiService() call, and handles the reply in an ApiSubscriber. The
 * resource query shows a message on any failure. The two submissions instead report -99 to the
 * view on a transport failure or a non-"200" code.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.ChildEvaluationRequest;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.SelectFaceExpressionPresenter;
import com.selmevan.study.ui.activity.SelectFaceExpressionActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.ArrayList;

/**
 * These callbacks return early when getV() is null, so a response that arrives after the view is
 * detached is ignored.
 */
public class SelectFaceExpressionImpl extends XPresent<SelectFaceExpressionActivity> implements SelectFaceExpressionPresenter {

    @Override
    public void queryFaceExpressionUrl(String evaluResourceType) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        // evaluResourceType is passed straight to getResources, the same call the gestures
        // presenter uses for its resources.
        Api.getApiService().getResources(evaluResourceType)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {


                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) return;
                        getV().showMsg(error.getMessage());

                    }

                    @Override
                    public void onNext(ResultBean<Object> testBaseResultBase) {
                        if (getV() == null) return;
                        if (testBaseResultBase.getResultCode().equals("200")) {
                            // The untyped result is cast to a raw ArrayList; a result of any other
                            // type would throw ClassCastException here.
                            ArrayList data = (ArrayList) testBaseResultBase.getResult();
                             getV().queryFaceExpressionUrl(data);
                        } else {
                            // On a non-"200" code only a message is shown and
                            // queryFaceExpressionUrl is not called, so the view keeps its previous
                            // data.
                            getV().showMsg(testBaseResultBase.getResultDesc());
                        }

                    }
                });
    }

    @Override
    public void submitFaceExpression(ChildEvaluationRequest request) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        // Submits through upAbiEvaluChildEvaluationLast, whose result is typed Long rather than
        // Object.
        Api.getApiService().upAbiEvaluChildEvaluationLast(request)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<Long>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) return;
                        // Long.parseLong("-99") yields -99L, the same failure value the
                        // string-based callbacks use, here as a number.
                        getV().submitFaceExpression(Long.parseLong("-99"));

                    }

                    @Override
                    public void onNext(ResultBean<Long> longResultBean) {
                        if (getV() == null) return;
                        if (longResultBean.getResultCode().equals("200")) {
                            getV().submitFaceExpression(longResultBean.getResult());
                        } else {
                            // A non-"200" code is reported with the same -99L as a transport
                            // failure, so the view cannot tell the two apart.
                            getV().submitFaceExpression(Long.parseLong("-99"));
                        }
                    }
                });
    }

    @Override
    public void saveChildSpecialEvaluation(ChildEvaluationRequest request) {
        //选择特殊能力
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        Api.getApiService().saveChildSpecialEvaluation(request)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {


                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) return;
                        getV().saveChildSpecialEvaluation("-99");

                    }

                    @Override
                    public void onNext(ResultBean<Object> testBaseResultBase) {
                        if (getV() == null) return;
                        if (testBaseResultBase.getResultCode().equals("200")) {
                            // Success passes the result's toString(); a failure or any other code
                            // passes "-99", matching the amber-light presenter.
                            getV().saveChildSpecialEvaluation(testBaseResultBase.getResult().toString());
                        } else {
                            getV().saveChildSpecialEvaluation("-99");
                        }
                    }
                });
    }
}
