/*
 * Sends a map of sensory training parameters to the sensoryTrain endpoint for
 * SensoryTrainNewActivity and hands back the returned list of SensoryTrainBean. The call is
 * skipped when the network check returns false; otherwise the chain composes the two XApi
 * transformers and a DialogTransformer on the view before subscribing. A "200" result code
 * delivers the list, while any other code or a NetError is shown as text through showTs.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.SensoryTrainBean;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.SensoryTrainNewPresenter;
import com.selmevan.study.ui.activity.SensoryTrainNewActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.List;
import java.util.Map;

public class SensoryTrainNewPresenterImpl extends XPresent<SensoryTrainNewActivity> implements SensoryTrainNewPresenter {
    @Override
    public void sensoryTrain(Map<String, Object> map) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // The map is passed through as the caller built it; this method adds no keys and checks
        // none.
        Api.getApiService().sensoryTrain(map)
                .compose(XApi.<ResultBean<List<SensoryTrainBean>>>getApiTransformer())
                .compose(XApi.<ResultBean<List<SensoryTrainBean>>>getScheduler())
                .compose(new DialogTransformer<ResultBean<List<SensoryTrainBean>>>(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<List<SensoryTrainBean>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<SensoryTrainBean>> resultBean) {
                        // A code such as "0" or null is not success, so sensoryTrain on the view
                        // is skipped and only the description is shown.
                        if ("200".equals(resultBean.getResultCode())) {
                            getV().sensoryTrain(resultBean.getResult());
                        } else {
                            getV().showTs(resultBean.getResultDesc());
                        }
                    }
                });
    }
}
