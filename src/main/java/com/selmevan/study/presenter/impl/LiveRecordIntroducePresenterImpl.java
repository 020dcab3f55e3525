/*
 * Requests the course package on sale for a course and child and passes the LessonPackageResponse
 * to LiveRecordIntroduceActivity. The call is skipped when the NetUtils check returns false.
 * Otherwise XApi's API transformer and scheduler, plus a DialogTransformer built directly on the
 * activity, wrap the request, and the subscriber sends either the result or a message to showMsg.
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
import com.selmevan.study.presenter.LiveRecordIntroducePresenter;
import com.selmevan.study.ui.activity.LiveRecordIntroduceActivity;
import com.selmevan.study.utils.NetUtils;

public class LiveRecordIntroducePresenterImpl extends XPresent<LiveRecordIntroduceActivity> implements LiveRecordIntroducePresenter {

    @Override
    public void courseSellList(String courseId, String childId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // The view here is an activity, so DialogTransformer takes getV() itself. getV() is read
        // while the chain is built, before the guarded callbacks run.
        Api.getApiService().courseSellList(courseId, childId)
                .compose(XApi.<ResultBean<LessonPackageResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<LessonPackageResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<LessonPackageResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Both callbacks skip the result when the activity is no longer attached.
                        if (getV() == null) {
                            return;
                        }
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<LessonPackageResponse> bean) {
                        if (getV() == null) {
                            return;
                        }
                        // Any code other than "200", including a missing one, shows the server's
                        // result description instead of calling courseSellList.
                        if ("200".equals(bean.getResultCode())) {
                            getV().courseSellList(bean.getResult());
                        } else {
                            getV().showMsg(bean.getResultDesc());
                        }
                    }
                });
    }
}
