/*
 * Loads a list of RobotAdvisoryBean entries for RobotActivity and reports back through getRobotQA
 * on every path. A false network check, a failed request and a non-"200" result code each pass
 * null, while a "200" code passes the list from the response. This presenter itself shows no error
 * message.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.RobotAdvisoryBean;
import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.RobotPresenter;
import com.selmevan.study.ui.activity.RobotActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.List;

public class RobotPresenterImpl extends XPresent<RobotActivity> implements RobotPresenter {

    @Override
    public void getRobotQA() {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            getV().getRobotQA(null);
            return;
        }
        // Only the API transformer and the scheduler are composed, so no DialogTransformer wraps
        // this request.
        Api.getApiService().getRobotQA()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<List<RobotAdvisoryBean>>>() {

                    @Override
                    protected void onFail(NetError e) {
                        // The NetError is discarded, so the view only learns that no list arrived.
                        getV().getRobotQA(null);
                    }

                    @Override
                    public void onNext(ResultBean<List<RobotAdvisoryBean>> base) {
                        if ("200".equals(base.getResultCode())) {
                            getV().getRobotQA(base.getResult());
                        } else {
                            getV().getRobotQA(null);
                        }
                    }
                });
    }
}
