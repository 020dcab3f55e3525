/*
 * Asks the server to create a chat account for a parent and passes the returned
 * ChatUserInfoResponse to MessageWebDialogueFragment. The parent id is sent inside a HomeRequest
 * body, and the request runs behind a loading dialog built from the fragment's activity. Failures
 * and codes other than "200" are shown through the fragment's showTs.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.HomeRequest;
import com.selmevan.study.bean.response.ChatUserInfoResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.MessageWebDialoguePresenter;
import com.selmevan.study.ui.fragment.MessageWebDialogueFragment;
import com.selmevan.study.utils.NetUtils;

public class MessageWebDialoguePresenterImpl extends XPresent<MessageWebDialogueFragment> implements MessageWebDialoguePresenter {
    @Override
    public void createUserImAccount(String parentId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        HomeRequest request = new HomeRequest();
        request.setParentId(parentId);
        // getV() is dereferenced while the chain is built, before the request starts, so the
        // fragment must be attached when this is called. The later null checks only guard the
        // response.
        Api.getApiService().createUserImAccount(request)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<ChatUserInfoResponse>>() {
                    @Override
                    protected void onFail(NetError e) {
                        if (getV() == null) return;
                        getV().showTs(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<ChatUserInfoResponse> bean) {
                        if (getV() == null) return;
                        // A null resultCode also falls to the else branch, because the literal is
                        // compared first.
                        if ("200".equals(bean.getResultCode())) {
                            getV().createUserImAccount(bean.getResult());
                        } else {
                            getV().showTs(bean.getResultDesc());
                        }
                    }
                });
    }
}
