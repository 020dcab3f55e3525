/*
 * Uploads a child's evaluation data for NumberSquareActivity through two calls that share one
 * reply pattern: the ChildEvaluationRequest is sent as-is, and each reply reaches the activity as
 * a single string. A "200" result code yields result.getResult().toString(), while a non-200 code
 * or a NetError both yield the fixed string "-99". Neither call composes a DialogTransformer, and
 * every callback returns early when getV() is null.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.ChildEvaluationRequest;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.NumberSquarePresenter;
import com.selmevan.study.ui.activity.NumberSquareActivity;
import com.selmevan.study.utils.NetUtils;

public class NumberSquarePresenterImpl extends XPresent<NumberSquareActivity> implements NumberSquarePresenter {
    @Override
    public void upAbiEvaluChildEvaluation(ChildEvaluationRequest info) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService().upAbiEvaluChildEvaluation(info)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) return;
                        // The NetError message is not passed on. The activity gets the same "-99"
                        // here as in the non-200 branch, so it cannot tell a transport failure
                        // from a refused request.
                        getV().upAbiEvaluChildEvaluationResponse("-99");
                    }

                    @Override
                    public void onNext(ResultBean<Object> result) {
                        if (getV() == null) return;
                        // The payload is converted with toString, so the activity receives its
                        // text form, whatever type the server put in the Object result.
                        if(result.getResultCode().equals("200")){
                            getV().upAbiEvaluChildEvaluationResponse(result.getResult().toString());
                        }else {
                            getV().upAbiEvaluChildEvaluationResponse("-99");
                        }

                    }
                });

    }

    /**
     * Same flow as upAbiEvaluChildEvaluation but against the saveChildSpecialEvaluation endpoint.
     * Its string goes to the activity method of that same name rather than to a ...Response
     * method.
     */
    @Override
    public void saveChildSpecialEvaluation(ChildEvaluationRequest info) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService().saveChildSpecialEvaluation(info)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) return;
                        getV().saveChildSpecialEvaluation("-99");
                    }

                    @Override
                    public void onNext(ResultBean<Object> result) {
                        if (getV() == null) return;
                        if(result.getResultCode().equals("200")){
                            getV().saveChildSpecialEvaluation(result.getResult().toString());
                        }else {
                            getV().saveChildSpecialEvaluation("-99");
                        }

                    }
                });
    }
}
