/*
 * Loads one page of sub-users for AddressBookDetailsActivity, filtered by parent id, package code
 * and insert time, and hands the SubUserPageResponse to the view. pageNum and pageSize are passed
 * through unchanged, and this class stores no paging state.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.SubUserPageResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.AddressBookDetailsPresenter;
import com.selmevan.study.ui.activity.AddressBookDetailsActivity;
import com.selmevan.study.utils.NetUtils;

public class AddressBookDetailsPresenterImpl extends XPresent<AddressBookDetailsActivity> implements AddressBookDetailsPresenter {
    @Override
    public void searchSubUserPage(String parentId, String packageCode, String insertTime, int pageNum, int pageSize) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        Api.getApiService().searchSubUserPage(parentId, packageCode, insertTime, pageNum, pageSize)
                .compose(XApi.<ResultBean<SubUserPageResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<SubUserPageResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<SubUserPageResponse>>() {
                    @Override
                    protected void onFail(NetError e) {
                        if (getV() == null) return;
                        getV().showMsg(e.getMessage());
                        // The view's refresh is stopped on failure as well, so a failed load also
                        // ends it.
                        getV().stopRefreshUI();
                    }

                    @Override
                    public void onNext(ResultBean<SubUserPageResponse> t) {
                        if (getV() == null) return;
                        // stopRefreshUI runs before the result code check, so the refresh ends on
                        // every response, whether or not the code is "200".
                        getV().stopRefreshUI();
                        if ("200".equals(t.getResultCode())) {
                            getV().searchSubUserPage(t.getResult());
                        } else {
                            getV().showMsg(t.getResultDesc());
                        }
                    }
                });
    }
}
