/*
 * Requests the tracking trace for one shipment, identified by carrier code and tracking number,
 * and hands the outcome to the LogisticsDetailsActivity it is attached to. The request passes
 * through the API transformer, then the scheduler transformer, then a DialogTransformer built from
 * the activity, before the anonymous ApiSubscriber receives the result. A "200" code delivers the
 * parsed LogisticsDetailsResponse to the activity; any other code or a failure goes to its
 * showMsg.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.LogisticsDetailsResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.LogisticsDetailsPresenter;
import com.selmevan.study.ui.activity.LogisticsDetailsActivity;
import com.selmevan.study.utils.NetUtils;

public class LogisticsDetailsPresenterImpl extends XPresent<LogisticsDetailsActivity> implements LogisticsDetailsPresenter {
    @Override
    public void logisticTrace(String expressCode, String expressNo) {
        // When the network check returns false, nothing is requested and neither callback runs.
        if(!NetUtils.isNetworkErrThenShowMsg()){
            return;
        }
        Api.getApiService().logisticTrace(expressCode, expressNo)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<LogisticsDetailsResponse>>() {
                    @Override
                    protected void onFail(NetError e) {
                        // The activity may be gone by the time the response arrives, so both
                        // callbacks return early when getV() is null.
                        if (getV() == null) {
                            return;
                        }
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<LogisticsDetailsResponse> bean) {
                        if (getV() == null) {
                            return;
                        }
                        // Success is the string code "200". Comparing against the literal first
                        // means a null code falls to the else branch and shows resultDesc instead
                        // of throwing.
                        if ("200".equals(bean.getResultCode())) {
                            getV().logisticTrace(bean.getResult());
                        } else {
                            getV().showMsg(bean.getResultDesc());
                        }
                    }
                });
    }
}
