/*
 * Fetches one bill's details for OrderDetailsActivity. The given id is wrapped in an
 * OrderDetailsRequest as upAbiUserBillId and sent through the XApi transformers and a
 * DialogTransformer. A "200" result code passes the OrderDetailsResponse to getOrderDetails on the
 * activity; any other code, or a NetError, goes to showMsg as text.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.OrderDetailsRequest;
import com.selmevan.study.bean.response.OrderDetailsResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.OrderDetailsPresenter;
import com.selmevan.study.ui.activity.OrderDetailsActivity;
import com.selmevan.study.utils.NetUtils;

public class OrderDetailsPresenterImpl extends XPresent<OrderDetailsActivity> implements OrderDetailsPresenter{


    @Override
    public void getOrderDetails(String id) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        OrderDetailsRequest info = new OrderDetailsRequest();
        info.setUpAbiUserBillId(id);
        // The DialogTransformer receives the activity itself through getV() rather than
        // getActivity(), because the view here is an Activity. getV() is read while the chain is
        // built, before any callback runs.
        Api.getApiService().getUpAbiUserBillDetails(info)
                .compose(XApi.<ResultBean<OrderDetailsResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<OrderDetailsResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<OrderDetailsResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<OrderDetailsResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) return;
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<OrderDetailsResponse> result) {
                        // A reply arriving after the view is gone is discarded.
                        if (getV() == null) return;
                        if ("200".equals(result.getResultCode()))
                            getV().getOrderDetails(result.getResult());
                        else
                            getV().showMsg(result.getResultDesc());
                    }
                });
    }
}
