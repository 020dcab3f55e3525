/*
 * Loads a famous teacher's lecture detail into LectureDirectoryFragment and reports that a lecture
 * was read. While a view is attached, getFamousTeacherDetail always answers the fragment. It
 * passes the result on a "200" code, and null when the network check fails, the request fails, or
 * the code differs; in that last case the description is also toasted. Neither method composes a
 * DialogTransformer. readFamousTeacher sends its lecture id through the same transformer and
 * scheduler chain.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.FindLectureVideoResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.LectureDirectoryPresenter;
import com.selmevan.study.ui.fragment.LectureDirectoryFragment;
import com.selmevan.study.utils.NetUtils;

import java.util.Map;

public class LectureDirectoryPresenterImpl extends XPresent<LectureDirectoryFragment> implements LectureDirectoryPresenter {
    @Override
    public void getFamousTeacherDetail(Map<String, Object> params) {
        // Unlike most methods in these presenters, a failed network check still calls the view
        // with null before returning, so the fragment gets an answer even though nothing is sent.
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            if (getV() == null) {
                return;
            }
            getV().getFamousTeacherDetail(null);
            return;
        }

        // The caller's params map is passed to the service unchanged.
        Api.getApiService().getFamousTeacherDetail(params)
                .compose(XApi.<ResultBean<FindLectureVideoResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<FindLectureVideoResponse>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<FindLectureVideoResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) {
                            return;
                        }
                        // A transport failure reaches the view only as a null detail; no message
                        // is shown here.
                        getV().getFamousTeacherDetail(null);
                    }

                    @Override
                    public void onNext(ResultBean<FindLectureVideoResponse> modelBaseBean) {
                        if (getV() == null) {
                            return;
                        }
                        if ("200".equals(modelBaseBean.getResultCode())) {
                            getV().getFamousTeacherDetail(modelBaseBean.getResult());
                        } else {
                            // A non-200 code both toasts the description and hands null to the
                            // view. For example, a "500" response leaves the fragment with no
                            // FindLectureVideoResponse.
                            ToastUtils.showToastAtCenter(modelBaseBean.getResultDesc());
                            getV().getFamousTeacherDetail(null);
                        }
                    }
                });
    }

    @Override
    public void readFamousTeacher(String lectureId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // The lecture id is the only argument sent for the read report.
        Api.getApiService().readFamousTeacher(lectureId)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(ResultBean<Object> modelBaseBean) {

                    }
                });
    }
}
