/*
 * Loads the live course schedule list for LiveCourseScheduleFragment by class id and schedule
 * title. After the NetUtils check passes, the request goes through XApi's API transformer and
 * scheduler and then a DialogTransformer built on the fragment's activity. An ApiSubscriber then
 * delivers either the typed List<LiveCourseScheduleResponse> or a message string to the fragment.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.LiveCourseScheduleResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.LiveCourseScheduleFragmentPresenter;
import com.selmevan.study.ui.fragment.LiveCourseScheduleFragment;
import com.selmevan.study.utils.NetUtils;

import java.util.List;

/**
  * @描述 直播课表Fragment
  */
public class LiveCourseScheduleFragmentPresenterImpl extends XPresent<LiveCourseScheduleFragment> implements LiveCourseScheduleFragmentPresenter {

    @Override
    public void liveCourseScheduleList(String classId, String classScheduleTitle) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // Building the DialogTransformer reads getV().getActivity() right away while the chain is
        // assembled, unlike the callbacks, which check getV() first, so callers invoke this while
        // the fragment is attached.
        Api.getApiService()
                .liveCourseScheduleList(classId, classScheduleTitle)
                .compose(XApi.<ResultBean<List<LiveCourseScheduleResponse>>>getApiTransformer())
                .compose(XApi.<ResultBean<List<LiveCourseScheduleResponse>>>getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<List<LiveCourseScheduleResponse>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV()==null){
                            return;
                        }
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<LiveCourseScheduleResponse>> bean) {
                        if (getV() == null) {
                            return;
                        }
                        // Putting the constant first keeps a missing result code on the else path,
                        // where the server's result description is shown instead of a list.
                        if ("200".equals(bean.getResultCode())) {
                            getV().liveCourseScheduleList(bean.getResult());
                        } else {
                            getV().showMsg(bean.getResultDesc());
                        }
                    }
                });
    }
}
