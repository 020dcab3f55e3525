/*
 * Loads the home-page banners for a grade code and the course packages for a stage and product,
 * both for HomeCourseFragment. Each request is skipped when NetUtils.isNetworkErrThenShowMsg()
 * returns false. Otherwise each adds a DialogTransformer, built from the fragment's activity,
 * after XApi's transformer and scheduler. Errors and non-200 codes go to the view's showTs.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.BannerResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.HomeCoursePresenter;
import com.selmevan.study.ui.fragment.home.HomeCourseFragment;
import com.selmevan.study.utils.NetUtils;

import java.util.List;

public class HomeCoursePresenterImpl extends XPresent<HomeCourseFragment>
        implements HomeCoursePresenter {
    @Override
    public void getBanner(String gradleCode) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        Api.getApiService().getInformation(gradleCode)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<List<BannerResponse>>>() {
                    @Override
                    protected void onFail(NetError e) {
                        if (getV() == null) return;
                        // stopRefreshUI runs on failure and after every reply, so a refresh ends
                        // whichever way the banner call goes. courseSellList never calls it.
                        getV().stopRefreshUI();
                        getV().showTs(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<BannerResponse>> listResultBean) {
                        if (getV() == null) return;
                        if ("200".equals(listResultBean.getResultCode())) {
                            getV().getBanner(listResultBean.getResult());
                        } else {
                            getV().showTs(listResultBean.getResultDesc());
                        }
                        getV().stopRefreshUI();
                    }
                });
    }

    @Override
    public void courseSellList(String stage, String productId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        Api.getApiService().courseSellList(stage, productId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<LessonPackageResponse>>() {
                    @Override
                    protected void onFail(NetError e) {
                        if (getV() == null) return;
                        getV().showTs(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<LessonPackageResponse> lessonPackageResponseResultBean) {
                        if (getV() == null) return;
                        // A "200" code passes the package response to the view, and any other code
                        // shows its description through showTs.
                        if ("200".equals(lessonPackageResponseResultBean.getResultCode())) {
                            getV().courseSellList(lessonPackageResponseResultBean.getResult());
                        } else {
                            getV().showTs(lessonPackageResponseResultBean.getResultDesc());
                        }
                    }
                });
    }
}
