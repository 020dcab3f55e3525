/*
 * Fetches the coupons that apply to a payment for the PaySelectCouponActivity view.
 * calculationPreferentialList maps its four arguments onto a PaySelectCouponRequest and sends it
 * through the API transformer, the scheduler and a DialogTransformer built from the view. On
 * result code "200" it passes the List of CouponResponse to the view. Any other code, or a failed
 * request, is shown through showMsg.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.PaySelectCouponRequest;
import com.selmevan.study.bean.response.CouponResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.PaySelectCouponPresenter;
import com.selmevan.study.ui.activity.PaySelectCouponActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.List;

public class PaySelectCouponPresenterImpl extends XPresent<PaySelectCouponActivity> implements PaySelectCouponPresenter {

    @Override
    public void calculationPreferentialList(String applyType, String parentId, String perferentialType,
                                            String applyId) {
        // Returns before building the request when the network check is false, so the view
        // receives no coupon list at all in that case.
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // The argument names differ from the request fields: perferentialType goes to setType and
        // applyId goes to setEventKey. Callers must therefore pass the apply id in the fourth
        // position.
        PaySelectCouponRequest request = new  PaySelectCouponRequest();
        request.setApplyType(applyType);
        request.setParentId(parentId);
        request.setType(perferentialType);
        request.setEventKey(applyId);
        Api.getApiService().calculationPreferentialList(request)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<List<CouponResponse>>>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<CouponResponse>> mBase) {
                        // A null result code fails this literal-first comparison and shows the
                        // response description instead of throwing.
                        if ("200".equals(mBase.getResultCode())) {
                            getV().calculationPreferentialList(mBase.getResult());
                        } else {
                            getV().showMsg(mBase.getResultDesc());
                        }
                    }
                });
    }
}
