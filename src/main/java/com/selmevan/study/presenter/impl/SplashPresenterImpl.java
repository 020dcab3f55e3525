/*
 * Runs the splash screen's two queries, a bill check and a discount lookup, and hands their
 * results to SplashActivity. Both methods check the network first, then call the API through the
 * API transformer and the scheduler only, with no dialog transformer in the chain. Each callback
 * guards every view call with a getV() null check, so a reply that arrives after the view is gone
 * is dropped. A "200" code sends the result to the view method of the same name, and any other
 * code, or a failure, goes to showMsg.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.SplashRequest;
import com.selmevan.study.bean.response.CheckBillResponse;
import com.selmevan.study.bean.response.SelectJDDiscountResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.SplashPresenter;
import com.selmevan.study.ui.activity.SplashActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc 开屏页Presenter
 */

public class SplashPresenterImpl
        extends XPresent<SplashActivity>
        implements SplashPresenter {

    /**
     * 购买账单查询
     */

    @Override
    public void checkUpAbiUserBill(String parentId, boolean buySuccessFlag) {
        // A false result here ends the call before the request is built, so the view gets no bill
        // result at all.
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        SplashRequest request = new SplashRequest();
        request.setParentId(parentId);
        // buySuccessFlag travels in the request body beside parentId; the presenter itself never
        // branches on it.
        request.setBuySuccessFlag(buySuccessFlag);
        Api.getApiService().checkUpAbiUserBill(request)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<CheckBillResponse>>() {

            @Override
            protected void onFail(NetError error) {
                // Unlike the details presenter, the failure path checks for a missing view before
                // showing the message.
                if (getV() != null) {
                    getV().showMsg(error.getMessage());
                }
            }

            @Override
            public void onNext(ResultBean<CheckBillResponse> staticResponse) {
                // The code is tested before the view, so each branch repeats its own null check.
                if ("200".equals(staticResponse.getResultCode())) {
                    if (getV() != null) {
                        getV().checkUpAbiUserBill(staticResponse.getResult());
                    }

                } else {
                    if (getV() != null) {
                        getV().showMsg(staticResponse.getResultDesc());
                    }
                }
            }
        });
    }

    /**
     * 查询京东优惠码
     */
    @Override
    public void selectJDDiscount(String parentId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // The body is a plain map with the single key "parentId" instead of a request bean; a null
        // parentId is still stored, since HashMap accepts null values.
        Map<String, Object> map = new HashMap<>();
        map.put("parentId", parentId);
        Api.getApiService().selectJDDiscount(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<SelectJDDiscountResponse>>() {

                    @Override
                    protected void onFail(NetError error) {
                        if (getV() != null) {
                            getV().showMsg(error.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ResultBean<SelectJDDiscountResponse> staticResponse) {
                        // On "200" the discount result is handed to the view's selectJDDiscount;
                        // otherwise the description goes to showMsg, each only when getV() is
                        // non-null.
                        if ("200".equals(staticResponse.getResultCode())) {
                            if (getV() != null) {
                                getV().selectJDDiscount(
                                        staticResponse.getResult());
                            }

                        } else {
                            if (getV() != null) {
                                getV().showMsg(staticResponse.getResultDesc());
                            }
                        }
                    }
                });
    }
}
