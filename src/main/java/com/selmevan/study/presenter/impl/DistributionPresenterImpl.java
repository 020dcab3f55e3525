/*
 * Presenter for DistributionActivity that turns three distribution actions into HTTP calls through
 * Api.getApiService() and reports each reply back to the activity returned by getV(). Each method
 * checks the network first and builds its request. It then runs the reply through the API
 * transformer, the scheduler and a DialogTransformer, in that order. A "200" result code goes to
 * the matching view callback, and any other code goes to showMsg with the server's description. No
 * state is kept between calls.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.DistributionRequest;
import com.selmevan.study.bean.response.CheckBillResponse;
import com.selmevan.study.bean.response.DistributionSellResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.DistributionPresenter;
import com.selmevan.study.ui.activity.DistributionActivity;
import com.selmevan.study.utils.NetUtils;

/**
 * 分销
 */
public class DistributionPresenterImpl extends XPresent<DistributionActivity> implements DistributionPresenter {

    @Override
    public void getQrCode(String parentId, String saleId) {
        // The request goes out only when NetUtils.isNetworkErrThenShowMsg() returns true. On false
        // the method returns at once and the view gets no callback from this call.
        if (!NetUtils.isNetworkErrThenShowMsg()) { return;}
        DistributionRequest request = new DistributionRequest();
        request.setParentId(parentId);      //绑定家长的id
        request.setSaleId(saleId);          //销售的id
        // The DialogTransformer is built from getV() here, at call time, not when the reply
        // arrives.
        Api.getApiService().getQrCode(request)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<String>>() {
                    // Failures delivered as a NetError are shown to the user with the error's own
                    // message.
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<String> response) {
                        // The code is compared as the string "200". Because equals is called on
                        // the literal, a null result code falls into the else branch instead of
                        // throwing.
                        if ("200".equals(response.getResultCode())) {
                            getV().getQrCode(response.getResult());
                        } else {
                            getV().showMsg(response.getResultDesc());
                        }
                    }
                });
    }

    /**
     * Asks the server to check a bill for parentId under the flow named by targetType. The
     * CheckBillResponse is passed on to the view's checkUpAbiUserBill.
     */
    @Override
    public void checkUpAbiUserBill(String parentId, String targetType) {
        if (!NetUtils.isNetworkErrThenShowMsg()) { return;}
        DistributionRequest request = new DistributionRequest();
        request.setParentId(parentId);      //绑定家长的id
        request.setTargetType(targetType);          //检查的流程
        Api.getApiService().checkUpAbiUserBill(request)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<CheckBillResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<CheckBillResponse> response) {
                        if ("200".equals(response.getResultCode())) {
                            getV().checkUpAbiUserBill(response.getResult());
                        } else {
                            getV().showMsg(response.getResultDesc());
                        }
                    }
                });
    }


    @Override
    public void selectUpAbiSellDistribution() {
        if (!NetUtils.isNetworkErrThenShowMsg()) { return;}
        // The endpoint takes a body but needs no fields, so an empty Object is sent.
        Object o = new Object();
        Api.getApiService().selectUpAbiSellDistribution(o)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<DistributionSellResponse>>() {
                    // Unlike the other two methods here, a failure calls
                    // selectUpAbiSellDistributionFail instead of showMsg, so the view handles it
                    // itself. A non-"200" reply still goes through showMsg.
                    @Override
                    protected void onFail(NetError error) {
                        getV().selectUpAbiSellDistributionFail();
                    }

                    @Override
                    public void onNext(ResultBean<DistributionSellResponse> response) {
                        if ("200".equals(response.getResultCode())) {
                            getV().selectUpAbiSellDistribution(response.getResult());
                        } else {
                            getV().showMsg(response.getResultDesc());
                        }
                    }
                });
    }
}
