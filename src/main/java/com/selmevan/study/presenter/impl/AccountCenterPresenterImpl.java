/*
 * Issues the account-center requests for AccountCenterActivity: parent management, agent ability
 * progress and detail, company account, contract lookup, earned amount, referrals, and account
 * info by a parameter map. Every method first checks the network and returns early if the check
 * fails. It then calls the API service, composes the API, scheduler and dialog transformers, and
 * subscribes. A result code of exactly "200" forwards the result to the activity method of the
 * same name; any other code, and any onFail error, goes to showMsg. No state is held between
 * calls.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.AccountCenterRequest;
import com.selmevan.study.bean.response.AccountCenterEarnAmountResponse;
import com.selmevan.study.bean.response.AccountCenterInviteAgentResponse;
import com.selmevan.study.bean.response.AccountInfoResponse;
import com.selmevan.study.bean.response.AgentSchedulePersonInfoResponse;
import com.selmevan.study.bean.response.AgentScheduleResponse;
import com.selmevan.study.bean.response.CompanyAccountResponse;
import com.selmevan.study.bean.response.ParentManageResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.AccountCenterPresenter;
import com.selmevan.study.ui.activity.AccountCenterActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.List;
import java.util.Map;

public class AccountCenterPresenterImpl extends XPresent<AccountCenterActivity> implements AccountCenterPresenter {

    /**
     * Sends only the parent id; this method sets no other request field.
     */
    @Override
    public void selectUpParentManage(String parentId) {
        // A false network check ends the call before any request is made or any view callback
        // runs.
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        AccountCenterRequest request = new AccountCenterRequest();
        request.setParentId(parentId);
        // The dialog transformer is built with the activity directly, because the view here is an
        // activity and not a fragment.
        Api.getApiService().selectUpParentManage(request)
                .compose(XApi.<ResultBean<ParentManageResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<ParentManageResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<ParentManageResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<ParentManageResponse>>() {
                    @Override
                    protected void onFail(NetError e) {
                        // onFail shows the NetError message and makes no selectUpParentManage
                        // callback, so the activity sees only the message.
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<ParentManageResponse> result) {
                        // Because equals is called on the literal, a null result code counts as a
                        // failure and shows the description rather than throwing.
                        if ("200".equals(result.getResultCode())) {
                            getV().selectUpParentManage(result.getResult());
                        } else {
                            getV().showMsg(result.getResultDesc());
                        }
                    }
                });
    }

    /**
     * Puts the agent and product ids into one request. On success, the AgentScheduleResponse goes
     * to the activity's agentAbilityProcessInfo.
     */
    @Override
    public void agentAbilityProcessInfo(String agentId, String productId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        AccountCenterRequest request = new AccountCenterRequest();
        request.setAgentId(agentId);
        request.setProductId(productId);
        Api.getApiService().agentAbilityProcessInfo(request)
                .compose(XApi.<ResultBean<AgentScheduleResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<AgentScheduleResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<AgentScheduleResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<AgentScheduleResponse>>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<AgentScheduleResponse> result) {
                        if ("200".equals(result.getResultCode())) {
                            getV().agentAbilityProcessInfo(result.getResult());
                        } else {
                            getV().showMsg(result.getResultDesc());
                        }
                    }
                });
    }

    /**
     * Passes agentId straight to the service with no request object, and hands showDetail back to
     * the activity unchanged, together with the result.
     */
    @Override
    public void agentAbilityDetail(String agentId, boolean showDetail) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService().agentAbilityDetail(agentId)
                .compose(XApi.<ResultBean<AgentSchedulePersonInfoResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<AgentSchedulePersonInfoResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<AgentSchedulePersonInfoResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<AgentSchedulePersonInfoResponse>>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<AgentSchedulePersonInfoResponse> result) {
                        if ("200".equals(result.getResultCode())) {
                            // Each call's anonymous subscriber captures its own showDetail
                            // parameter. The value delivered is therefore the one given when that
                            // request was made, even if a later call passes a different one.
                            getV().agentAbilityDetail(result.getResult(), showDetail);
                        } else {
                            getV().showMsg(result.getResultDesc());
                        }
                    }
                });
    }

    /**
     * Takes no arguments, so the service call alone decides what is fetched. On a "200" code the
     * CompanyAccountResponse is forwarded.
     */
    @Override
    public void agentAbilityEsAccountUpInfo() {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService().agentAbilityEsAccountUpInfo()
                .compose(XApi.<ResultBean<CompanyAccountResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<CompanyAccountResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<CompanyAccountResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<CompanyAccountResponse>>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<CompanyAccountResponse> result) {
                        if ("200".equals(result.getResultCode())) {
                            getV().agentAbilityEsAccountUpInfo(result.getResult());
                        } else {
                            getV().showMsg(result.getResultDesc());
                        }
                    }
                });
    }

    /**
     * The result is a plain String, forwarded as it is to the activity's contractFind on a "200"
     * code; a null payload passes through unchanged.
     */
    @Override
    public void contractFind(String agentId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // As in agentAbilityDetail, the id goes directly to the service call instead of into an
        // AccountCenterRequest.
        Api.getApiService().contractFind(agentId)
                .compose(XApi.<ResultBean<String>>getApiTransformer())
                .compose(XApi.<ResultBean<String>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<String>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<String>>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<String> result) {
                        if ("200".equals(result.getResultCode())) {
                            getV().contractFind(result.getResult());
                        } else {
                            getV().showMsg(result.getResultDesc());
                        }
                    }
                });
    }

    /**
     * The agentId argument is stored in the request's parentId field, not its agentId field, so it
     * is sent as the parent id.
     */
    @Override
    public void selectUpAbiAgentEarnAmount(String agentId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        AccountCenterRequest request = new AccountCenterRequest();
        request.setParentId(agentId);
        Api.getApiService().selectUpAbiAgentEarnAmount(request)
                .compose(XApi.<ResultBean<AccountCenterEarnAmountResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<AccountCenterEarnAmountResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<AccountCenterEarnAmountResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<AccountCenterEarnAmountResponse>>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<AccountCenterEarnAmountResponse> result) {
                        if ("200".equals(result.getResultCode())) {
                            // Earned-amount data reaches the activity only on a "200" code; other
                            // codes show the description, and no earned-amount callback is made.
                            getV().selectUpAbiAgentEarnAmount(result.getResult());
                        } else {
                            getV().showMsg(result.getResultDesc());
                        }
                    }
                });
    }

    /**
     * The three arguments are placed in agentId, productId and status in that order, so the name
     * argument is sent in the productId field.
     */
    @Override
    public void agentAbilityListReferral(String id, String name, String status) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        AccountCenterRequest request = new AccountCenterRequest();
        request.setAgentId(id);
        request.setProductId(name);
        request.setStatus(status);
        Api.getApiService().agentAbilityListReferral(request)
                .compose(XApi.<ResultBean<List<AccountCenterInviteAgentResponse>>>getApiTransformer())
                .compose(XApi.<ResultBean<List<AccountCenterInviteAgentResponse>>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<List<AccountCenterInviteAgentResponse>>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<List<AccountCenterInviteAgentResponse>>>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<AccountCenterInviteAgentResponse>> result) {
                        // On success the activity receives the referral list as returned. An empty
                        // list is delivered like any other and is not treated as an error.
                        if ("200".equals(result.getResultCode())) {
                            getV().agentAbilityListReferral(result.getResult());
                        } else {
                            getV().showMsg(result.getResultDesc());
                        }
                    }
                });
    }

    /**
     * The caller's map is passed straight to the service call, so its keys and values make up the
     * whole request; nothing is added or checked here.
     */
    @Override
    public void getAccountInfoByParentId(Map<String, Object> map) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService().getAccountInfoByParentId(map)
                .compose(XApi.<ResultBean<AccountInfoResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<AccountInfoResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<AccountInfoResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<AccountInfoResponse>>() {
                    // A NetError reaching onFail only shows its message; getAccountInfoByParentId
                    // on the activity is not called.
                    @Override
                    protected void onFail(NetError e) {
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<AccountInfoResponse> result) {
                        if ("200".equals(result.getResultCode())) {
                            // Account info is delivered unchanged, so a null result that comes
                            // with a "200" code is passed through as null.
                            getV().getAccountInfoByParentId(result.getResult());
                        } else {
                            getV().showMsg(result.getResultDesc());
                        }
                    }
                });
    }

}
