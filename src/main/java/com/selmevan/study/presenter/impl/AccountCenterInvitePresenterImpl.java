/*
 * Loads three paged lists for AccountCenterInviteFragment: commission entries by distributor and
 * product, agent profit, and invited agents. Each method fills an AccountCenterInviteRequest,
 * sends it through its own API service call, and composes the API, scheduler and dialog
 * transformers, with the dialog bound to the fragment's activity. The three subscribers share one
 * shape: stop the fragment's refresh UI on every outcome, then deliver the result to the matching
 * fragment method when the code is "200", or show the server description otherwise. In onNext,
 * stopRefreshUI therefore always runs before the data callback.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.AccountCenterInviteRequest;
import com.selmevan.study.bean.response.InviteExperienceResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.AccountCenterInvitePresenter;
import com.selmevan.study.ui.fragment.AccountCenterInviteFragment;
import com.selmevan.study.utils.NetUtils;

public class AccountCenterInvitePresenterImpl extends XPresent<AccountCenterInviteFragment> implements AccountCenterInvitePresenter {

    @Override
    public void listExpCommissionList(String distributorId, String productId, int pageNumber, int pageSize) {
        // On a false network check nothing is sent and stopRefreshUI is not called, so any refresh
        // state the caller started is left as it is.
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        AccountCenterInviteRequest request = new AccountCenterInviteRequest();
        request.setDistributorId(distributorId);
        request.setProductId(productId);
        // Page number and size are passed through unchanged, with no range check here, so zero or
        // negative values reach the request as given.
        request.setPageNumber(pageNumber);
        request.setPageSize(pageSize);
        Api.getApiService().listExpCommissionList(request)
                .compose(XApi.<ResultBean<InviteExperienceResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<InviteExperienceResponse>>getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).<ResultBean<InviteExperienceResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<InviteExperienceResponse>>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showTs(e.getMessage());
                        getV().stopRefreshUI();
                    }

                    @Override
                    public void onNext(ResultBean<InviteExperienceResponse> result) {
                        // The refresh UI stops first, so it ends whether or not the code is "200".
                        getV().stopRefreshUI();
                        if ("200".equals(result.getResultCode())) {
                            getV().listExpCommissionList(result.getResult());
                        } else {
                            getV().showTs(result.getResultDesc());
                        }
                    }
                });
    }

    /**
     * Unlike the commission list, this request carries only the agent id, the paging values and a
     * fixed getType of "1"; distributor and product stay unset.
     */
    @Override
    public void systemAgentProfit(String agentId, int pageNumber, int pageSize) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        AccountCenterInviteRequest request = new AccountCenterInviteRequest();
        request.setAgentId(agentId);
        request.setPageNumber(pageNumber);
        request.setPageSize(pageSize);
        // getType is set to "1" on every call of this method, while inviteAgents leaves it unset.
        request.setGetType("1");
        Api.getApiService().systemAgentProfit(request)
                .compose(XApi.<ResultBean<InviteExperienceResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<InviteExperienceResponse>>getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).<ResultBean<InviteExperienceResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<InviteExperienceResponse>>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showTs(e.getMessage());
                        getV().stopRefreshUI();
                    }

                    @Override
                    public void onNext(ResultBean<InviteExperienceResponse> result) {
                        // A null result code fails the literal-first equals check and shows the
                        // description instead of throwing.
                        getV().stopRefreshUI();
                        if ("200".equals(result.getResultCode())) {
                            getV().systemAgentProfit(result.getResult());
                        } else {
                            getV().showTs(result.getResultDesc());
                        }
                    }
                });
    }

    /**
     * Builds the same agent-and-paging request as systemAgentProfit but without getType, and
     * routes success to the fragment's inviteAgents.
     */
    @Override
    public void inviteAgents(String agentId, int pageNumber, int pageSize) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        AccountCenterInviteRequest request = new AccountCenterInviteRequest();
        request.setAgentId(agentId);
        request.setPageNumber(pageNumber);
        request.setPageSize(pageSize);
        Api.getApiService().inviteAgents(request)
                .compose(XApi.<ResultBean<InviteExperienceResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<InviteExperienceResponse>>getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).<ResultBean<InviteExperienceResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<InviteExperienceResponse>>() {
                    @Override
                    protected void onFail(NetError e) {
                        // The error message is shown before the refresh UI stops, which is the
                        // reverse of the order used in onNext.
                        getV().showTs(e.getMessage());
                        getV().stopRefreshUI();
                    }

                    @Override
                    public void onNext(ResultBean<InviteExperienceResponse> result) {
                        getV().stopRefreshUI();
                        if ("200".equals(result.getResultCode())) {
                            getV().inviteAgents(result.getResult());
                        } else {
                            getV().showTs(result.getResultDesc());
                        }
                    }
                });
    }
}
