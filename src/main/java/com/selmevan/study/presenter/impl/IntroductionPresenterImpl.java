/*
 * Fetches the course packages on sale for a product code and instance code, and hands the
 * LessonPackageResponse to IntroductionActivity. The request runs through XApi's transformer and
 * scheduler plus a DialogTransformer built from the view. It is not sent when
 * NetUtils.isNetworkErrThenShowMsg() returns false. Both callbacks return early when getV() is
 * null. A result code other than "200", or a NetError, is shown through showMsg and never reaches
 * courseSellList.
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
import com.selmevan.study.presenter.IntroductionPresenter;
import com.selmevan.study.ui.activity.IntroductionActivity;
import com.selmevan.study.utils.NetUtils;

public class IntroductionPresenterImpl extends XPresent<IntroductionActivity> implements IntroductionPresenter {

    @Override
    public void courseSellList(String productCode, String instanceCode) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService().courseSellList(productCode, instanceCode)
                .compose(XApi.<ResultBean<LessonPackageResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<LessonPackageResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<LessonPackageResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<LessonPackageResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) {
                            return;
                        }
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<LessonPackageResponse> modelBaseBean) {
                        if (getV() == null) {
                            return;
                        }
                        // A null result code fails this comparison without throwing, so it is
                        // treated like any non-200 code.
                        if ("200".equals(modelBaseBean.getResultCode())) {
                            getV().courseSellList(modelBaseBean.getResult());
                        } else {
                            getV().showMsg(modelBaseBean.getResultDesc());
                        }
                    }
                });
    }

}
