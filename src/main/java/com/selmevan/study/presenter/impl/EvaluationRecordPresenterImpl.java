/*
 * Loads a child's evaluation history and the status of one evaluation batch for
 * EvaluationRecordActivity. Both methods check the network through NetUtils, compose XApi's
 * transformers and a DialogTransformer given the activity, and report problems through showMsg.
 * Unlike the other presenters in this package, success here depends on a non-null result rather
 * than on the result code.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.EvaluationRecordItemResponse;
import com.selmevan.study.bean.response.EvaluationRecordResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.EvaluationRecordPresenter;
import com.selmevan.study.ui.activity.EvaluationRecordActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.List;

/**
 * The view is an Activity, so getV() is passed straight to DialogTransformer.
 */
public class EvaluationRecordPresenterImpl extends XPresent<EvaluationRecordActivity> implements EvaluationRecordPresenter {

    @Override
    public void getAllEvalu(String childId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        // getV() is read while building the chain, so the activity must be attached when this is
        // called.
        Api.getApiService().getAllEvalu(childId)
                .compose(XApi.<ResultBean<List<EvaluationRecordResponse>>>getApiTransformer())
                .compose(XApi.<ResultBean<List<EvaluationRecordResponse>>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<List<EvaluationRecordResponse>>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<List<EvaluationRecordResponse>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) return;
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<EvaluationRecordResponse>> bean) {
                        if (getV() == null) return;
                        // A reply with a null result goes to showMsg whatever its code. A reply
                        // carrying a result reaches the activity even if its code is not "200".
                        if (bean == null || bean.getResult() == null) {
                            getV().showMsg(bean.getResultDesc());
                            return;
                        }
                        // The list is handed over as returned; an empty list still counts as
                        // success.
                        getV().evaluationRecordResponse(bean.getResult());
                    }
                });
    }

    @Override
    public void getEvaluStatusAndResult(String lotNo) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        // lotNo is the only argument, and the reply carries a single EvaluationRecordItemResponse
        // rather than a list.
        Api.getApiService().getEvaluStatusAndResult(lotNo)
                .compose(XApi.<ResultBean<EvaluationRecordItemResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<EvaluationRecordItemResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<EvaluationRecordItemResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<EvaluationRecordItemResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) return;
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<EvaluationRecordItemResponse> itemResponse) {
                        if (getV() == null) return;
                        // Success follows the same rule as getAllEvalu: a non-null result reaches
                        // getEvaluStatusAndResult, and a null one shows the description.
                        if (itemResponse == null || itemResponse.getResult() == null) {
                            getV().showMsg(itemResponse.getResultDesc());
                            return;
                        }
                        getV().getEvaluStatusAndResult(itemResponse.getResult());
                    }
                });
    }
}
