/*
 * Loads gesture resources and submits gesture, parent and special-ability evaluations for
 * SelectGesturesActivity. Each method runs the network check, composes XApi's API transformer and
 * scheduler onto an Api.getApiService() call, and handles the reply in an ApiSubscriber whose
 * callbacks return early when getV() is null. Gesture submission and parent evaluation both report
 * through the view's submitGestures. Gesture submission passes the result text or "-99"; parent
 * evaluation passes "200" on success and an empty string otherwise, so the view tells them apart
 * only by these values. Only addParentEvaluChild wraps its call in a DialogTransformer built from
 * the view.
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
import com.selmevan.study.presenter.SelectGesturesPresenter;
import com.selmevan.study.ui.activity.SelectGesturesActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.ArrayList;

public class SelectGesturesImpl extends XPresent<SelectGesturesActivity> implements SelectGesturesPresenter {
    @Override
    public void queryGesturesUrl(String evaluResourceType) {
        // A false network check returns before any request, so queryGesturesUrl is not called at
        // all, not even with null.
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        Api.getApiService().getResources(evaluResourceType)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {


                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) return;
                        getV().showMsg(error.getMessage());
                        // On failure the view gets both the message and a null list, unlike the
                        // face-expression presenter, which only shows the message.
                        getV().queryGesturesUrl(null);

                    }

                    @Override
                    public void onNext(ResultBean<Object> testBaseResultBase) {
                        if (getV() == null) return;
                        if (testBaseResultBase.getResultCode().equals("200")) {
                            // The untyped result is cast to a raw ArrayList before it is handed to
                            // the view; a result of another type would throw ClassCastException.
                            ArrayList data = (ArrayList) testBaseResultBase.getResult();
                              getV().queryGesturesUrl(data);
                        } else {
                            // A non-"200" code shows the server description without calling
                            // queryGesturesUrl, so the null sent on the failure path is not sent
                            // here.
                            getV().showMsg(testBaseResultBase.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void submitGestures(ChildEvaluationRequest evaluationRequest) {

        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        // Gesture answers go to the same upAbiEvaluChildEvaluation endpoint that the amber-light
        // presenter uses.
        Api.getApiService().upAbiEvaluChildEvaluation(evaluationRequest)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {


                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) return;
                        getV().submitGestures("-99");
                    }

                    @Override
                    public void onNext(ResultBean<Object> testBaseResultBase) {
                        if (getV() == null) return;
                        if (testBaseResultBase.getResultCode().equals("200")) {
                            // Success passes the result's toString(); any other code gives "-99",
                            // the same value as a transport failure.
                            getV().submitGestures(testBaseResultBase.getResult().toString());
                        } else {
                            getV().submitGestures("-99");
                        }
                    }
                });
    }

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
                        // An empty string, not "-99", marks a failed parent evaluation, so the
                        // view can tell this failure from a failed gesture submission.
                        getV().submitGestures("");

                    }

                    @Override
                    public void onNext(ResultBean<Object> testBaseResultBase) {
                        if (getV() == null) return;
                        if (testBaseResultBase.getResultCode().equals("200")) {
                            // Success passes the result code, which is always "200" on this
                            // branch.
                            getV().submitGestures(testBaseResultBase.getResultCode());
                        } else {
                            getV().submitGestures("");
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
        // Same request and the same "-99" convention as the special-ability submission in the
        // other evaluation presenters.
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
                            getV().saveChildSpecialEvaluation(testBaseResultBase.getResult().toString());
                        } else {
                            getV().saveChildSpecialEvaluation("-99");
                        }
                    }
                });
    }
}
