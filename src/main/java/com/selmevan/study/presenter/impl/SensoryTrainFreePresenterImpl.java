/*
 * Loads the free sensory training list by id, and the course packages on sale for a course and
 * classify id, for SensoryTrainFreeActivity. Both methods share one sequence: a network check that
 * may return early, the API service call, the two XApi transformers, a DialogTransformer on the
 * current view, and a subscriber that passes the result to the view when the result code equals
 * "200". Failures and other codes become text, via showTs for the training list and showMsg for
 * the sell list.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.SensoryTrainBean;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.SensoryTrainFreePresenter;
import com.selmevan.study.ui.activity.SensoryTrainFreeActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.List;

public class SensoryTrainFreePresenterImpl extends XPresent<SensoryTrainFreeActivity> implements SensoryTrainFreePresenter {
    @Override
    public void getSenseTrainFree(String id) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // This endpoint yields a List of SensoryTrainBean, which reaches the view exactly as
        // getResult() returns it, so the view must cope with whatever list the server sends.
        Api.getApiService().getSenseTrainFree(id)
                .compose(XApi.<ResultBean<List<SensoryTrainBean>>>getApiTransformer())
                .compose(XApi.<ResultBean<List<SensoryTrainBean>>>getScheduler())
                .compose(new DialogTransformer<ResultBean<List<SensoryTrainBean>>>(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<List<SensoryTrainBean>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<SensoryTrainBean>> resultBean) {
                        // A null result code does not throw here; for example a code of "401"
                        // sends getResultDesc() to showTs and the list is never delivered.
                        if ("200".equals(resultBean.getResultCode())) {
                            getV().getSenseTrainFree(resultBean.getResult());
                        } else {
                            getV().showTs(resultBean.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void courseSellList(String courseId, String classifyId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService().courseSellList(courseId, classifyId)
                .compose(XApi.<ResultBean<LessonPackageResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<LessonPackageResponse>>getScheduler())
                .compose(new DialogTransformer<ResultBean<LessonPackageResponse>>(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<LessonPackageResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // In this file only courseSellList checks for a detached view; when getV()
                        // is null the NetError message is not shown.
                        if (getV() == null) {
                            return;
                        }
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<LessonPackageResponse> resultBean) {
                        // The same guard runs before the result code is read, so a response
                        // arriving after the view is gone is ignored.
                        if (getV() == null) {
                            return;
                        }
                        if ("200".equals(resultBean.getResultCode())) {
                            getV().courseSellList(resultBean.getResult());
                        } else {
                            getV().showMsg(resultBean.getResultDesc());
                        }
                    }
                });
    }
}
