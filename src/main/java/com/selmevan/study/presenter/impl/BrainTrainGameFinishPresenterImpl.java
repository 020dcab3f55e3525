/*
 * Saves a training record and requests earned points for BrainTrainGameFinishActivity. Both calls
 * return early when NetUtils.isNetworkErrThenShowMsg gives false. Both compose only XApi's API
 * transformer and scheduler, with no DialogTransformer. Every callback checks getV() for null
 * first, so a reply that arrives while getV() is null is dropped. The two requests are
 * independent; nothing orders them or shares state between them.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.HomeRequest;
import com.selmevan.study.bean.response.EarnPointResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.BrainTrainGameFinishPresenter;
import com.selmevan.study.ui.activity.BrainTrainGameFinishActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.Map;

public class BrainTrainGameFinishPresenterImpl extends XPresent<BrainTrainGameFinishActivity> implements BrainTrainGameFinishPresenter {
    @Override
    public void saveTrainingRecord(Map<String, Object> map) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }

        // The map goes to the service as the caller passed it; its keys and values are chosen by
        // the caller, not here.
        Api.getApiService().saveTrainingRecord(map)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError e) {
                        // When getV() is null there is no view to show the toast on, so the error
                        // is dropped silently.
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

                        // A "200" code passes the raw Object result to the view; any other code,
                        // null included, shows getResultDesc() as a toast through showTs.
                        if ("200".equals(result.getResultCode())) {
                            getV().saveTrainingRecord(result.getResult());
                        } else {
                            getV().showTs(result.getResultDesc());
                        }

                    }

                });

    }

    @Override
    public void earnPoints(String userId, String adminName, String instanceCode, String productCode) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }

        // userId is not put in the request; it goes to earnPoints as a separate argument beside
        // the HomeRequest, which carries only the admin name, instance code and product code.
        HomeRequest request = new HomeRequest();
        request.setAdminName(adminName);
        request.setInstanceCode(instanceCode);
        request.setProductCode(productCode);

        Api.getApiService().earnPoints(userId, request)
                .compose(XApi.<ResultBean<EarnPointResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<EarnPointResponse>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<EarnPointResponse>>() {
                    @Override
                    public void onNext(ResultBean<EarnPointResponse> bean) {
                        if (getV() == null) {
                            return;
                        }
                        // The result code is not checked here. Any reply with a non-null result is
                        // passed on whatever its code, and a null bean or null result is ignored
                        // with no message.
                        if (bean != null && bean.getResult() != null) {
                            getV().earnPoints(bean.getResult());
                        }
                    }

                    // Failures of the points request are ignored: this empty onFail shows nothing
                    // to the user.
                    @Override
                    protected void onFail(NetError e) {
                    }
                });
    }
}
