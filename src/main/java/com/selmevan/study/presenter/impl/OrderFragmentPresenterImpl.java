/*
 * Drives an order list for OrderFragment: listing bills, loading the logistics company list and
 * the return address, and submitting shipment details through two different endpoints. Each public
 * method checks NetUtils.isNetworkErrThenShowMsg, builds a request, and composes the XApi API and
 * scheduler transformers plus a DialogTransformer made from the fragment's activity before
 * subscribing. A "200" result code hands the result, or for the two write calls just a
 * notification, to the fragment method of the same name; other codes and NetErrors go to showTs.
 * No callback checks getV() for null, so the fragment must stay attached until each request
 * finishes.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.MyOrderRequest;
import com.selmevan.study.bean.response.LogisticsCompanyResponse;
import com.selmevan.study.bean.response.OrderFragmentResponse;
import com.selmevan.study.bean.response.ReturnAddressResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.OrderFragmentPresenter;
import com.selmevan.study.ui.fragment.OrderFragment;
import com.selmevan.study.utils.NetUtils;

import java.util.List;

public class OrderFragmentPresenterImpl extends XPresent<OrderFragment>implements OrderFragmentPresenter{


    /**
     * The first argument, cd, is stored as parentId and the second, id, as status in a
     * MyOrderRequest. The service method is selectUpAbiUserBill, while the fragment callback keeps
     * the shorter name selectUpAbiBill.
     */
    @Override
    public void selectUpAbiBill(String cd, String id) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        MyOrderRequest info = new MyOrderRequest();
        info.setParentId(cd);
        info.setStatus(id);
        Api.getApiService().selectUpAbiUserBill(info)
                .compose(XApi.<ResultBean<List<OrderFragmentResponse>>>getApiTransformer())
                .compose(XApi.<ResultBean<List<OrderFragmentResponse>>>getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).<ResultBean<List<OrderFragmentResponse>>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<List<OrderFragmentResponse>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<OrderFragmentResponse>> result) {
                        // A null result code fails the constant-first comparison and shows
                        // resultDesc; the returned list is passed to the fragment unchanged.
                        if ("200".equals(result.getResultCode()))
                            getV().selectUpAbiBill(result.getResult());
                        else
                            getV().showTs(result.getResultDesc());
                    }
                });
    }

    /**
     * cd is passed straight to queryLogisticsCompany, and the resulting list of
     * LogisticsCompanyResponse goes to queryDicInfoByTypeCode on the fragment.
     */
    @Override
    public void queryDicInfoByTypeCode(String cd) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService().queryLogisticsCompany(cd)
                .compose(XApi.<ResultBean<List<LogisticsCompanyResponse>>>getApiTransformer())
                .compose(XApi.<ResultBean<List<LogisticsCompanyResponse>>>getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).<ResultBean<List<LogisticsCompanyResponse>>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<List<LogisticsCompanyResponse>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<LogisticsCompanyResponse>> result) {
                        if ("200".equals(result.getResultCode()))
                            getV().queryDicInfoByTypeCode(result.getResult());
                        else
                            getV().showTs(result.getResultDesc());
                    }
                });
    }

    @Override
    public void selectUpAbiReturnAddress() {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // The endpoint takes a body argument, so a plain Object with no fields is sent; this call
        // carries no caller-supplied input.
        Object info = new Object();
        Api.getApiService().selectUpAbiReturnAddress(info)
                .compose(XApi.<ResultBean<ReturnAddressResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<ReturnAddressResponse>>getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).<ResultBean<ReturnAddressResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<ReturnAddressResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<ReturnAddressResponse> result) {
                        if ("200".equals(result.getResultCode()))
                            getV().selectUpAbiReturnAddress(result.getResult());
                        else
                            getV().showTs(result.getResultDesc());
                    }
                });
    }

    /**
     * Records a shipment against a bill: cd becomes billId, id becomes sendProxy and cd2 becomes
     * trackingNumber. On success the fragment's no-argument createUpAbiUpAbiUserBillLogistic is
     * called, and the Object payload is not read.
     */
    @Override
    public void createUpAbiUpAbiUserBillLogistic(String cd, String id, String cd2) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        MyOrderRequest info = new MyOrderRequest();
        info.setBillId(cd);
        info.setSendProxy(id);
        info.setTrackingNumber(cd2);
        Api.getApiService().createUpAbiUpAbiUserBillLogistic(info)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).<ResultBean<Object>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> result) {
                        if ("200".equals(result.getResultCode()))
                            getV().createUpAbiUpAbiUserBillLogistic();
                        else
                            getV().showTs(result.getResultDesc());
                    }
                });
    }

    /**
     * Second shipment path with a different body, all fields in one MyOrderRequest sent to
     * logisticSave: cd is createBy, id is logisticCode, cd2 is orderId, id2 is shipperCode and
     * name is shipperName.
     */
    @Override
    public void logisticSave(String cd, String id, String cd2, String id2, String name) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        MyOrderRequest info = new MyOrderRequest();
        info.setCreateBy(cd);
        info.setLogisticCode(id);
        info.setOrderId(cd2);
        info.setShipperCode(id2);
        info.setShipperName(name);
        Api.getApiService().logisticSave(info)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).<ResultBean<Object>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> result) {
                        // Success carries no data to the fragment; only the result code is
                        // checked.
                        if ("200".equals(result.getResultCode()))
                            getV().logisticSave();
                        else
                            getV().showTs(result.getResultDesc());
                    }
                });

    }
}
