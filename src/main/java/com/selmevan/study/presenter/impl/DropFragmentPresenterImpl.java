/*
 * Presenter for DropFragment that sends five bill, return-address and logistics requests and feeds
 * the replies back to the fragment. Each method returns early when the network check fails.
 * Otherwise it builds a DropFragmentRequest, or sends an empty Object or a plain string, applies
 * the API, scheduler and dialog transformers, and subscribes. Every callback re-checks getV()
 * before touching the view. A "200" reply goes to the view method named like the presenter method,
 * and errors go to the fragment's showTs.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.DropFragmentRequest;
import com.selmevan.study.bean.response.DropFragmentResponse;
import com.selmevan.study.bean.response.LogisticsCompanyResponse;
import com.selmevan.study.bean.response.ReturnAddressResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.DropFragmentPresenter;
import com.selmevan.study.ui.fragment.DropFragment;
import com.selmevan.study.utils.NetUtils;

import java.util.List;

public class DropFragmentPresenterImpl extends XPresent<DropFragment> implements DropFragmentPresenter {

        /**
         * Loads a parent's bills filtered by status. The reply is a list handed whole to the
         * view's selectUpAbiUserBillDrop.
         */
        @Override
        public void selectUpAbiUserBillDrop(String parentId, String status) {
            // Nothing is sent and no callback fires when NetUtils.isNetworkErrThenShowMsg()
            // returns false.
            if (!NetUtils.isNetworkErrThenShowMsg()) { return;}
            DropFragmentRequest request = new DropFragmentRequest();
            request.setParentId(parentId);
            request.setStatus(status);
            // getV().getActivity() is evaluated while the chain is built, before any null check.
            // So every method in this class must be called only while the fragment is attached.
            Api.getApiService().selectUpAbiUserBillDrop(request)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .compose(new DialogTransformer(getV().getActivity()).transformer())
                    .subscribe(new ApiSubscriber<ResultBean<List<DropFragmentResponse>>>() {
                        // Failures are reported through the fragment's showTs with the NetError
                        // message.
                        @Override
                        protected void onFail(NetError error) {
                            if (getV() == null) {
                                //fragment已被销毁，则不刷新页面，直接返回
                                return;
                            }
                            getV().showTs(error.getMessage());
                        }

                        @Override
                        public void onNext(ResultBean<List<DropFragmentResponse>> response) {
                            if (getV() == null) {
                                //fragment已被销毁，则不刷新页面，直接返回
                                return;
                            }
                            // A null result code does not equal "200", so it is treated as an
                            // error and its description is shown.
                            if ("200".equals(response.getResultCode())) {
                                getV().selectUpAbiUserBillDrop(response.getResult());
                            } else {
                                getV().showTs(response.getResultDesc());
                            }
                        }
                    });
        }

    /**
     * Fetches the return address. The endpoint takes no fields, so an empty Object is the body.
     */
    @Override
    public void selectUpAbiReturnAddress() {
        if (!NetUtils.isNetworkErrThenShowMsg()) { return;}
        Object o = new Object();
        Api.getApiService().selectUpAbiReturnAddress(o)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<ReturnAddressResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) {
                            //fragment已被销毁，则不刷新页面，直接返回
                            return;
                        }
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<ReturnAddressResponse> response) {
                        if (getV() == null) {
                            //fragment已被销毁，则不刷新页面，直接返回
                            return;
                        }
                        if ("200".equals(response.getResultCode())) {
                            getV().selectUpAbiReturnAddress(response.getResult());
                        } else {
                            getV().showTs(response.getResultDesc());
                        }
                    }
                });
    }


    /**
     * The type code is passed straight to queryLogisticsCompany as a string, with no request
     * object. The reply is a list of LogisticsCompanyResponse items.
     */
    @Override
    public void queryDicInfoByTypeCode(String typeCode) {
        if (!NetUtils.isNetworkErrThenShowMsg()) { return;}
        Api.getApiService().queryLogisticsCompany(typeCode)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<List<LogisticsCompanyResponse>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) {
                            //fragment已被销毁，则不刷新页面，直接返回
                            return;
                        }
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<LogisticsCompanyResponse>> response) {
                        if (getV() == null) {
                            //fragment已被销毁，则不刷新页面，直接返回
                            return;
                        }
                        if ("200".equals(response.getResultCode())) {
                            // The list goes to the view as received; an empty list is not filtered
                            // out here.
                            getV().queryDicInfoByTypeCode(response.getResult());
                        } else {
                            getV().showTs(response.getResultDesc());
                        }
                    }
                });
    }




    /**
     * Records shipping details for a bill. Only billId, sendProxy and trackingNumber are set on
     * the request.
     */
    @Override
    public void createUpAbiUpAbiUserBillLogistic(String billId, String sendProxy, String trackingNumber) {
        if (!NetUtils.isNetworkErrThenShowMsg()) { return;}
        DropFragmentRequest request = new DropFragmentRequest();
        request.setBillId(billId);
        request.setSendProxy(sendProxy);
        request.setTrackingNumber(trackingNumber);
        Api.getApiService().createUpAbiUpAbiUserBillLogistic(request)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) {
                            //fragment已被销毁，则不刷新页面，直接返回
                            return;
                        }
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> response) {
                        if (getV() == null) {
                            //fragment已被销毁，则不刷新页面，直接返回
                            return;
                        }
                        // The server's result body is ignored. On "200" the view is only notified
                        // through a no-argument callback.
                        if ("200".equals(response.getResultCode())) {
                            getV().createUpAbiUpAbiUserBillLogistic();
                        } else {
                            getV().showTs(response.getResultDesc());
                        }
                    }
                });
    }

    /**
     * Saves a logistics record from five caller-supplied fields. It reuses DropFragmentRequest but
     * fills a different set of fields than the bill calls.
     */
    @Override
    public void logisticSave(String createBy, String logisticCode, String orderId, String shipperCode, String shipperName) {
        if (!NetUtils.isNetworkErrThenShowMsg()) { return;}
        DropFragmentRequest request = new DropFragmentRequest();
        request.setCreateBy(createBy);
        request.setLogisticCode(logisticCode);
        request.setOrderId(orderId);
        request.setShipperCode(shipperCode);
        request.setShipperName(shipperName);
        Api.getApiService().logisticSave(request)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) {
                            //fragment已被销毁，则不刷新页面，直接返回
                            return;
                        }
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> response) {
                        if (getV() == null) {
                            //fragment已被销毁，则不刷新页面，直接返回
                            return;
                        }
                        // As with the bill logistic call, the result body is discarded and only
                        // the no-argument logisticSave callback signals success.
                        if ("200".equals(response.getResultCode())) {
                            getV().logisticSave();
                        } else {
                            getV().showTs(response.getResultDesc());
                        }
                    }
                });
    }



}
