/*
 * Requests account records for BalanceFragment and passes them to the fragment. accountRecords
 * returns at once when NetUtils.isNetworkErrThenShowMsg gives false. Otherwise it fills a
 * BalanceRequest from its four arguments and subscribes through XApi's API transformer and
 * scheduler and a DialogTransformer.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.BalanceRequest;
import com.selmevan.study.bean.response.BalanceResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.BalancePresenter;
import com.selmevan.study.ui.fragment.BalanceFragment;
import com.selmevan.study.utils.NetUtils;

public class BalancePresenterImpl extends XPresent<BalanceFragment> implements BalancePresenter {
    @Override
    public void accountRecords(String adminId, String distributorId, String productId, String status) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }

        // All four strings are set on the request unchanged; no argument is checked here, so a
        // null is set on the request as it is.
        BalanceRequest request = new BalanceRequest();
        request.setAdminId(adminId);
        request.setDistributorId(distributorId);
        request.setProductId(productId);
        request.setStatus(status);

        // DialogTransformer gets getV().getActivity(), the fragment's host activity, rather than
        // the view itself, so getV() must be non-null and attached when accountRecords is called.
        Api.getApiService().accountRecords(request)
                .compose(XApi.<ResultBean<BalanceResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<BalanceResponse>>getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<BalanceResponse>>() {
                    @Override
                    public void onNext(ResultBean<BalanceResponse> bean) {
                        // Any result other than "200", including a null code, shows a toast
                        // through showTs. A failure in onFail also shows a toast.
                        if ("200".equals(bean.getResultCode())) {
                            getV().accountRecords(bean.getResult());
                        } else {
                            getV().showTs(bean.getResultDesc());
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().showTs(e.getMessage());
                    }
                });
    }
}
