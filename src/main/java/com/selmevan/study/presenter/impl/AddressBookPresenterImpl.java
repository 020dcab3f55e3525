/*
 * Loads all sub-users under a parent for a package code in one call, with no paging, and passes
 * the AllSubUserResponse to AddressBookActivity. It checks the network, applies the API, scheduler
 * and DialogTransformer steps, and sends failures and non-"200" codes to the view's showMsg.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.AllSubUserResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.AddressBookPresenter;
import com.selmevan.study.ui.activity.AddressBookActivity;
import com.selmevan.study.utils.NetUtils;

public class AddressBookPresenterImpl extends XPresent<AddressBookActivity> implements AddressBookPresenter {

    @Override
    public void searchAllSubUser(String parentId, String packageCode) {
        if (!NetUtils.isNetworkErrThenShowMsg())return;
        Api.getApiService().searchAllSubUser(parentId, packageCode)
                .compose(XApi.<ResultBean<AllSubUserResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<AllSubUserResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<AllSubUserResponse>>() {
                    @Override
                    protected void onFail(NetError e) {
                        // The reply arrives after searchAllSubUser has returned. If no view is
                        // attached by then, the failure is dropped.
                        if (getV()==null)return;
                        getV().showMsg(e.getMessage());
                    }
                    @Override
                    public void onNext(ResultBean<AllSubUserResponse> t) {
                        if (getV()==null)return;
                        // The literal comes first, so a null result code is shown as a failure
                        // instead of throwing.
                        if ("200".equals(t.getResultCode())) {
                            getV().searchAllSubUser(t.getResult());
                        } else {
                            getV().showMsg(t.getResultDesc());
                        }
                    }
                });
    }
}
