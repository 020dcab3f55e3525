/*
 * Sends one request built from parentId for ChatTrainingDataActivity. The call returns early when
 * NetUtils.isNetworkErrThenShowMsg gives false. It then runs through XApi's API transformer and
 * scheduler and a DialogTransformer on the view.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.ChatTrainingDataRequest;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.ChatTrainingDataPresenter;
import com.selmevan.study.ui.activity.ChatTrainingDataActivity;
import com.selmevan.study.utils.NetUtils;

public class ChatTrainingDataPresenterImpl extends XPresent<ChatTrainingDataActivity> implements ChatTrainingDataPresenter {

    @Override
    public void statisticalPurchasingCourse(String parentId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }

        // parentId is the only field set on the request, and it is not checked for null or empty.
        ChatTrainingDataRequest request = new ChatTrainingDataRequest();
        request.setParentId(parentId);

        Api.getApiService().statisticalPurchasingCourse(request)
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
                        // Only failure codes reach the view, through showMsg; a "200" reply leaves
                        // the view untouched and its Object result is discarded. A null code
                        // counts as a failure because the literal is on the left of equals.
                        if (!"200".equals(bean.getResultCode())) {
                            getV().showMsg(bean.getResultDesc());
                        }
                    }
                });
    }
}
