/*
 * Handles coupon and course-sale requests for EvaluationServiceActivity: a complimentary coupon,
 * share coupons and the course packages for sale. Each method returns early when NetUtils reports
 * no network and wraps any body in an EvaluationServiceRequest. It then composes XApi's
 * transformers and a DialogTransformer given the activity. On a "200" code the result goes to the
 * activity method of the same name; otherwise the description goes to showMsg. The callbacks call
 * getV() without a null check, so the activity has to stay attached until each reply arrives.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.EvaluationServiceRequest;
import com.selmevan.study.bean.response.CouponsJDResponse;
import com.selmevan.study.bean.response.EvaluationServiceShareResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.EvaluationServicePresenter;
import com.selmevan.study.ui.activity.EvaluationServiceActivity;
import com.selmevan.study.utils.NetUtils;

/**
 * The view is an Activity, so getV() itself is passed to DialogTransformer rather than an Activity
 * obtained from a fragment.
 */
public class EvaluationServicePresenterImpl extends XPresent<EvaluationServiceActivity> implements EvaluationServicePresenter{

    @Override
    public void createComplimentaryCouponsJD(String wareid, String lotNo) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        // A new request object is built per call, with wareid set as its conversion code.
        EvaluationServiceRequest evaluationServiceRequest=new EvaluationServiceRequest();
        evaluationServiceRequest.setConversionCode(wareid);
        evaluationServiceRequest.setParentId(lotNo);
        Api.getApiService().createComplimentaryCouponsJD(evaluationServiceRequest)
                .compose(XApi.<ResultBean<CouponsJDResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<CouponsJDResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<CouponsJDResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<CouponsJDResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                       // The NetError message is shown directly on the activity.
                       getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<CouponsJDResponse> couponsJDResponse) {
                        // Comparing from the literal means a null code shows the description
                        // rather than throwing; "200" passes the CouponsJDResponse on.
                        if ("200".equals(couponsJDResponse.getResultCode())) {
                            getV().createComplimentaryCouponsJD(couponsJDResponse.getResult());
                        } else {
                            getV().showMsg(couponsJDResponse.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void shareAndGetEvaluationCoupons(String childId, String type) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        // The share request carries the two arguments in an EvaluationServiceRequest body.
        EvaluationServiceRequest evaluationServiceRequest=new EvaluationServiceRequest();
        evaluationServiceRequest.setParentId(childId);
        evaluationServiceRequest.setType(type);
        Api.getApiService().shareAndGetEvaluationCoupons(evaluationServiceRequest)
                .compose(XApi.<ResultBean<EvaluationServiceShareResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<EvaluationServiceShareResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<EvaluationServiceShareResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<EvaluationServiceShareResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<EvaluationServiceShareResponse> shareResponse) {
                        // Only code "200" reaches shareAndGetEvaluationCoupons on the activity;
                        // any other value shows getResultDesc().
                        if ("200".equals(shareResponse.getResultCode())) {
                            getV().shareAndGetEvaluationCoupons(shareResponse.getResult());
                        } else {
                            getV().showMsg(shareResponse.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void courseSellList(String type, String fromId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        // type and fromId are passed straight to the service call, with no request object.
        Api.getApiService().courseSellList(type,fromId)
                .compose(XApi.<ResultBean<LessonPackageResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<LessonPackageResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<LessonPackageResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<LessonPackageResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<LessonPackageResponse> resultBean) {
                        // A "200" reply passes its LessonPackageResponse on as returned, even when
                        // it is null.
                        if ("200".equals(resultBean.getResultCode())) {
                            getV().courseSellList(resultBean.getResult());
                        } else {
                            getV().showMsg(resultBean.getResultDesc());
                        }
                    }
                });
    }
}
