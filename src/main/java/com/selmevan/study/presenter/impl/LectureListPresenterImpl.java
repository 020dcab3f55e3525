/*
 * Loads the famous teacher list into LectureListFragment from a caller-supplied parameter map.
 * While a view is attached, the fragment's getFamousTeacherList is called in every outcome. It
 * receives the FindLectureResponse on a "200" code, and null when the network check fails, the
 * request fails, or the code differs. No DialogTransformer is composed, so this request adds no
 * dialog of its own.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.FindLectureResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.LectureListPresenter;
import com.selmevan.study.ui.fragment.LectureListFragment;
import com.selmevan.study.utils.NetUtils;

import java.util.Map;

public class LectureListPresenterImpl extends XPresent<LectureListFragment> implements LectureListPresenter {

    private static final String TAG = "LectureListPresenterImp";

    @Override
    public void getFamousTeacherList(Map<String, Object> params) {
        // When the network check fails the view is still answered with null, provided getV() is
        // not null, before the method returns without sending.
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            if (getV() == null) {
                return;
            }
            getV().getFamousTeacherList(null);
            return;
        }
        // The params map goes to the service unchanged and is not copied or checked here.
        Api.getApiService().getFamousTeacherList(params)
                .compose(XApi.<ResultBean<FindLectureResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<FindLectureResponse>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<FindLectureResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) {
                            return;
                        }
                        // A transport failure gives the view a null list and shows no message from
                        // this presenter.
                        getV().getFamousTeacherList(null);
                    }

                    @Override
                    public void onNext(ResultBean<FindLectureResponse> modelBaseBean) {
                        if (getV() == null) {
                            return;
                        }
                        if ("200".equals(modelBaseBean.getResultCode())) {
                            getV().getFamousTeacherList(modelBaseBean.getResult());
                        } else {
                            // A non-200 code toasts the result description and then passes null.
                            // For example, a "404" response shows getResultDesc() and the fragment
                            // gets no list.
                            ToastUtils.showToastAtCenter(modelBaseBean.getResultDesc());
                            getV().getFamousTeacherList(null);
                        }
                    }
                });
    }
}
