/*
 * Starts an evaluation for ParentEvaluationDetailsActivity by sending cd and id, in that order, to
 * beginEvalu on the API service. The call runs behind the network check, the XApi transformers and
 * a DialogTransformer built from the activity. A "200" result code calls the activity's
 * no-argument beginEvalu; any other code, or a NetError, is shown through showMsg.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.ParentEvaluationDetailsPresemter;
import com.selmevan.study.ui.activity.ParentEvaluationDetailsActivity;
import com.selmevan.study.utils.NetUtils;

public class ParentEvaluationDetailsPresenterImpl extends XPresent<ParentEvaluationDetailsActivity> implements ParentEvaluationDetailsPresemter{
    private static final String TAG = "ParentEvaluationDetailsPresenterImpl";

    @Override
    public void beginEvalu(String cd, String id) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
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
                        // The Object payload is ignored. Both callbacks use getV() with no null
                        // check, so the activity must still be attached when the reply arrives.
                        if ("200".equals(result.getResultCode()))
                            getV().beginEvalu();
                        else
                            getV().showMsg(result.getResultDesc());
                    }
                });
    }
}
