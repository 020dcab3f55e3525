/*
 * Fetches course packages for WebGameFreeOfflineActivity. courseSellList sends type and grade and
 * composes XApi's API transformer and scheduler with a DialogTransformer built from the activity
 * itself. It passes the LessonPackageResponse to the view on code "200". Transport failures and
 * other codes go to showMsg, and both callbacks do nothing when getV() is null. Nothing is sent
 * when NetUtils.isNetworkErrThenShowMsg() returns false.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.WebGameFreeOfflinePresenter;
import com.selmevan.study.ui.activity.WebGameFreeOfflineActivity;
import com.selmevan.study.utils.NetUtils;

public class WebGameFreeOfflinePresenterImpl extends XPresent<WebGameFreeOfflineActivity> implements WebGameFreeOfflinePresenter {

    @Override
    public void courseSellList(String type, String grade) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService()
                .courseSellList(type, grade)
                .compose(XApi.<ResultBean<LessonPackageResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<LessonPackageResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<LessonPackageResponse>>transformer())
                .subscribe(
                        new ApiSubscriber<ResultBean<LessonPackageResponse>> () {
                            @Override
                            protected void onFail(NetError error) {
                                if (getV() == null){
                                    return;
                                }
                                getV().showMsg(error.getMessage());
                            }

                            @Override
                            public void onNext(ResultBean<LessonPackageResponse> result) {
                                if (getV() == null){
                                    return;
                                }
                                // A null result code fails the literal-first comparison and
                                // reaches showMsg with resultDesc instead of throwing.
                                if ("200".equals(result.getResultCode())) {
                                    getV().courseSellList(result.getResult());
                                } else {
                                    getV().showMsg(result.getResultDesc());
                                }
                            }
                        }
                );
    }


}
