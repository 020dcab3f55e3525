/*
 * Saves a training record for BrainTrainWebViewActivity and returns the server's result to it.
 * saveTrainingRecord returns early when NetUtils.isNetworkErrThenShowMsg gives false. It sends the
 * caller's map through XApi's API transformer and scheduler with no DialogTransformer. Both
 * callbacks skip all work when getV() is null.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.BrainTrainWebViewPresenter;
import com.selmevan.study.ui.activity.BrainTrainWebViewActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.Map;

public class BrainTrainWebViewPresenterImpl extends XPresent<BrainTrainWebViewActivity> implements BrainTrainWebViewPresenter {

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
                    protected void onFail(NetError e) {
                        if (getV() == null) {
                            return;
                        }

                        getV().showTs(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> result) {
                        if (getV() == null) {
                            return;
                        }

                        // A "200" code hands the Object result to the view; any other code, a null
                        // code included, shows getResultDesc() through showTs, the same route
                        // onFail uses for errors.
                        if ("200".equals(result.getResultCode())) {
                            getV().saveTrainingRecord(result.getResult());
                        } else {
                            getV().showTs(result.getResultDesc());
                        }

                    }

                });

    }

}
