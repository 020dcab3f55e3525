/*
 * Backs the message notice fragment with three requests: fetching a page of messages, updating a
 * message and marking a message read. Each method checks the network and puts its arguments into
 * the service call, using a MessageCenterRequest body for the two updates. It then applies the API
 * and scheduler transformers plus a loading dialog built from the fragment's activity, and reports
 * back to the fragment. All three read getV().getActivity() before subscribing, so they must be
 * called while the fragment is attached.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.MessageCenterRequest;
import com.selmevan.study.bean.response.MessageCenterResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.MessageNoticePresenter;
import com.selmevan.study.ui.fragment.MessageNoticeFragment;
import com.selmevan.study.utils.NetUtils;

/**
 * @desc:   消息通知
 */

public class MessageNoticePresenterImpl extends XPresent<MessageNoticeFragment>
        implements MessageNoticePresenter {

    @Override
    public void getMessage(String fatherId, int pageNum, int pageSize) {
        //读取消息列表
        if(!NetUtils.isNetworkErrThenShowMsg()){
            return;
        }

        Api.getApiService().getMessage(fatherId, pageNum, pageSize)
        .compose(XApi.getApiTransformer())
        .compose(XApi.getScheduler())
        .compose(new DialogTransformer(getV().getActivity()).transformer())
        .subscribe(new ApiSubscriber<ResultBean<MessageCenterResponse>>() {
            @Override
            protected void onFail(NetError e) {
                if (getV() == null) return;

                getV().showTs(e.getMessage());
                // The refresh indicator is stopped on failure as well as in onNext, so it ends
                // whether the request fails or returns. It is not stopped when the network check
                // returns false, because nothing is requested then.
                getV().stopRefreshUI();
            }
            @Override
            public void onNext(ResultBean<MessageCenterResponse> bean) {
                if (getV() == null) return;

                if ("200".equals(bean.getResultCode())) {
                    getV().getMessage(bean.getResult());
                } else {
                    getV().showTs(bean.getResultDesc());
                }
                // Called after either branch, so a code other than "200" also ends the refresh.
                getV().stopRefreshUI();
            }
        });
    }

    @Override
    public void updateMessage(String messageId, String updateBy) {
        if(!NetUtils.isNetworkErrThenShowMsg()){
            return;
        }

        // This body carries only the message id and the updater; the read-marking call below also
        // sets fatherId.
        MessageCenterRequest meRequest = new MessageCenterRequest();
        meRequest.setMessageId(messageId);
        meRequest.setUpdateBy(updateBy);

        Api.getApiService().updateMessage(meRequest)
        .compose(XApi.getApiTransformer())
        .compose(XApi.getScheduler())
        .compose(new DialogTransformer(getV().getActivity()).transformer())
        .subscribe(new ApiSubscriber<ResultBean<Object>>() {
            @Override
            protected void onFail(NetError e) {
                if (getV() == null) return;

                getV().showTs(e.getMessage());
            }

            @Override
            public void onNext(ResultBean<Object> bean) {
                if (getV() == null) return;

                if ("200".equals(bean.getResultCode())) {
                    // Success carries no data to the fragment: the result object is ignored and
                    // updateMessage takes no argument.
                    getV().updateMessage();
                } else {
                    getV().showTs(bean.getResultDesc());
                }
            }
        });

    }

    @Override
    public void updateMessageRead(String fatherId, String messageId, String updateBy) {
        //消息已读
        if(!NetUtils.isNetworkErrThenShowMsg()){
            return;
        }

        MessageCenterRequest meRequest = new MessageCenterRequest();
        meRequest.setFatherId(fatherId);
        meRequest.setMessageId(messageId);
        meRequest.setUpdateBy(updateBy);

        Api.getApiService().updateMessageRead(meRequest)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError e) {
                        if (getV() == null) return;

                        getV().showTs(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> bean) {
                        if (getV() == null) return;

                        if ("200".equals(bean.getResultCode())) {
                            // As with updateMessage, only the fact of success reaches the
                            // fragment, and the result object is ignored.
                            getV().updateMessageRead();
                        } else {
                            getV().showTs(bean.getResultDesc());
                        }
                    }
                });

    }
}
