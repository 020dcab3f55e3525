/*
 * Fetches sensory training data by a number and saves a training record for the
 * SensoryDialogOldActivity view, each through one request chain on the API service. Both methods
 * keep the same order: a network check that can end the call early, the service call, the two XApi
 * transformers, then a subscriber that routes the outcome to the view. A response counts as
 * success only when its result code string equals "200"; any other code, including null, shows the
 * server's description instead.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.SensorySysBean;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.SensoryDialogOldPresenter;
import com.selmevan.study.ui.activity.SensoryDialogOldActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.Map;

public class SensoryDialogOldPresenterImpl extends XPresent<SensoryDialogOldActivity> implements SensoryDialogOldPresenter {
    @Override
    public void getSenseTrainSys(int num) {
        // When the check returns false no request is made and the view gets no callback from this
        // method.
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService().getSenseTrain(num)
                .compose(XApi.<ResultBean<SensorySysBean>>getApiTransformer())
                .compose(XApi.<ResultBean<SensorySysBean>>getScheduler())
                .compose(new DialogTransformer<ResultBean<SensorySysBean>>(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<SensorySysBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<SensorySysBean> resultBean) {
                        // Comparing against the literal keeps a null result code from throwing;
                        // for example a code of "500" or null falls to the else branch and showTs
                        // gets getResultDesc().
                        if ("200".equals(resultBean.getResultCode())) {
                            getV().getSenseTrainSys(resultBean.getResult());
                        } else {
                            getV().showTs(resultBean.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void saveTrainingRecord(Map<String, Object> map) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // Unlike the fetch above, this chain has no DialogTransformer, and the result is handed to
        // the view as a plain Object.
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
