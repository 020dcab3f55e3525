/*
 * Loads free sensory training data by id, and the course packages on sale for a course and
 * classify id, for SensoryTrainFreeOldActivity. Each method checks the network, calls the API
 * service, composes the two XApi transformers and a DialogTransformer built on the view, then maps
 * a "200" result code to a view callback and any other code to a message. The two methods report
 * problems through different view methods: showTs for the training fetch and showMsg for the sell
 * list.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.SensorySysBean;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.SensoryTrainFreeOldPresenter;
import com.selmevan.study.ui.activity.SensoryTrainFreeOldActivity;
import com.selmevan.study.utils.NetUtils;

public class SensoryTrainFreeOldPresenterImpl extends XPresent<SensoryTrainFreeOldActivity> implements SensoryTrainFreeOldPresenter {
    @Override
    public void getSenseTrainFree(String id) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // The old free-training endpoint returns a single SensorySysBean rather than a list.
        Api.getApiService().getSenseTrainFreeOld(id)
                .compose(XApi.<ResultBean<SensorySysBean>>getApiTransformer())
                .compose(XApi.<ResultBean<SensorySysBean>>getScheduler())
                .compose(new DialogTransformer<ResultBean<SensorySysBean>>(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<SensorySysBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<SensorySysBean> resultBean) {
                        // Only the exact string "200" counts as success; a null or other code
                        // sends getResultDesc() to showTs and getSenseTrainFree on the view is not
                        // called.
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
                        // The callbacks run later than the call, so the view may be gone by then;
                        // with no view both the error and the response are dropped without a
                        // message.
                        if (getV() == null) {
                            return;
                        }
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<LessonPackageResponse> resultBean) {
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
