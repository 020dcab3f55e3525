/*
 * Sends a begin-evaluation request with cd and id for ParentEvaluationActivity and reports the
 * outcome back to it. After the network check passes, the call goes through the XApi API and
 * scheduler transformers and a DialogTransformer given the activity. A "200" code then invokes
 * beginEvalu() on the activity, and any other code, like a NetError, reaches showMsg.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.ParentEvaluationPresenter;
import com.selmevan.study.ui.activity.ParentEvaluationActivity;
import com.selmevan.study.utils.NetUtils;

public class ParentEvaluationPresenterImpl extends XPresent<ParentEvaluationActivity> implements ParentEvaluationPresenter{
    private static final String TAG = "ParentEvaluationPresenterImpl";

    @Override
    public void beginEvalu(String cd, String id) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // getV() is read while composing the chain and again in both callbacks without a null
        // check, so the activity must exist from the call until the reply.
        Api.getApiService().beginEvalu(cd,id)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<Object>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> result) {
                        if ("200".equals(result.getResultCode()))
                            getV().beginEvalu();
                        else
                            getV().showMsg(result.getResultDesc());
                    }
                });
    }
}
