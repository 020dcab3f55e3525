/*
 * Serves WebGameFreeActivity with two independent requests: getGameUrl fetches a string-to-string
 * map, and courseSellList fetches course packages for a type and grade. Both run through XApi's
 * API transformer and scheduler, compare the result code against "200", and skip the view when
 * getV() is null. Only courseSellList adds a DialogTransformer. Nothing is sent when
 * NetUtils.isNetworkErrThenShowMsg() returns false.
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
import com.selmevan.study.presenter.WebGameFreePresenter;
import com.selmevan.study.ui.activity.WebGameFreeActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.Map;

public class WebGameFreePresenterImpl extends XPresent<WebGameFreeActivity> implements WebGameFreePresenter {


    /**
     * getGameUrl takes no parameters and passes the server's map to the view as received, so the
     * keys the view reads come entirely from the response. Failures and non-200 codes show the
     * message through showTs.
     */
    @Override
    public void getGameUrl() {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService()
                .getGameUrl()
                .compose(XApi.<ResultBean<Map<String, String>>>getApiTransformer())
                .compose(XApi.<ResultBean<Map<String, String>>>getScheduler())
                .subscribe(
                        new ApiSubscriber<ResultBean<Map<String, String>>>() {
                            @Override
                            protected void onFail(NetError error) {
                                if (getV() == null) {
                                    return;
                                }
                                getV().showTs(error.getMessage());
                            }

                            @Override
                            public void onNext(ResultBean<Map<String, String>> result) {
                                if (getV() == null) {
                                    return;
                                }
                                // With the literal first, a null result code reaches the else
                                // branch and shows resultDesc rather than throwing.
                                if ("200".equals(result.getResultCode())) {
                                    getV().getGameUrl(result.getResult());
                                } else {
                                    getV().showTs(result.getResultDesc());
                                }
                            }
                        }
                );
    }


    /**
     * Matches WebGameFreeOfflinePresenterImpl.courseSellList step for step, including reporting
     * errors through showMsg rather than the showTs used by getGameUrl in this same class.
     */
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
                        new ApiSubscriber<ResultBean<LessonPackageResponse>>() {
                            @Override
                            protected void onFail(NetError error) {
                                if (getV() == null) {
                                    return;
                                }
                                getV().showMsg(error.getMessage());
                            }

                            @Override
                            public void onNext(ResultBean<LessonPackageResponse> result) {
                                if (getV() == null) {
                                    return;
                                }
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
