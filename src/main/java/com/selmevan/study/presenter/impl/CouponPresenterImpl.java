/*
 * Presenter for CouponActivity with two calls. createComplimentaryCouponsJD posts a CouponRequest
 * and gets a CouponsJDResponse, and courseSellList fetches a LessonPackageResponse. Both pass
 * through the API, scheduler and dialog transformers and send getResult() to the activity method
 * of the same name on a "200" code. They differ in failure handling. A failed coupon request also
 * notifies the view with a null result, while a non-"200" code only shows a message.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.CouponRequest;
import com.selmevan.study.bean.response.CouponsJDResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.CouponPresenter;
import com.selmevan.study.ui.activity.CouponActivity;
import com.selmevan.study.utils.NetUtils;

public class CouponPresenterImpl extends XPresent<CouponActivity> implements CouponPresenter {
    @Override
    public void createComplimentaryCouponsJD(String sharePhone, String batchId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        CouponRequest request = new CouponRequest();
        request.setConversionCode(sharePhone);
        // batchId is stored in the request's parentId field and sharePhone in conversionCode.
        request.setParentId(batchId);
        Api.getApiService()
                .createComplimentaryCouponsJD(request)
                .compose(XApi.<ResultBean<CouponsJDResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<CouponsJDResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<CouponsJDResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<CouponsJDResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Returns without touching the view when getV() is null; onNext has the
                        // same guard.
                        if (getV() == null){
                            return;
                        }
                        getV().showMsg(error.getMessage());
                        // After the message, passing null to createComplimentaryCouponsJD lets the
                        // activity react to the failure through its normal result method, so that
                        // method must accept null.
                        getV().createComplimentaryCouponsJD(null);
                    }

                    @Override
                    public void onNext(ResultBean<CouponsJDResponse> data) {
                        if (getV() == null){
                            return;
                        }
                        if ("200".equals(data.getResultCode())) {
                            getV().createComplimentaryCouponsJD(data.getResult());
                        } else {
                            // A non-"200" code only shows getResultDesc(); unlike onFail, this
                            // branch does not call the activity's createComplimentaryCouponsJD.
                            getV().showMsg(data.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void courseSellList(String parentId, String courseGoodsId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService()
                .courseSellList(parentId, courseGoodsId)
                .compose(XApi.<ResultBean<LessonPackageResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<LessonPackageResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<LessonPackageResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<LessonPackageResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // On failure only the NetError message is shown; the activity's
                        // courseSellList is not called.
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<LessonPackageResponse> data) {
                        if ("200".equals(data.getResultCode())) {
                            getV().courseSellList(data.getResult());
                        } else {
                            getV().showMsg(data.getResultDesc());
                        }
                    }
                });
    }
}
