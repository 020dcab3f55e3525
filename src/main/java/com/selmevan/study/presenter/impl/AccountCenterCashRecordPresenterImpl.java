/*
 * Fetches one page of withdrawal records for a parent id and hands the outcome to
 * AccountCenterCashRecordFragment. The single method fills a request object, sends it through the
 * shared API service, and chains the API, scheduler and dialog transformers before subscribing.
 * Each response path first stops the fragment's refresh UI and then shows either the result or a
 * message.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.AccountCenterCashRecordRequest;
import com.selmevan.study.bean.response.WithdrawRecordResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.AccountCenterCashRecordPresenter;
import com.selmevan.study.ui.fragment.AccountCenterCashRecordFragment;
import com.selmevan.study.utils.NetUtils;

public class AccountCenterCashRecordPresenterImpl extends XPresent<AccountCenterCashRecordFragment> implements AccountCenterCashRecordPresenter {
    @Override
    public void listWithdrawalRecord(String parentId, String status, int pageNumber, int pageSize) {
        // When the network check returns false, no request is built and the fragment gets no
        // callback, so stopRefreshUI is not called on this path.
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        AccountCenterCashRecordRequest request = new AccountCenterCashRecordRequest();
        request.setParentId(parentId);
        request.setStatus(status);
        request.setPageNumber(pageNumber);
        request.setPageSize(pageSize);
        // The dialog transformer is given the fragment's activity, not the fragment itself.
        Api.getApiService().listWithdrawalRecord(request)
                .compose(XApi.<ResultBean<WithdrawRecordResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<WithdrawRecordResponse>>getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).<ResultBean<WithdrawRecordResponse>>transformer())

                .subscribe(new ApiSubscriber<ResultBean<WithdrawRecordResponse>>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showTs(e.getMessage());
                        getV().stopRefreshUI();
                    }

                    @Override
                    public void onNext(ResultBean<WithdrawRecordResponse> result) {
                        // The refresh UI is stopped before the code check, so it ends on success
                        // and on a server error code alike.
                        getV().stopRefreshUI();
                        // A null result code takes the else branch instead of throwing, because
                        // equals is called on the literal.
                        if ("200".equals(result.getResultCode())) {
                            getV().listWithdrawalRecord(result.getResult());
                        } else {
                            getV().showTs(result.getResultDesc());
                        }
                    }
                });
    }
}
