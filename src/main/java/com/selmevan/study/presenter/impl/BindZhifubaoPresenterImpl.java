/*
 * Sends an account-binding request built from five strings for BindZhifubaoActivity. The call
 * returns early when NetUtils.isNetworkErrThenShowMsg gives false. It then runs through XApi's API
 * transformer and scheduler and a DialogTransformer on the view before subscribing.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.BindZhifubaoRequest;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.BindZhifubaoPresenter;
import com.selmevan.study.ui.activity.BindZhifubaoActivity;
import com.selmevan.study.utils.NetUtils;

public class BindZhifubaoPresenterImpl extends XPresent<BindZhifubaoActivity> implements BindZhifubaoPresenter {
    @Override
    public void alipayAcct(String alipayAccount, String distributorId, String productId, String realName, String status) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }

        // Each argument is set on the request unchanged, and none is checked for null or empty
        // here.
        BindZhifubaoRequest request = new BindZhifubaoRequest();
        request.setAlipayAccount(alipayAccount);
        request.setDistributorId(distributorId);
        request.setProductId(productId);
        request.setRealName(realName);
        request.setStatus(status);

        Api.getApiService().alipayAcct(request)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> bean) {
                        // Only a non-"200" code, a null code included, reaches the view, as
                        // getResultDesc() through showMsg. A "200" reply does nothing and its
                        // Object result is dropped, so the view gets no success callback from this
                        // presenter.
                        if (!"200".equals(bean.getResultCode())) {
                            getV().showMsg(bean.getResultDesc());
                        }
                    }
                });
    }
}
