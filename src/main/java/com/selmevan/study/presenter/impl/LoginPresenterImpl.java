/*
 * Handles the network work of the login screen for LoginActivity: sending a verification SMS,
 * registering or logging in with a phone and code, checking an agent code and checking a user's
 * bill state. Each method runs the NetUtils check, sends its request through XApi's API
 * transformer and scheduler, and reports back through getV() in an ApiSubscriber; all but the bill
 * check also show a DialogTransformer on the activity. A reply counts as success only when its
 * result code equals "200". Otherwise the server's description goes to showMsg, in the SMS flow
 * followed by a dedicated error callback.
 */
package com.selmevan.study.presenter.impl;

import android.util.Log;

import com.google.gson.Gson;
import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.LoginRequest;
import com.selmevan.study.bean.response.CheckBillResponse;
import com.selmevan.study.bean.response.InvitationCodeResponse;
import com.selmevan.study.bean.response.LoginResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.LoginPresenter;
import com.selmevan.study.ui.activity.LoginActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 登陆
 */

public class LoginPresenterImpl extends XPresent<LoginActivity> implements LoginPresenter {

    /**
     * Log tag for the debug output written when the SMS request succeeds.
     */
    private static final String TAG = "LoginPresenterImpl";

    /**
     * With the view attached, each outcome, including a failed network check, ends in exactly one
     * of getVerifyCodeError() or getVerifyCode().
     */
    @Override
    public void sendAuthSms(final String phoneNo) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            // Unlike the other methods here, a failed network check still reports back, so the
            // activity gets getVerifyCodeError() even though no request was sent.
            getV().getVerifyCodeError();
            return;
        }
        Api.getApiService().sendAuthSms(phoneNo)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) {
                            return;
                        }
                        getV().showMsg(error.getMessage());
                        getV().getVerifyCodeError();
                    }

                    @Override
                    public void onNext(ResultBean<Object> bean) {
                        if (getV() == null) {
                            return;
                        }
                        if ("200".equals(bean.getResultCode())) {
                            // The whole response bean is serialised with Gson only for this debug
                            // log; getVerifyCode() takes no arguments, so no result from the reply
                            // reaches the activity.
                            Log.d(TAG, new Gson().toJson(bean));
                            getV().getVerifyCode();
                        } else {
                            getV().showMsg(bean.getResultDesc());
                            getV().getVerifyCodeError();
                        }
                    }
                });
    }

    @Override
    public void parentRegisterORLogin(String parentPhone, String parentWX, String verifyCode) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // The request body is a string map keyed by the names the service reads; parentWX is sent
        // under the key registerType.
        Map<String, String> map = new HashMap<>();
        map.put("fatherPhone", parentPhone);
        map.put("registerType", parentWX);
        map.put("verifyCode", verifyCode);
        Api.getApiService().parentRegisterORLogin(map)
                .compose(XApi.<ResultBean<LoginResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<LoginResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<LoginResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) {
                            return;
                        }
                        getV().showMsg(error.getMessage());

                    }

                    @Override
                    public void onNext(ResultBean<LoginResponse> bean) {
                        // Here the result code is checked before getV(), and each branch then
                        // checks getV() on its own, so a reply that arrives with no view does
                        // nothing on either branch.
                        if ("200".equals(bean.getResultCode())) {
                            if (getV() != null) {
                                getV().parentRegisterORLogin(bean.getResult());
                            }
                        } else {
                            if (getV() != null) {
                                getV().showMsg(bean.getResultDesc());
                            }
                        }
                    }
                });
    }

    @Override
    public void agentCodeVerify(String agentCode) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // The agent code travels in the LoginRequest's parentId field, the only field this method
        // sets.
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setParentId(agentCode);
        Api.getApiService().agentCodeVerify(loginRequest)
                .compose(XApi.<ResultBean<InvitationCodeResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<InvitationCodeResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<InvitationCodeResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) {
                            return;
                        }
                        // A failed request is reported as agentCodeVerifyPass(null), so a null
                        // argument marks a transport failure. A non-200 reply only shows the
                        // description and does not call agentCodeVerifyPass.
                        getV().agentCodeVerifyPass(null);
                    }

                    @Override
                    public void onNext(ResultBean<InvitationCodeResponse> bean) {
                        if ("200".equals(bean.getResultCode())) {
                            if (getV() != null) {
                                getV().agentCodeVerifyPass(bean.getResult());
                            }
                        } else {
                            if (getV() != null) {
                                getV().showMsg(bean.getResultDesc());
                            }
                        }
                    }
                });
    }

    @Override
    public void checkUpAbiUserBill(String phone, boolean isRegister) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // The phone number travels in parentId and isRegister in buySuccessFlag. This is the only
        // request in the class sent without a DialogTransformer.
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setParentId(phone);
        loginRequest.setBuySuccessFlag(isRegister);
        Api.getApiService().checkUpAbiUserBill(loginRequest)
                .compose(XApi.<ResultBean<CheckBillResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<CheckBillResponse>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<CheckBillResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) {
                            return;
                        }
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<CheckBillResponse> bean) {
                        if ("200".equals(bean.getResultCode())) {
                            if (getV() != null) {
                                getV().checkUpAbiUserBill(bean.getResult());
                            }
                        } else {
                            if (getV() != null) {
                                getV().showMsg(bean.getResultDesc());
                            }
                        }
                    }
                });
    }
}
