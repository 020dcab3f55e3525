/*
 * Loads the course packages on offer for a parent and passes them to CourseDetailsActivity. The
 * single method checks the network, calls courseSellList with a loading dialog bound to the
 * activity, and routes a "200" result to the activity's courseSellList. Other codes and failures
 * become messages through showMsg.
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
import com.selmevan.study.presenter.CourseDetailsPresenter;
import com.selmevan.study.ui.activity.CourseDetailsActivity;
import com.selmevan.study.utils.NetUtils;

/**
 * <pre>
 *     desc   : CourseDetailsPresenter 实现
 * </pre>
 */
public class CourseDetailsPresenterImpl extends XPresent<CourseDetailsActivity> implements CourseDetailsPresenter {

    @Override
    public void courseSellList(String parentId, String eventKey) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        // The activity itself is passed to DialogTransformer, so getV() must be non-null when the
        // request starts.
        Api.getApiService().courseSellList(parentId, eventKey)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<LessonPackageResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) return;
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<LessonPackageResponse> response) {
                        // Both callbacks return early when the view is null, so a response that
                        // arrives after detachment shows nothing.
                        if (getV() == null) return;
                        // A null result code fails this comparison and leads to showMsg with
                        // resultDesc.
                        if ("200".equals(response.getResultCode())) {
                            getV().courseSellList(response.getResult());
                        } else {
                            getV().showMsg(response.getResultDesc());
                        }
                    }
                });
    }
}
