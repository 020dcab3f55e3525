/*
 * Sends a game training record and a Base64 file upload for the offline game screen through the
 * shared Retrofit service, and hands each result to the WebGameOfflineActivity returned by getV().
 * Each request is skipped when the network check returns false. A response reaches the view only
 * when getV() is non-null; a result code of "200" passes the result on, and any other code shows
 * the result description as a message.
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
import com.selmevan.study.presenter.WebGameOfflinePresenter;
import com.selmevan.study.ui.activity.WebGameOfflineActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.HashMap;
import java.util.Map;

public class WebGameOfflinePresenterImpl extends XPresent<WebGameOfflineActivity> implements WebGameOfflinePresenter {
    @Override
    public void saveTrainingRecordResult(Map<String, Object> params) {
        // When the network check returns false, the view still gets a null result, so it sees the
        // same value as a failed save.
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
                        // A failed request reports null to the view rather than showing the error
                        // text, matching the path taken when the network check fails.
                        getV().saveTrainingRecordResult(null);
                    }

                    @Override
                    public void onNext(ResultBean<SaveGameDataBean> loginResultBean) {
                        if (getV() == null) {
                            return;
                        }
                        // Comparing against the literal means a null result code takes the else
                        // branch instead of throwing; a non-"200" code shows the description and
                        // does not call the view's save callback.
                        if ("200".equals(loginResultBean.getResultCode())) {
                            getV().saveTrainingRecordResult(loginResultBean.getResult());
                        } else {
                            getV().showTs(loginResultBean.getResultDesc());
                        }
                    }

                });

    }

    @Override
    public void uploadFileBase64(String fileName, String picString) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {//是否有网络提示没有网络
            // Unlike the save, this path gives the view no callback at all.
            return;
        }
        // The request body is a map with the keys fileName and picString, whose values are sent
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
                        // A failed upload only shows the error message; the view's
                        // uploadFileBase64 is called only on a "200" response.
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<UploadFileResponse> loginResultBean) {
                        if (getV() == null) {
                            return;
                        }
                        if ("200".equals(loginResultBean.getResultCode())) {
                            getV().uploadFileBase64(loginResultBean.getResult());
                        } else {
                            getV().showTs(loginResultBean.getResultDesc());
                        }
                    }

                });

    }
}
