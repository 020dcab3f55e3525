/*
 * Backs the agent center's withdrawal fragment. It checks whether a withdrawal is allowed, loads
 * the user's withdrawal info, and files withdrawals of three kinds. Each method proceeds only when
 * NetUtils allows, then sends its call through the API, scheduler and dialog transformers, with
 * the dialog built from the fragment's context. All three withdrawal methods post an
 * AccountCenterDetailsRequest to the same createUpAbiWithdrawalRecord endpoint and differ only in
 * which account fields they fill. Callbacks use getV() directly and report every failure or
 * non-200 code through showTs.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.AccountCenterDetailsRequest;
import com.selmevan.study.bean.response.CashUserInfoResponse;
import com.selmevan.study.bean.response.CheckWithdrawalResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.AgentCenterCashFragmentPresenter;
import com.selmevan.study.ui.fragment.component.AgentCenterCashFragment;
import com.selmevan.study.utils.NetUtils;

import java.math.BigDecimal;

public class AgentCenterCashFragmentPresenterImpl extends XPresent<AgentCenterCashFragment> implements AgentCenterCashFragmentPresenter {


    /**
     * 检查是否可以提现
     */
    @Override
    public void checkUpAbiWithdrawalRecord(String agentCode, String parentId) {

        // If the network check returns false, nothing is sent and the fragment receives no
        // callback.
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        AccountCenterDetailsRequest request = new AccountCenterDetailsRequest();
        request.setAgentCode(agentCode);
        request.setParentId(parentId);

        // The dialog transformer is given getV().getContext(), so the fragment must be attached
        // when this call is started.
        Api.getApiService().checkUpAbiWithdrawalRecord(request)
                .compose(XApi.<ResultBean<CheckWithdrawalResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<CheckWithdrawalResponse>>getScheduler())
                .compose(new DialogTransformer(getV().getContext()).<ResultBean<CheckWithdrawalResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<CheckWithdrawalResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<CheckWithdrawalResponse> response) {
                        // The check result reaches the fragment only on code "200"; any other code
                        // shows the server description instead.
                        if ("200".equals(response.getResultCode())) {
                            getV().checkUpAbiWithdrawalRecord(response.getResult());
                        } else {
                            getV().showTs(response.getResultDesc());
                        }
                    }
                });
    }


    /**
     * 提现用户信息
     */
    @Override
    public void getWithdrawInfo(String parentId) {

        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        // Unlike the other calls, the parent id is passed straight to the service as an argument
        // rather than inside a request object.
        Api.getApiService().getWithdrawInfo(parentId)
                .compose(XApi.<ResultBean<CashUserInfoResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<CashUserInfoResponse>>getScheduler())
                .compose(new DialogTransformer(getV().getContext()).<ResultBean<CashUserInfoResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<CashUserInfoResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<CashUserInfoResponse> response) {
                        if ("200".equals(response.getResultCode())) {
                            // The fragment receives the withdrawal info only when the code is
                            // exactly "200".
                            getV().getWithdrawInfo(response.getResult());
                        } else {
                            getV().showTs(response.getResultDesc());
                        }
                    }
                });
    }

    /**
     * 代理提现
     */
    @Override
    public void createUpAbiWithdrawalRecordAgent(String parentId, BigDecimal amount, String accountType, String agentCode) {

        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        AccountCenterDetailsRequest request = new AccountCenterDetailsRequest();
        request.setParentId(parentId);
        // The amount is forwarded as the given BigDecimal, with no rounding or scale change here.
        // For example, 12.50 is set as 12.50, so the caller decides its precision.
        request.setAmount(amount);
        request.setAccountType(accountType);
        // The agent withdrawal sets only parent id, amount, account type and agent code; no
        // account name, number or bank fields.
        request.setAgentCode(agentCode);

        Api.getApiService().createUpAbiWithdrawalRecord(request)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .compose(new DialogTransformer(getV().getContext()).<ResultBean<Object>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showTs(error.getMessage());
                    }


                    @Override
                    public void onNext(ResultBean<Object> response) {
                        if ("200".equals(response.getResultCode())) {
                            // On success the response result is ignored, and a fixed success text
                            // is shown through the same showTs used for errors.
                            getV().showTs("提现成功");
                        } else {
                            getV().showTs(response.getResultDesc());
                        }
                    }
                });
    }

    /**
     * 零售收益提现
     */
    @Override
    public void createUpAbiWithdrawalRecordRetail(String parentId, BigDecimal amount, String accountName, String accountNo, String accountType, String agentCode) {

        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        AccountCenterDetailsRequest request = new AccountCenterDetailsRequest();
        request.setParentId(parentId);
        request.setAmount(amount);
        // The retail withdrawal adds the account holder name and account number to the fields the
        // agent withdrawal sends.
        request.setAccountName(accountName);
        request.setAccountNo(accountNo);
        request.setAccountType(accountType);
        request.setAgentCode(agentCode);

        Api.getApiService().createUpAbiWithdrawalRecord(request)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .compose(new DialogTransformer(getV().getContext()).<ResultBean<Object>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showTs(error.getMessage());
                    }


                    @Override
                    public void onNext(ResultBean<Object> response) {
                        if ("200".equals(response.getResultCode())) {
                            // As with the agent withdrawal, success shows only the fixed success
                            // text and passes no result object to the fragment.
                            getV().showTs("提现成功");
                        } else {
                            getV().showTs(response.getResultDesc());
                        }
                    }
                });
    }

    /**
     * 分销收益提现
     */
    @Override
    public void createUpAbiWithdrawalRecordDistribution(String parentId, BigDecimal amount, String accountName, String accountNo, String accountType, String agentCode, String bankAddress, String bankName) {

        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        AccountCenterDetailsRequest request = new AccountCenterDetailsRequest();
        request.setParentId(parentId);
        request.setAmount(amount);
        request.setAccountName(accountName);
        request.setAccountNo(accountNo);
        request.setAccountType(accountType);
        request.setAgentCode(agentCode);
        // The distribution withdrawal sends everything the retail one does, plus bank address and
        // bank name.
        request.setBankAddress(bankAddress);
        request.setBankName(bankName);



        // This uses the same endpoint as the other two withdrawals, so the server tells them apart
        // only by the fields and account type carried in the request.
        Api.getApiService().createUpAbiWithdrawalRecord(request)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .compose(new DialogTransformer(getV().getContext()).<ResultBean<Object>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override

                    protected void onFail(NetError error) {
                        getV().showTs(error.getMessage());
                    }


                    @Override
                    public void onNext(ResultBean<Object> response) {
                        // Only code "200" counts as success here. A null or different code shows
                        // the server's description, which may itself be null.
                        if ("200".equals(response.getResultCode())) {
                            getV().showTs("提现成功");
                        } else {
                            getV().showTs(response.getResultDesc());
                        }
                    }
                });
    }
}
