/*
 * Requests sensory training data for a number and returns the single SensorySysBean to
 * SensoryTrainActivity. A network check guards the call, then the two XApi transformers and a
 * DialogTransformer built on the view are composed before the subscriber reads the result code.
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
import com.selmevan.study.presenter.SensoryTrainPresenter;
import com.selmevan.study.ui.activity.SensoryTrainActivity;
import com.selmevan.study.utils.NetUtils;

public class SensoryTrainPresenterImpl extends XPresent<SensoryTrainActivity> implements SensoryTrainPresenter {
    @Override
    public void getSenseTrain(int num) {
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
                        // On a NetError the view gets only the error message through showTs;
                        // getSenseTrain on the view is not called.
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<SensorySysBean> resultBean) {
                        // The literal is compared first so a null code cannot throw; a code of
                        // "404", for example, shows getResultDesc() instead of delivering the
                        // result.
                        if ("200".equals(resultBean.getResultCode())) {
                            getV().getSenseTrain(resultBean.getResult());
                        } else {
                            getV().showTs(resultBean.getResultDesc());
                        }
                    }
                });
    }
}
