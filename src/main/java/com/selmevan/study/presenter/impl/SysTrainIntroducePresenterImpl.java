/*
 * Fetches three kinds of data for SysTrainIntroduceFragment: free training items by type id,
 * course packages by type and grade, and offline game info by type id. Each request goes through
 * Api.getApiService() and is composed with XApi's API transformer and scheduler, and the outcome
 * is handed back to the view. Every method returns without sending anything when
 * NetUtils.isNetworkErrThenShowMsg() returns false. Each subscriber checks getV() for null before
 * touching the view, so a callback that runs when getV() returns null does nothing.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.baselibrary.bean.GameOfflineBean;
import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.SysTrainFreeDetailBean;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.SysTrainIntroducePresenter;
import com.selmevan.study.ui.fragment.component.SysTrainIntroduceFragment;
import com.selmevan.study.utils.NetUtils;

import java.util.List;

public class SysTrainIntroducePresenterImpl extends XPresent<SysTrainIntroduceFragment> implements SysTrainIntroducePresenter {

    /**
     * Unlike the other two requests here, a transport failure is reported to the view as
     * getTrainFreeItem(null) rather than as a toast, so the view must accept a null list. A
     * non-200 result code instead shows resultDesc through showTs and does not call
     * getTrainFreeItem at all.
     */
    @Override
    public void getTrainFreeItem(String typeId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService()
                .getTrainFreeItem(typeId)
                .compose(XApi.<ResultBean<List<SysTrainFreeDetailBean>>>getApiTransformer())
                .compose(XApi.<ResultBean<List<SysTrainFreeDetailBean>>>getScheduler())
                .subscribe(
                        new ApiSubscriber<ResultBean<List<SysTrainFreeDetailBean>>>() {
                            @Override
                            protected void onFail(NetError error) {
                                if (getV() == null) {
                                    return;
                                }
                                getV().getTrainFreeItem(null);
                            }

                            @Override
                            public void onNext(ResultBean<List<SysTrainFreeDetailBean>> result) {
                                if (getV() == null) {
                                    return;
                                }
                                // The code is compared as the string "200" with the literal first,
                                // so a null result code falls into the else branch instead of
                                // throwing. A code such as "500" also lands there.
                                if ("200".equals(result.getResultCode())) {
                                    getV().getTrainFreeItem(result.getResult());
                                } else {
                                    getV().showTs(result.getResultDesc());
                                }
                            }
                        }
                );
    }

    /**
     * The view's courseSellList is called only on code "200". Transport failures and any other
     * code end in showTs with a message, and the view's courseSellList is not called.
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
                .subscribe(
                        new ApiSubscriber<ResultBean<LessonPackageResponse>>() {
                            @Override
                            protected void onFail(NetError error) {
                                if (getV() == null) {
                                    return;
                                }
                                getV().showTs(error.getMessage());
                            }

                            @Override
                            public void onNext(ResultBean<LessonPackageResponse> result) {
                                if (getV() == null) {
                                    return;
                                }
                                if ("200".equals(result.getResultCode())) {
                                    getV().courseSellList(result.getResult());
                                } else {
                                    getV().showTs(result.getResultDesc());
                                }
                            }
                        }
                );
    }

    @Override
    public void getOfflineGame(String typeId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService()
                .getOfflineGame(typeId)
                .compose(XApi.<ResultBean<GameOfflineBean>>getApiTransformer())
                .compose(XApi.<ResultBean<GameOfflineBean>>getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).transformer())
                .subscribe(
                        new ApiSubscriber<ResultBean<GameOfflineBean>>() {
                            @Override
                            protected void onFail(NetError error) {
                                if (getV() == null) {
                                    return;
                                }
                                getV().showTs(error.getMessage());
                            }

                            @Override
                            public void onNext(ResultBean<GameOfflineBean> result) {
                                if (getV() == null) {
                                    return;
                                }
                                if ("200".equals(result.getResultCode())) {
                                    getV().getOfflineGame(result.getResult());
                                } else {
                                    getV().showTs(result.getResultDesc());
                                }
                            }
                        }
                );
    }
}
