/*
 * Saves a training record for SensoryDialogActivity: after a network check, the caller's map goes
 * as is to saveTrainingRecord, and the subscriber passes the untyped result to the view when the
 * result code is "200" or shows the result description otherwise.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.SensoryDialogPresenter;
import com.selmevan.study.ui.activity.SensoryDialogActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.Map;

public class SensoryDialogPresenterImpl extends XPresent<SensoryDialogActivity> implements SensoryDialogPresenter {
    @Override
    public void saveTrainingRecord(Map<String, Object> map) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService().saveTrainingRecord(map)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> resultBean) {
                        if ("200".equals(resultBean.getResultCode())) {
                            getV().saveTrainingRecord(resultBean.getResult());
                        } else {
                            getV().showTs(resultBean.getResultDesc());
                        }
                    }
                });
    }
}
