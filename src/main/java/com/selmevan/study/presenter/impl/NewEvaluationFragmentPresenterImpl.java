/*
 * Sends evaluation, coupon and course-list requests for an EvaluationNewFragment and routes each
 * reply back to a matching method on that fragment. Every public method first calls
 * NetUtils.isNetworkErrThenShowMsg and stops without sending when it returns false. Otherwise it
 * builds an observable from Api.getApiService(), composes the XApi API and scheduler transformers,
 * and subscribes an ApiSubscriber. In onNext a result code equal to "200" passes getResult() to
 * the fragment, any other code passes getResultDesc() to showTs, and onFail passes the NetError
 * message to showTs. Every callback returns early once getV() is null.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.ComprehensiveEvaluationRequest;
import com.selmevan.study.bean.response.CanEvaluationResponse;
import com.selmevan.study.bean.response.CouponsJDResponse;
import com.selmevan.study.bean.response.EvaluationResultResponse;
import com.selmevan.study.bean.response.EvaluationServiceShareResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.NewEvaluationFragmentPresenter;
import com.selmevan.study.ui.fragment.home.EvaluationNewFragment;
import com.selmevan.study.utils.NetUtils;

/**
 * Presenter bound to EvaluationNewFragment through XPresent, with getV() yielding the bound view.
 * Four of the five methods dereference getV() synchronously while building their request, so those
 * must be called while the fragment is attached.
 */
public class NewEvaluationFragmentPresenterImpl extends XPresent<EvaluationNewFragment> implements NewEvaluationFragmentPresenter{


    @Override
    public void isCanCommonEvalu(String cd, String id) {
        // A false return ends the call before any request or dialog is created, so the fragment
        // receives no callback at all in that case.
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // getV().getActivity() is evaluated while the chain is assembled, before subscribe, so the
        // null checks inside the callbacks do not cover it and the view must be present at call
        // time.
        Api.getApiService().isCanCommonEvalu(id)
                .compose(XApi.<ResultBean<CanEvaluationResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<CanEvaluationResponse>>getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).<ResultBean<CanEvaluationResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<CanEvaluationResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV()!=null){
                            getV().showTs(error.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ResultBean<CanEvaluationResponse> result) {
                        if (getV() == null) return;
                        // The constant-first equals keeps a null result code from throwing: a
                        // reply whose code is null takes the else branch and shows resultDesc
                        // instead.
                        if ("200".equals(result.getResultCode())) {
                            getV().isCanCommonEvalu(result.getResult());

                        } else {
                            getV().showTs(result.getResultDesc());
                        }
                    }
                });
    }

    /**
     * Wraps the two strings in a ComprehensiveEvaluationRequest body: the first argument, id,
     * becomes parentId and the second, cd, becomes type. Callers must pass them in that order even
     * though isCanCommonEvalu and courseSellList take cd first.
     */
    @Override
    public void shareAndGetEvaluationCoupons(String id, String cd) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        ComprehensiveEvaluationRequest info = new ComprehensiveEvaluationRequest();
        info.setParentId(id);
        info.setType(cd);
        Api.getApiService().shareAndGetEvaluationCoupons(info)
                .compose(XApi.<ResultBean<EvaluationServiceShareResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<EvaluationServiceShareResponse>>getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).<ResultBean<EvaluationServiceShareResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<EvaluationServiceShareResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV()!=null){
                            getV().showTs(error.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ResultBean<EvaluationServiceShareResponse> result) {
                        if (getV() == null) return;
                        if ("200".equals(result.getResultCode())) {
                            getV().shareAndGetEvaluationCoupons(result.getResult());

                        } else {
                            getV().showTs(result.getResultDesc());
                        }
                    }
                });
    }

    /**
     * cc is stored as conversionCode and id as parentId, and a successful CouponsJDResponse is
     * delivered to the fragment method of the same name.
     */
    @Override
    public void createComplimentaryCouponsJD(String cc, String id) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        ComprehensiveEvaluationRequest info = new ComprehensiveEvaluationRequest();
        info.setConversionCode(cc);
        info.setParentId(id);
        Api.getApiService().createComplimentaryCouponsJD(info)
                .compose(XApi.<ResultBean<CouponsJDResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<CouponsJDResponse>>getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).<ResultBean<CouponsJDResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<CouponsJDResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV()!=null){
                            getV().showTs(error.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ResultBean<CouponsJDResponse> result) {
                        if (getV() == null) return;
                        if ("200".equals(result.getResultCode())) {
                            getV().createComplimentaryCouponsJD(result.getResult());

                        } else {
                            getV().showTs(result.getResultDesc());
                        }
                    }
                });
    }

    /**
     * Unlike the two coupon calls, no request object is built here: cd and id are handed to the
     * service in the same order, and the LessonPackageResponse goes to courseSellList on the
     * fragment.
     */
    @Override
    public void courseSellList(String cd, String id) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService().courseSellList(cd, id)
                .compose(XApi.<ResultBean<LessonPackageResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<LessonPackageResponse>>getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).<ResultBean<LessonPackageResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<LessonPackageResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV()!=null){
                            getV().showTs(error.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ResultBean<LessonPackageResponse> result) {
                        if (getV() == null) return;
                        if ("200".equals(result.getResultCode())) {
                            getV().courseSellList(result.getResult());

                        } else {
                            getV().showTs(result.getResultDesc());
                        }
                    }
                });
    }

    /**
     * No DialogTransformer is composed, so this method does not dereference getV() when the
     * request is built; the view is read only inside the callbacks.
     */
    @Override
    public void getEvaluResultByParentId(String id) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService().getEvaluResultByParentId(id)
                .compose(XApi.<ResultBean<EvaluationResultResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<EvaluationResultResponse>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<EvaluationResultResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV()!=null){
                            getV().showTs(error.getMessage());
                        }
                    }

                    @Override
                    public void onNext(ResultBean<EvaluationResultResponse> result) {
                        // If the view has gone by the time the reply arrives, the result is
                        // dropped without reaching the fragment or showTs.
                        if (getV() == null) return;
                        if ("200".equals(result.getResultCode())) {
                            getV().getEvaluResultByParentId(result.getResult());

                        } else {
                            getV().showTs(result.getResultDesc());
                        }
                    }
                });
    }
}
