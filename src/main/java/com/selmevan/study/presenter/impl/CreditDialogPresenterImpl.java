/*
 * Backs CreditDialogActivity with three independent requests: an account value, a credit goods
 * detail and the parent's delivery address list. Each one checks the network, sends its arguments
 * through Api.getApiService(), composes XApi's api transformer and scheduler, and routes a "200"
 * result to the view method of the same name. Any other code shows the result description, and
 * transport errors show the NetError message. Only the goods detail and address requests add a
 * DialogTransformer loading dialog.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.AddressListResponse;
import com.selmevan.study.bean.response.CreditGoodsDetailResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.CreditDialogPresenter;
import com.selmevan.study.ui.activity.CreditDialogActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.List;

public class CreditDialogPresenterImpl extends XPresent<CreditDialogActivity> implements CreditDialogPresenter {
    /**
     * Fetches a single string value for the given accountCode and accountId, with no loading
     * dialog.
     */
    @Override
    public void getAccountValue(String accountCode, String accountId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // Both arguments are passed straight to the API, so the caller must supply the pair
        // expected for the account.
        Api.getApiService().getAccountValue(accountCode, accountId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<String>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());

                    }

                    @Override
                    public void onNext(ResultBean<String> response) {
                        if ("200".equals(response.getResultCode())) {
                            getV().getAccountValue(response.getResult());
                        } else {
                            getV().showMsg(response.getResultDesc());
                        }

                    }
                });
    }

    @Override
    public void getCreditGoodsDetail(String goodsId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // Same request as in CreditBuyGoodsPresenterImpl, with the goods id plus the fixed
        // "FOCUS_APP" string.
        Api.getApiService().getCreditGoodsDetail(goodsId,"FOCUS_APP")
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<CreditGoodsDetailResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());

                    }

                    @Override
                    public void onNext(ResultBean<CreditGoodsDetailResponse> response) {
                        if ("200".equals(response.getResultCode())) {
                            getV().getCreditGoodsDetail(response.getResult());
                        } else {
                            getV().showMsg(response.getResultDesc());
                        }

                    }
                });

    }

    /**
     * Loads the address list for parentId. The view receives the whole list, or the server message
     * on a non-"200" code.
     */
    @Override
    public void upParentExpreAddressList(String parentId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService().upParentExpreAddressList(parentId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<List<AddressListResponse>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Callbacks here use getV() without a null check.
                        getV().showMsg(error.getMessage());

                    }

                    @Override
                    public void onNext(ResultBean<List<AddressListResponse>> response) {
                        if ("200".equals(response.getResultCode())) {
                            // The result is passed as delivered, so an empty list reaches the view
                            // as it is.
                            getV().upParentExpreAddressList(response.getResult());
                        } else {
                            getV().showMsg(response.getResultDesc());
                        }

                    }
                });

    }

}
