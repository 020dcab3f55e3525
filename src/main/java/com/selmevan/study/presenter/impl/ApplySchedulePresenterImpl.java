/*
 * Sends four requests for the ApplyScheduleActivity view and hands each parsed result back to it.
 * Each method first calls NetUtils.isNetworkErrThenShowMsg and returns without a request when it
 * gives false. Otherwise it gets an observable from Api.getApiService(), composes XApi's API
 * transformer, XApi's scheduler and a DialogTransformer built from getV(), then subscribes. In
 * each subscriber, a result code equal to the string "200" passes getResult() to the view method
 * of the same name. Any other code passes getResultDesc() to showMsg, and an onFail error passes
 * its message to showMsg.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.AgentApplyScheduleRequest;
import com.selmevan.study.bean.response.AgentSchedulePersonInfoResponse;
import com.selmevan.study.bean.response.AgentScheduleResponse;
import com.selmevan.study.bean.response.CompanyAccountResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.ApplySchedulePresenter;
import com.selmevan.study.ui.activity.ApplyScheduleActivity;
import com.selmevan.study.utils.NetUtils;

public class ApplySchedulePresenterImpl extends XPresent<ApplyScheduleActivity> implements ApplySchedulePresenter {

    @Override
    public void agentAbilityProcessInfo(String agentId, String productId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }

        // A new request is built on every call and only agentId and productId are set on it; the
        // class has no fields, so no state carries over between calls.
        AgentApplyScheduleRequest request = new AgentApplyScheduleRequest();
        request.setAgentId(agentId);
        request.setProductId(productId);

        // The type argument on both XApi transformers must match the ResultBean payload, here
        // AgentScheduleResponse, or the chain will not compile against the subscriber's type.
        Api.getApiService().agentAbilityProcessInfo(request)
                .compose(XApi.<ResultBean<AgentScheduleResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<AgentScheduleResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<AgentScheduleResponse>>() {
                    @Override
                    protected void onFail(NetError e) {
                        // An error reaches this callback as a NetError, and only its message is
                        // passed on to the view.
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<AgentScheduleResponse> bean) {
                        // The literal is on the left of equals, so a null result code raises no
                        // exception; it falls to the else branch and shows getResultDesc().
                        if ("200".equals(bean.getResultCode())) {
                            getV().agentAbilityProcessInfo(bean.getResult());
                        } else {
                            getV().showMsg(bean.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void agentAbilityDetail(String agentId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }

        // Here agentId is passed straight to the service as an argument instead of inside a
        // request object.
        Api.getApiService().agentAbilityDetail(agentId)
                .compose(XApi.<ResultBean<AgentSchedulePersonInfoResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<AgentSchedulePersonInfoResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<AgentSchedulePersonInfoResponse>>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<AgentSchedulePersonInfoResponse> bean) {
                        if ("200".equals(bean.getResultCode())) {
                            getV().agentAbilityDetail(bean.getResult());
                        } else {
                            getV().showMsg(bean.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void agentAbilityEsAccountUpInfo() {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }

        // This call takes no arguments, so the request carries nothing from the caller and each
        // call sends the same thing.
        Api.getApiService().agentAbilityEsAccountUpInfo()
                .compose(XApi.<ResultBean<CompanyAccountResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<CompanyAccountResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<CompanyAccountResponse>>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<CompanyAccountResponse> bean) {
                        if ("200".equals(bean.getResultCode())) {
                            getV().agentAbilityEsAccountUpInfo(bean.getResult());
                        } else {
                            getV().showMsg(bean.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void contractFind(String contractId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }

        // The payload is a plain String, and on a "200" code the view's contractFind receives it
        // unchanged, null included.
        Api.getApiService().contractFind(contractId)
                .compose(XApi.<ResultBean<String>>getApiTransformer())
                .compose(XApi.<ResultBean<String>>getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<String>>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<String> bean) {
                        if ("200".equals(bean.getResultCode())) {
                            getV().contractFind(bean.getResult());
                        } else {
                            getV().showMsg(bean.getResultDesc());
                        }
                    }
                });
    }
}
