/*
 * Sends the two withdrawal-account requests for AccountWithdrawActivity. alipay sends a
 * distributor id and a product id and hands the returned string to the view; alipayAcct adds the
 * account, real name and status and reports success with no data. Both check the network, fill an
 * AccountWithdrawRequest, and apply the API, scheduler and DialogTransformer steps in that order
 * before subscribing. Only result code "200" counts as success.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.AccountWithdrawRequest;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.AccountWithdrawPresenter;
import com.selmevan.study.ui.activity.AccountWithdrawActivity;
import com.selmevan.study.utils.NetUtils;

public class AccountWithdrawPresenterImpl extends XPresent<AccountWithdrawActivity> implements AccountWithdrawPresenter {
    @Override
    public void alipay(String distributorId, String productId) {
        // When the network check returns false, the method returns before any request is built, so
        // no call is made and the view gets no callback.
        if (!NetUtils.isNetworkErrThenShowMsg()) return;

        AccountWithdrawRequest accountWithdrawRequest=new AccountWithdrawRequest();
        accountWithdrawRequest.setDistributorId(distributorId);
        accountWithdrawRequest.setProductId(productId);
        Api.getApiService().alipay(accountWithdrawRequest)
                .compose(XApi.<ResultBean<String>>getApiTransformer())
                .compose(XApi.<ResultBean<String>>getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<String>>() {
                    @Override
                    protected void onFail(NetError e) {
                        // The response comes back after alipay has already returned, so the view
                        // may be gone by then; with getV() null the error is dropped.
                        if (getV() == null) return;
                        getV().showMsg(e.getMessage());
                    }
                    @Override
                    public void onNext(ResultBean<String> t) {
                        if (getV() == null) return;

                        // Putting the literal first means a null result code goes to the else
                        // branch instead of throwing. Any other code, for example "500", shows the
                        // server's description.
                        if ("200".equals(t.getResultCode())) {
                            getV().alipay(t.getResult());
                        } else {
                            getV().showMsg(t.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void alipayAcct(String alipayAccount, String distributorId, String productId, String realName, String status) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;

        AccountWithdrawRequest accountWithdrawRequest=new AccountWithdrawRequest();
        accountWithdrawRequest.setAlipayAccount(alipayAccount);
        accountWithdrawRequest.setDistributorId(distributorId);
        accountWithdrawRequest.setProductId(productId);
        accountWithdrawRequest.setRealName(realName);
        accountWithdrawRequest.setStatus(status);

        Api.getApiService().alipayAcct(accountWithdrawRequest)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError e) {
                        if (getV() == null) return;
                        getV().showMsg(e.getMessage());
                    }
                    @Override
                    public void onNext(ResultBean<Object> t) {
                        if (getV() == null) return;

                        // On "200" the result, typed only as Object, is not read; the view is only
                        // told that the account call succeeded.
                        if ("200".equals(t.getResultCode())) {
                            getV().alipayAcct();
                        } else {
                            getV().showMsg(t.getResultDesc());
                        }
                    }
                });
    }
}
