/*
 * Submits a drop request for a bill and fetches the return address for InitiateDropActivity. Both
 * calls go through Api.getApiService(), XApi's transformer and scheduler, and a DialogTransformer
 * built from the view. Neither request is sent when NetUtils.isNetworkErrThenShowMsg() returns
 * false. A result reaches the activity only when the result code equals "200". Otherwise the
 * result description, or for transport failures the NetError message, is passed to showMsg.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.InitiateDropRequest;
import com.selmevan.study.bean.response.InitiateDropResponse;
import com.selmevan.study.bean.response.ReturnAddressResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.InitiateDropPresenter;
import com.selmevan.study.ui.activity.InitiateDropActivity;
import com.selmevan.study.utils.NetUtils;

import java.math.BigDecimal;

public class InitiateDropPresenterImpl extends XPresent<InitiateDropActivity> implements InitiateDropPresenter {
    @Override
    public void createUpAbiUserBillDrop(String billId, String reason, String remark, BigDecimal returnPrice) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // The request bundles the bill id, reason, remark and the caller's BigDecimal return
        // price. No other field is set here.
        InitiateDropRequest request = new InitiateDropRequest();
        request.setBillId(billId);
        request.setReason(reason);
        request.setRemark(remark);
        request.setReturnPrice(returnPrice);
        Api.getApiService().createUpAbiUserBillDrop(request)
                .compose(XApi.<ResultBean<InitiateDropResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<InitiateDropResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<InitiateDropResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<InitiateDropResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<InitiateDropResponse> modelBaseBean) {
                        // Only the exact string "200" counts as success; a null or different code
                        // sends the description to showMsg. For example, "400" shows
                        // getResultDesc(), and createUpAbiUserBillDrop is not called.
                        if ("200".equals(modelBaseBean.getResultCode())) {
                            getV().createUpAbiUserBillDrop(modelBaseBean.getResult());
                        } else {
                            getV().showMsg(modelBaseBean.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void selectUpAbiReturnAddress() {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // The service method takes an argument, and a plain new Object is passed because this
        // method has no fields to send.
        Object object = new Object();
        Api.getApiService().selectUpAbiReturnAddress(object)
                .compose(XApi.<ResultBean<ReturnAddressResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<ReturnAddressResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<ReturnAddressResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<ReturnAddressResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<ReturnAddressResponse> modelBaseBean) {
                        if ("200".equals(modelBaseBean.getResultCode())) {
                            // On a "200" code the ReturnAddressResponse payload goes to the
                            // activity's selectUpAbiReturnAddress.
                            getV().selectUpAbiReturnAddress(modelBaseBean.getResult());
                        } else {
                            getV().showMsg(modelBaseBean.getResultDesc());
                        }
                    }
                });
    }
}
