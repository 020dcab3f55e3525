/*
 * Fetches the list of live course schedule titles for a class and hands it to
 * LiveCourseScheduleActivity. The request is skipped when the NetUtils check returns false.
 * Otherwise it runs through XApi's API transformer and scheduler with no dialog transformer, and
 * the subscriber forwards either the List<LiveCourseTitleResponse> or a message string to the
 * activity.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.LiveCourseTitleResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.LiveCourseSchedulePresenter;
import com.selmevan.study.ui.activity.LiveCourseScheduleActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.List;

/**
  * @描述 直播课表
  */
public class LiveCourseSchedulePresenterImpl extends XPresent<LiveCourseScheduleActivity> implements LiveCourseSchedulePresenter {

    @Override
    public void liveCourseScheduleTitleList(String classId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }

        // No DialogTransformer is composed here, so getV() is not read until a callback arrives,
        // and each callback checks it for null first.
        Api.getApiService()
                .liveCourseScheduleTitleList(classId)
                .compose(XApi.<ResultBean<List<LiveCourseTitleResponse>>>getApiTransformer())
                .compose(XApi.<ResultBean<List<LiveCourseTitleResponse>>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<List<LiveCourseTitleResponse>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV()==null){
                            return;
                        }
                        getV().showMsg(error.getMessage());

                    }

                    @Override
                    public void onNext(ResultBean<List<LiveCourseTitleResponse>> bean) {
                        if (getV() == null) {
                            return;
                        }
                        // A "200" code passes the result list on as it arrived, with no check for
                        // empty or null; any other code, including none, shows the server's
                        // description through showMsg.
                        if ("200".equals(bean.getResultCode())) {
                            getV().liveCourseScheduleTitleList(bean.getResult());
                        } else {
                            getV().showMsg(bean.getResultDesc());
                        }
                    }
                });
    }
}
