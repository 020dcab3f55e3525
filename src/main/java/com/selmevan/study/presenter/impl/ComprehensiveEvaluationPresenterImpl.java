/*
 * Presenter for ComprehensiveEvaluationActivity that makes six remote calls, each named after the
 * Api service method it invokes. Every method follows the same path. It checks the network gate
 * and fills a request object when the endpoint takes one. It calls the service and composes the
 * API transformer, the scheduler and a DialogTransformer bound to the activity. Then it
 * subscribes. A result code of "200" sends getResult() to the activity method of the same name,
 * while any other code or a failure shows a message. No state is kept between calls, so they can
 * be made in any order.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.ComprehensiveEvaluationRequest;
import com.selmevan.study.bean.request.EvaluationFragmentRequest;
import com.selmevan.study.bean.response.BannerResponse;
import com.selmevan.study.bean.response.CanEvaluationResponse;
import com.selmevan.study.bean.response.CouponsJDResponse;
import com.selmevan.study.bean.response.EvaluationReportListResponse;
import com.selmevan.study.bean.response.EvaluationServiceShareResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.ComprehensiveEvaluationPresenter;
import com.selmevan.study.ui.activity.ComprehensiveEvaluationActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.List;

/**
 * Typing XPresent with the activity makes getV() return ComprehensiveEvaluationActivity, which
 * both receives the results and is handed to each DialogTransformer.
 */
public class ComprehensiveEvaluationPresenterImpl extends XPresent<ComprehensiveEvaluationActivity> implements ComprehensiveEvaluationPresenter {


    @Override
    public void getActivityBanner(String parentId) {
        // The request is sent only when isNetworkErrThenShowMsg returns true; on false the method
        // returns at once and the activity gets no result callback for this call.
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // Transformers apply in the order composed: getApiTransformer, then getScheduler, then a
        // DialogTransformer created fresh for this call from getV().
        Api.getApiService()
                .getInformation(parentId)
                .compose(XApi.<ResultBean<List<BannerResponse>>>getApiTransformer())
                .compose(XApi.<ResultBean<List<BannerResponse>>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<List<BannerResponse>>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<List<BannerResponse>>>() {
                    @Override
                    protected void onFail(NetError e) {
                        // Failures reported by ApiSubscriber arrive as a NetError; only its
                        // message reaches the view, and getActivityBanner on the activity is not
                        // called.
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<BannerResponse>> data) {
                        // Comparing against the literal keeps a null result code on the else
                        // branch instead of throwing; a code of "500" or null shows
                        // getResultDesc() rather than delivering getResult().
                        if ("200".equals(data.getResultCode())) {
                            getV().getActivityBanner(data.getResult());
                        } else {
                            getV().showMsg(data.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void isCanEvalu(String parentId, String canEvaluBatchNo) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // parentId and canEvaluBatchNo go to the service as plain parameters, with no request
        // object and no null or empty check here.
        Api.getApiService()
                .isCanEvalu(parentId, canEvaluBatchNo)
                .compose(XApi.<ResultBean<CanEvaluationResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<CanEvaluationResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<CanEvaluationResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<CanEvaluationResponse>>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<CanEvaluationResponse> data) {
                        if ("200".equals(data.getResultCode())) {
                            getV().isCanEvalu(data.getResult());
                        } else {
                            getV().showMsg(data.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void shareAndGetEvaluationCoupons(String parentId, String evaluationReportId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        ComprehensiveEvaluationRequest request = new ComprehensiveEvaluationRequest();
        request.setParentId(parentId);
        // evaluationReportId is stored in the request's type field; parentId is the only other
        // field set.
        request.setType(evaluationReportId);
        Api.getApiService()
                .shareAndGetEvaluationCoupons(request)
                .compose(XApi.<ResultBean<EvaluationServiceShareResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<EvaluationServiceShareResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<EvaluationServiceShareResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<EvaluationServiceShareResponse>>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<EvaluationServiceShareResponse> data) {
                        if ("200".equals(data.getResultCode())) {
                            getV().shareAndGetEvaluationCoupons(data.getResult());
                        } else {
                            getV().showMsg(data.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void createComplimentaryCouponsJD(String sharePhone, String parentId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        ComprehensiveEvaluationRequest request = new ComprehensiveEvaluationRequest();
        // sharePhone is stored as the conversion code in the same ComprehensiveEvaluationRequest
        // type that shareAndGetEvaluationCoupons uses, with parentId set in both.
        request.setConversionCode(sharePhone);
        request.setParentId(parentId);
        Api.getApiService()
                .createComplimentaryCouponsJD(request)
                .compose(XApi.<ResultBean<CouponsJDResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<CouponsJDResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<CouponsJDResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<CouponsJDResponse>>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<CouponsJDResponse> data) {
                        if ("200".equals(data.getResultCode())) {
                            getV().createComplimentaryCouponsJD(data.getResult());
                        } else {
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
        // Both arguments go straight to the service; CouponFragmentPresenterImpl and
        // CouponPresenterImpl issue this same call and route the result to their own views.
        Api.getApiService()
                .courseSellList(parentId, courseGoodsId)
                .compose(XApi.<ResultBean<LessonPackageResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<LessonPackageResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<LessonPackageResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<LessonPackageResponse>>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showMsg(e.getMessage());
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

    @Override
    public void listChildEvaluReport(String phaseId, String id) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        EvaluationFragmentRequest request = new EvaluationFragmentRequest();
        // phaseId is stored as abilityCode and id as parentId, so the argument order maps to these
        // two fields, not to fields named after the parameters.
        request.setAbilityCode(phaseId);
        request.setParentId(id);
        Api.getApiService()
                .listChildEvaluReport(request)
                .compose(XApi.<ResultBean<List<EvaluationReportListResponse>>>getApiTransformer())
                .compose(XApi.<ResultBean<List<EvaluationReportListResponse>>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<List<EvaluationReportListResponse>>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<List<EvaluationReportListResponse>>>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<EvaluationReportListResponse>> data) {
                        if ("200".equals(data.getResultCode())) {
                            // getResult() is passed on as is, so an empty or null list reaches the
                            // activity's listChildEvaluReport unchanged.
                            getV().listChildEvaluReport(data.getResult());
                        } else {
                            getV().showMsg(data.getResultDesc());
                        }
                    }
                });
    }
}
