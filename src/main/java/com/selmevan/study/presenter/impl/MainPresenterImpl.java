/*
 * Tells the server that an evaluation is starting for a given parent, child and evaluation id,
 * with a DialogTransformer over MainActivity attached to the request. Neither outcome reaches the
 * view: both callbacks only log, so callers get no signal of success or failure.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.study.MainActivity;
import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.BeginChildEvaluResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.MainPresenter;
import com.selmevan.study.utils.NetUtils;

public class MainPresenterImpl extends XPresent<MainActivity> implements MainPresenter {
    @Override
    public void beginChildEvalu(String parentId, String childId, String evaluId) {
        // A false network check ends the method before any request is built.
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService().beginChildEvalu(parentId, childId, evaluId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<BeginChildEvaluResponse>>() {
                    @Override
                    protected void onFail(NetError e) {
                        LogUtils.i("MainPresenterImpl", "调取开始测评接口失败");
                    }

                    @Override
                    public void onNext(ResultBean<BeginChildEvaluResponse> bean) {
                        // The response body, including its result code, is never examined, so any
                        // delivered item is logged as a success, even one carrying a code other
                        // than "200".
                        LogUtils.i("MainPresenterImpl","调取开始测评接口成功");
                    }
                });
    }
}
