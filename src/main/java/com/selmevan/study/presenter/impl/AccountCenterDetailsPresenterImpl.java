/*
 * Requests account profit for an agent, distributor and product, and passes the result to
 * AccountCenterDetailsActivity. The request object is filled from the three arguments and sent
 * through the API service. The call is composed with the API, scheduler and dialog transformers,
 * and the dialog transformer receives the activity directly.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.AccountCenterDetailsRequest;
import com.selmevan.study.bean.response.IncomeResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.AccountCenterDetailsPresenter;
import com.selmevan.study.ui.activity.AccountCenterDetailsActivity;
import com.selmevan.study.utils.NetUtils;

public class AccountCenterDetailsPresenterImpl extends XPresent<AccountCenterDetailsActivity> implements AccountCenterDetailsPresenter {
    @Override
    public void getAccountProfit(String agentId, String distributorId, String productId) {
        // A false network check returns early, with no request sent and no callback made to the
        // activity.
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        AccountCenterDetailsRequest request = new AccountCenterDetailsRequest();
        request.setAgentId(agentId);
        request.setDistributorId(distributorId);
        request.setProductId(productId);
        Api.getApiService().getAccountProfit(request)
                .compose(XApi.<ResultBean<IncomeResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<IncomeResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<IncomeResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<IncomeResponse>>() {
                    @Override
                    protected void onFail(NetError e) {
                        // Failures delivered through onFail show only the error message;
                        // getAccountProfit on the activity is not called.
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<IncomeResponse> result) {
                        // Only the exact string "200" counts as success. Any other code, including
                        // null, shows the server's description instead.
                        if ("200".equals(result.getResultCode())) {
                            getV().getAccountProfit(result.getResult());
                        } else {
                            getV().showMsg(result.getResultDesc());
                        }
                    }
                });
    }
}
