/*
 * Drives three requests for LiveEntryFragment: the child's live room list for a date and class,
 * the recording URL for a record id, and the Trtc parameters for a class and child. Each method
 * returns early when NetUtils.isNetworkAvailable() is false. It then chains XApi's API transformer
 * and scheduler with a DialogTransformer created from the fragment's activity and subscribes an
 * ApiSubscriber. "200" results go to the fragment method of the same name; failures and other
 * codes go to showTs as text.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.LiveRoomListResponse;
import com.selmevan.study.bean.response.TrtcParamResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.LiveEntryFragmentPresenter;
import com.selmevan.study.ui.fragment.component.LiveEntryFragment;
import com.selmevan.study.utils.NetUtils;

public class LiveEntryFragmentPresenterImpl extends XPresent<LiveEntryFragment> implements LiveEntryFragmentPresenter {

    @Override
    public void getChildLiveList(String dataTime,String classId) {
        // This class checks isNetworkAvailable() rather than the isNetworkErrThenShowMsg() used by
        // the other presenters, and on false it returns without any callback to the fragment.
        if (!NetUtils.isNetworkAvailable()) {
            return;
        }
        // dataTime and classId are passed to the service unchanged. getV().getActivity() is read
        // while the chain is built to create the DialogTransformer, so the fragment must be
        // attached at call time; the same holds for the other two methods.
        Api.getApiService().getChildLiveList(dataTime,classId)
                .compose(XApi.<ResultBean<LiveRoomListResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<LiveRoomListResponse>>getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<LiveRoomListResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV()==null){
                            return;
                        }
                        getV().showTs(error.getMessage());
                    }
                    @Override
                    public void onNext(ResultBean<LiveRoomListResponse> bean) {
                        if (getV()==null){
                            return;
                        }
                        if ("200".equals(bean.getResultCode())) {
                            getV().getChildLiveList(bean.getResult());
                        } else {
                            getV().showTs(bean.getResultDesc());
                        }
                    }
                });
    }

    /**
     * The recording URL result is an untyped Object and reaches getLiveRecordUrl without
     * conversion, so the fragment decides how to read it.
     */
    @Override
    public void getLiveRecordUrl(String recordId) {
        if (!NetUtils.isNetworkAvailable()) {
            return;
        }
        Api.getApiService().getLiveRecordUrl(recordId)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV()==null){
                            return;
                        }
                        getV().showTs(error.getMessage());
                    }
                    @Override
                    public void onNext(ResultBean<Object> bean) {
                        if (getV()==null){
                            return;
                        }
                        if ("200".equals(bean.getResultCode())) {
                            getV().getLiveRecordUrl(bean.getResult());
                        } else {
                            getV().showTs(bean.getResultDesc());
                        }
                    }
                });
    }

    /**
     * isDet is not sent with the request; the subscriber captures it and passes it back alongside
     * the TrtcParamResponse.
     */
    @Override
    public void getTrtcParam(String classId,String childId, boolean isDet) {
        if (!NetUtils.isNetworkAvailable()) {
            return;
        }
        Api.getApiService().getTrtcParam(classId, childId)
                .compose(XApi.<ResultBean<TrtcParamResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<TrtcParamResponse>>getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<TrtcParamResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV()==null){
                            return;
                        }
                        getV().showTs(error.getMessage());
                    }
                    @Override
                    public void onNext(ResultBean<TrtcParamResponse> bean) {
                        if (getV()==null){
                            return;
                        }
                        if ("200".equals(bean.getResultCode())) {
                            // Only the success path hands isDet back; errors and non-200 codes go
                            // to showTs, which does not receive the flag.
                            getV().getTrtcParam(bean.getResult(), isDet);
                        } else {
                            getV().showTs(bean.getResultDesc());
                        }
                    }
                });
    }
}
