/*
 * Drives the course payment screen: it loads the parent's delivery addresses and the course sale
 * details, computes discounts, creates a bill, requests payment for a bill, and records a protocol
 * entry. Every method starts with a network check that can return before any request, then
 * composes the shared api and scheduler transformers. All methods except addProtocol also show a
 * loading dialog bound to CoursePayActivity. A result code of "200" passes the payload to the
 * activity method of the same name, other codes show resultDesc through showMsg, and failures show
 * the error message. Creating a bill and paying it are separate calls, and payment needs only the
 * bill id.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.CoursePayRequest;
import com.selmevan.study.bean.response.AddressListResponse;
import com.selmevan.study.bean.response.CouponResponse;
import com.selmevan.study.bean.response.CourseDetailsResponse;
import com.selmevan.study.bean.response.CreateOrderResponse;
import com.selmevan.study.bean.response.SendPayResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.CoursePayPresenter;
import com.selmevan.study.ui.activity.CoursePayActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     desc   : CoursePayPresenter 实现
 * </pre>
 */

public class CoursePayPresenterImpl extends XPresent<CoursePayActivity> implements CoursePayPresenter {

    /**
     * Loads the saved delivery addresses of one parent and gives the list to
     * upParentExpreAddressList unchanged, with no empty check.
     */
    @Override
    public void upParentExpreAddressList(String parentId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        Api.getApiService().upParentExpreAddressList(parentId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<List<AddressListResponse>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // These callbacks call getV() without a null test, so the activity must
                        // still be attached when the response or failure arrives.
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<AddressListResponse>> response) {
                        // The comparison is null-safe: a missing result code counts as a failure
                        // and shows resultDesc.
                        if ("200".equals(response.getResultCode())) {
                            getV().upParentExpreAddressList(response.getResult());
                        } else {
                            getV().showMsg(response.getResultDesc());
                        }
                    }
                });
    }

    /**
     * Requests course sale details through the same courseSellDetail service method as the detail
     * fragment, here keyed by parentId and leckey.
     */
    @Override
    public void courseSellDetail(String parentId, String leckey) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        Api.getApiService().courseSellDetail(parentId, leckey)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<CourseDetailsResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<CourseDetailsResponse> response) {
                        if ("200".equals(response.getResultCode())) {
                            getV().courseSellDetail(response.getResult());
                        } else {
                            getV().showMsg(response.getResultDesc());
                        }
                    }
                });
    }

    /**
     * 计算优惠接口
     */
    @Override
    public void calculationPreferentialList(String applyType, String parentId, String type, String eventKey, String discountId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        // All five discount inputs travel in one CoursePayRequest body, and any argument passed as
        // null is set to null on the request too.
        CoursePayRequest requestBean = new CoursePayRequest();
        requestBean.setApplyType(applyType);
        requestBean.setParentId(parentId);
        requestBean.setType(type);
        requestBean.setEventKey(eventKey);
        requestBean.setDiscountId(discountId);
        // Unlike the fragment's discount request, this one shows a loading dialog bound to the
        // activity.
        Api.getApiService().calculationPreferentialList(requestBean)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<List<CouponResponse>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<CouponResponse>> response) {
                        if ("200".equals(response.getResultCode())) {
                            getV().calculationPreferentialList(response.getResult());
                        } else {
                            getV().showMsg(response.getResultDesc());
                        }
                    }
                });
    }


    /**
     * Sends a CoursePayRequest that the caller has built to create the bill; on "200" the created
     * order goes to the activity's createUpAbiUserBill.
     */
    @Override
    public void createUpAbiUserBill(CoursePayRequest createOrderRequestBean) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        Api.getApiService().createUpAbiUserBill(createOrderRequestBean)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<CreateOrderResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<CreateOrderResponse> response) {
                        if ("200".equals(response.getResultCode())) {
                            getV().createUpAbiUserBill(response.getResult());
                        } else {
                            getV().showMsg(response.getResultDesc());
                        }
                    }
                });
    }


    @Override
    public void payUpAbiUserBill(String upAbiUserBillId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        // Only the bill id is set on this request, and the other fields of CoursePayRequest keep
        // their defaults.
        CoursePayRequest requestBean = new CoursePayRequest();
        requestBean.setUpAbiUserBillId(upAbiUserBillId);
        Api.getApiService().payUpAbiUserBill(requestBean)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<SendPayResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<SendPayResponse> response) {
                        // On "200" the SendPayResponse goes to the activity's payUpAbiUserBill;
                        // any other code shows resultDesc and passes nothing on.
                        if ("200".equals(response.getResultCode())) {
                            getV().payUpAbiUserBill(response.getResult());
                        } else {
                            getV().showMsg(response.getResultDesc());
                        }
                    }
                });
    }

    /**
     * 协议
     */
    @Override
    public void addProtocol(Map<String, String> bean) {
        // The map is sent as given, and no loading dialog is composed for this call.
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        Api.getApiService().addProtocol(bean)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    // Both callbacks are empty, so neither a failure nor the server's reply
                    // reaches the view or the user.
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(ResultBean<Object> response) {
                    }
                });
    }

}
