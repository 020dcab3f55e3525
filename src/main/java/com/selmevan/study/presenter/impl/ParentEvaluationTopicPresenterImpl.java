/*
 * Loads the evaluation subjects for a planet code, uploads a parent's evaluation answers, and
 * fetches the status of an evaluation record, passing each result to the
 * ParentEvaluationTopicActivity view. Each method first runs the NetUtils network check and
 * returns without sending a request when it is false. Otherwise it sends the Api call through the
 * API transformer, the scheduler and a DialogTransformer built from the current view. Every
 * response callback compares the result code with the string "200": a match passes the result to
 * the view method of the same name, and anything else goes to showMsg with the response
 * description. Only getStatusByEvaluId checks that the view is still attached before using it.
 */
package com.selmevan.study.presenter.impl;

import com.google.gson.Gson;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.ParentEvaluationTopicRequest;
import com.selmevan.study.bean.response.ParentEvaluationResponse;
import com.selmevan.study.bean.response.ParentEvaluationTopicResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.ParentEvaluationTopicPresenter;
import com.selmevan.study.ui.activity.ParentEvaluationTopicActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.List;

public class ParentEvaluationTopicPresenterImpl extends XPresent<ParentEvaluationTopicActivity> implements ParentEvaluationTopicPresenter {

    private final static String TAG = "ParentEvaluationTopicPresenterImpl";

    @Override
    public void getParentEvaluSubject(String planetCode) {
        // When the check is false, nothing is sent and the view gets no callback, so the screen
        // keeps its previous state.
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // The DialogTransformer is built from getV() when this method runs, before any response
        // arrives, and it is composed after the scheduler.
        Api.getApiService().getParentEvaluSubject(planetCode)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                 .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<List<ParentEvaluationTopicResponse>>>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<ParentEvaluationTopicResponse>> mBase) {
                        // The literal is compared first, so a null result code takes the else
                        // branch instead of throwing.
                        if ("200".equals(mBase.getResultCode())) {
                            getV().getParentEvaluSubject(mBase.getResult());
                        } else {
                            getV().showMsg(mBase.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void upAbiEvaluParentEvaluation(String childId, String parentId, String calcRule,
                                           List<ParentEvaluationTopicRequest.ListBean> listBean) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // The request is filled from the four arguments exactly as given, and none of them is
        // checked for null or empty here.
        ParentEvaluationTopicRequest request = new ParentEvaluationTopicRequest();
        request.setChildId(childId);
        request.setParentId(parentId);
        request.setCalcRule(calcRule);
        request.setList(listBean);
        Api.getApiService().upAbiEvaluParentEvaluation(request)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<Long>>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Long> mBase) {
                        if ("200".equals(mBase.getResultCode())) {
                            // On success, the returned Long is logged as JSON under TAG before it
                            // is handed to the view.
                            LogUtils.d(TAG, new Gson().toJson(mBase.getResult()));
                            getV().upAbiEvaluParentEvaluation(mBase.getResult());
                        } else {
                            getV().showMsg(mBase.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void getStatusByEvaluId(String abiEvaluRecordId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService().getStatusByEvaluId(abiEvaluRecordId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<ParentEvaluationResponse>>() {
                    @Override
                    protected void onFail(NetError e) {
                        // This request's callbacks return early when the view is gone, whereas the
                        // other two requests in this class call getV() directly.
                        if (getV() == null) {
                            return;
                        }
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<ParentEvaluationResponse> mBase) {
                        if (getV() == null) {
                            return;
                        }
                        if ("200".equals(mBase.getResultCode())) {
                            getV().getStatusByEvaluId(mBase.getResult());
                        } else {
                            getV().showMsg(mBase.getResultDesc());
                        }
                    }
                });
    }
}
