/*
 * Backs the online game screen: it fetches the game URL map, saves a training record and uploads a
 * Base64 file, each through the shared Retrofit service, with results going to the WebGameActivity
 * returned by getV(). Every call first runs the network check and sends nothing when that check
 * returns false. A response reaches the view only when getV() is non-null; a result code of "200"
 * passes the result on, and any other code shows the result description. A failure either shows
 * the error message or, for the save, passes null to the view.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.SaveGameDataBean;
import com.selmevan.study.bean.response.UploadFileResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.WebGamePresenter;
import com.selmevan.study.ui.activity.WebGameActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.HashMap;
import java.util.Map;

public class WebGamePresenterImpl extends XPresent<WebGameActivity> implements WebGamePresenter {

    @Override
    public void getGameUrl() {
        // When the network check returns false, no URL request is sent and the view's getGameUrl
        // callback is never called.
        if (!NetUtils.isNetworkErrThenShowMsg()) {//是否有网络提示没有网络
            return;
        }
        Api.getApiService()
                .getGameUrl()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<Map<String, String>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A null view means there is no screen left to update, so the response is
                        // dropped.
                        if (getV() == null) {
                            return;
                        }
                        // A failure shows the error text and never calls getGameUrl on the view.
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Map<String, String>> loginResultBean) {
                        if (getV() == null) {
                            return;
                        }
                        // The literal-first comparison sends a null result code to the else branch
                        // instead of throwing.
                        if ("200".equals(loginResultBean.getResultCode())) {
                            // The string-to-string map is passed to the view unchanged; none of
                            // its keys are read here.
                            getV().getGameUrl(loginResultBean.getResult());
                        } else {
                            getV().showTs(loginResultBean.getResultDesc());
                        }
                    }

                });

    }

    @Override
    public void saveTrainingRecordResult(Map<String, Object> params) {
        // The null passed when the network check fails lets the view handle a missing connection
        // the same way as a failed save.
        if (!NetUtils.isNetworkErrThenShowMsg()) {//是否有网络提示没有网络
            getV().saveTrainingRecordResult(null);
            return;
        }
        Api.getApiService()
                .saveTrainingRecordResult(params)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<SaveGameDataBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) {
                            return;
                        }
                        // A failed request hands null to the view instead of showing the error
                        // text, unlike the other two calls in this class.
                        getV().saveTrainingRecordResult(null);
                    }

                    @Override
                    public void onNext(ResultBean<SaveGameDataBean> loginResultBean) {
                        if (getV() == null) {
                            return;
                        }
                        if ("200".equals(loginResultBean.getResultCode())) {
                            getV().saveTrainingRecordResult(loginResultBean.getResult());
                        } else {
                            // A non-"200" code only shows the description, so the view's save
                            // callback is not called with null in this case.
                            getV().showTs(loginResultBean.getResultDesc());
                        }
                    }

                });

    }

    @Override
    public void uploadFileBase64(String fileName, String picString) {
        // When offline the upload is not sent and the view gets no callback; onFail shows the
        // error message.
        if (!NetUtils.isNetworkErrThenShowMsg()) {//是否有网络提示没有网络
            return;
        }
        // The upload body is a map with the keys fileName and picString, whose values are sent
        // exactly as passed in.
        Map<String, Object> params = new HashMap<>();
        params.put("fileName", fileName);
        params.put("picString", picString);
        Api.getApiService()
                .uploadFileBase64(params)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<UploadFileResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) {
                            return;
                        }
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<UploadFileResponse> loginResultBean) {
                        if (getV() == null) {
                            return;
                        }
                        if ("200".equals(loginResultBean.getResultCode())) {
                            // The view's uploadFileBase64 is reached only on a "200" code;
                            // failures and other codes end in a message instead.
                            getV().uploadFileBase64(loginResultBean.getResult());
                        } else {
                            getV().showTs(loginResultBean.getResultDesc());
                        }
                    }

                });

    }
}
