/*
 * Loads a parent's address list for SelectAddressActivity. upParentExpreAddressList sends the
 * parent id through the API transformer, the scheduler and a DialogTransformer built from the
 * view. On result code "200" it hands the List of AddressListResponse to the view. Otherwise it
 * shows the response description, or the request's error message, through showMsg.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.AddressListResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.SelectAddressPresenter;
import com.selmevan.study.ui.activity.SelectAddressActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.List;

public class SelectAddressPresenterImpl extends XPresent<SelectAddressActivity> implements SelectAddressPresenter {

    private final static String TAG = "SelectAddressPresenterImpl";

    @Override
    public void upParentExpreAddressList(String parentId) {
        // A false network check returns before getV() is read, so no DialogTransformer is created
        // and the view gets no callback.
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService().upParentExpreAddressList(parentId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<List<AddressListResponse>>>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<AddressListResponse>> mBase) {
                        // The literal is compared first, so a null result code lands in the else
                        // branch and shows the description.
                        if ("200".equals(mBase.getResultCode())) {
                            getV().upParentExpreAddressList(mBase.getResult());
                        } else {
                            getV().showMsg(mBase.getResultDesc());
                        }
                    }
                });
    }
}
