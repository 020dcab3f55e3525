/*
 * Adds, edits and deletes a parent's saved addresses for AddOrEditAddressActivity.
 * upParentExpreAddressAddOrUpdate puts all eight fields, including an address id and a
 * main-address flag, into one AddOrEditAddressRequest for a single add-or-update endpoint and
 * passes the AddOrEditAddressResponse to the view. upParentExpreAddressDelete sends only the
 * address id and reports success with no data. Both check the network first, apply the API,
 * scheduler and DialogTransformer steps, and treat only result code "200" as success.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.AddOrEditAddressRequest;
import com.selmevan.study.bean.response.AddOrEditAddressResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.AddOrEditAddressPresenter;
import com.selmevan.study.ui.activity.AddOrEditAddressActivity;
import com.selmevan.study.utils.NetUtils;

public class AddOrEditAddressPresenterImpl extends XPresent<AddOrEditAddressActivity> implements AddOrEditAddressPresenter {

    private static final String TAG = "AddOrEditAddressPresenterImpl";

    @Override
    public void upParentExpreAddressAddOrUpdate(String addressCode, String addressCodeName, String expreAddress,
                                                boolean mainFlage, String parentExpreAddressId, String parentId, String parentName, String parentPhone) {
        // When the network check returns false, no request is built and the view is not called
        // back.
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        AddOrEditAddressRequest request = new AddOrEditAddressRequest();
        request.setAddressCode(addressCode);
        request.setAddressCodeName(addressCodeName);
        request.setExpreAddress(expreAddress);
        // mainFlage is a primitive boolean, so unlike the string fields it always carries true or
        // false and can never be null.
        request.setMainFlage(mainFlage);
        // Add and edit use the same request shape. parentExpreAddressId is sent exactly as passed,
        // and no branch here chooses between the two cases.
        request.setParentExpreAddressId(parentExpreAddressId);
        request.setParentId(parentId);
        request.setParentName(parentName);
        request.setParentPhone(parentPhone);
        Api.getApiService().upParentExpreAddressAddOrUpdate(request)
                .compose(XApi.<ResultBean<AddOrEditAddressResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<AddOrEditAddressResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<AddOrEditAddressResponse>>() {
                    @Override
                    protected void onFail(NetError e) {
                        // A transport failure shows the NetError message through the view.
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<AddOrEditAddressResponse> t) {
                        // Any code other than "200" shows the server's description; the result
                        // body is then not read.
                        if ("200".equals(t.getResultCode())) {
                            getV().upParentExpreAddressAddOrUpdate(t.getResult());
                        } else {
                            getV().showMsg(t.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void upParentExpreAddressDelete(String parentExpreAddressId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        Api.getApiService().upParentExpreAddressDelete(parentExpreAddressId)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> t) {
                        if ("200".equals(t.getResultCode())) {
                            // The Object body of a successful delete is not read; the view method
                            // takes no arguments.
                            getV().upParentExpreAddressDelete();
                        } else {
                            getV().showMsg(t.getResultDesc());
                        }
                    }

                });
    }

}
