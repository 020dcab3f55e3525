/*
 * Loads evaluation-report data for EvaluationSpecReportActivity. Each public method checks the
 * network, builds its request (a caller-supplied map, a TrainingRequest, a
 * SpecialEvaluationDetailsRequest or a ComprehensiveEvaluationRequest), calls the matching Api
 * service method, and composes XApi's API transformer and scheduler onto the stream. Every method
 * except getWeakCognition also composes a DialogTransformer built from the view. Each subscriber
 * treats a result code of "200" as success and hands getResult() to the view method of the same
 * name; any other code sends getResultDesc() to the view, and a NetError sends its message. The
 * presenter keeps no fields, so its methods can be called in any order.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.ComprehensiveEvaluationRequest;
import com.selmevan.study.bean.request.SpecialEvaluationDetailsRequest;
import com.selmevan.study.bean.request.TrainingRequest;
import com.selmevan.study.bean.response.EvaluationServiceShareResponse;
import com.selmevan.study.bean.response.SpecEvaluationReportResponse;
import com.selmevan.study.bean.response.SpecialBeginEvaluationResponse;
import com.selmevan.study.bean.response.SpecialDetailsDateResponse;
import com.selmevan.study.bean.response.TrainingStateResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.EvaluationSpecReportPresenter;
import com.selmevan.study.ui.activity.EvaluationSpecReportActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.Map;

public class EvaluationSpecReportPresenterImpl extends XPresent<EvaluationSpecReportActivity> implements EvaluationSpecReportPresenter {
    @Override
    public void getChildSpecialEvaluReport(Map<String, Object> map) {
        // When NetUtils reports a failed check, no request is built and none of the callbacks
        // below ever run.
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        // The map goes to the service unchanged, so the caller decides every query field. getV()
        // is read once, when the DialogTransformer is built, not when the response arrives.
        Api.getApiService().getChildSpecialEvaluReport(map)
                .compose(XApi.<ResultBean<SpecEvaluationReportResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<SpecEvaluationReportResponse>>getScheduler())
                .compose(new DialogTransformer<ResultBean<SpecEvaluationReportResponse>>(getV()).<ResultBean<SpecEvaluationReportResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<SpecEvaluationReportResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A transport failure sends only the NetError message to the view; the
                        // view's getChildSpecialEvaluReport is not called, so the report is not
                        // shown on this path.
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<SpecEvaluationReportResponse> data) {
                        // Putting the literal first keeps a null result code on the else branch
                        // instead of throwing. For example, code "200" delivers getResult() to the
                        // view, while code "500" shows getResultDesc().
                        if ("200".equals(data.getResultCode())) {
                            getV().getChildSpecialEvaluReport(data.getResult());
                        } else {
                            getV().showMsg(data.getResultDesc());
                        }
                    }
                });
    }

    //弱项请求接口
    @Override
    public void getWeakCognition(String childId, String parentId, String parentName) {
        // This method uses isNetworkAvailable rather than the check the other methods use, and its
        // chain composes no DialogTransformer.
        if (!NetUtils.isNetworkAvailable()) return;
        // Only the child id, parent id and parent name are set; every other TrainingRequest field
        // keeps its default.
        TrainingRequest request = new TrainingRequest();
        request.setChildId(childId);
        request.setParentId(parentId);
        request.setParentName(parentName);
        Api.getApiService().getWeakCognition(request)
                .compose(XApi.<ResultBean<TrainingStateResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<TrainingStateResponse>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<TrainingStateResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<TrainingStateResponse> data) {
                        if ("200".equals(data.getResultCode())) {
                            getV().getWeakCognition(data.getResult());
                        } else {
                            getV().showMsg(data.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void courseSellList(String courseId, String id) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        // courseId and id are passed as two separate service arguments in this order, so swapping
        // them at a call site changes the request.
        Api.getApiService().courseSellList(courseId,id)
                .compose(XApi.<ResultBean<LessonPackageResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<LessonPackageResponse>>getScheduler())
                .compose(new DialogTransformer<ResultBean<LessonPackageResponse>>(getV()).<ResultBean<LessonPackageResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<LessonPackageResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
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

    @Override
    public void getChildSpecialEvaluDetial (String abilityCode, String childId, String parentId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        // The same three fields feed both this detail query and beginChildSpecialEvalu below; only
        // the service method and the result type differ.
        SpecialEvaluationDetailsRequest request = new SpecialEvaluationDetailsRequest();
        request.setAbilityCode(abilityCode);
        request.setChildId(childId);
        request.setParentId(parentId);
        Api.getApiService().getChildSpecialEvaluDetial(request)
                .compose(XApi.<ResultBean<SpecialDetailsDateResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<SpecialDetailsDateResponse>>getScheduler())
                .compose(new DialogTransformer<ResultBean<SpecialDetailsDateResponse>>(getV()).<ResultBean<SpecialDetailsDateResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<SpecialDetailsDateResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // From this method on, every callback first checks getV() and drops the
                        // response when it is null, so no view method is called on null.
                        if (getV() == null) return;
                        // These later methods report through showTs, whereas the first three
                        // methods report through showMsg.
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<SpecialDetailsDateResponse> data) {
                        if (getV() == null) return;
                        if ("200".equals(data.getResultCode())) {
                            getV().getChildSpecialEvaluDetial(data.getResult());
                        } else {
                            getV().showTs(data.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void beginChildSpecialEvalu(String abilityCode, String childId, String parentId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        SpecialEvaluationDetailsRequest request = new SpecialEvaluationDetailsRequest();
        request.setAbilityCode(abilityCode);
        request.setChildId(childId);
        request.setParentId(parentId);
        // The request is built exactly as in getChildSpecialEvaluDetial, but it goes to a
        // different endpoint and yields a SpecialBeginEvaluationResponse for the view's
        // beginChildSpecialEvalu.
        Api.getApiService().beginChildSpecialEvalu(request)
                .compose(XApi.<ResultBean<SpecialBeginEvaluationResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<SpecialBeginEvaluationResponse>>getScheduler())
                .compose(new DialogTransformer<ResultBean<SpecialBeginEvaluationResponse>>(getV()).<ResultBean<SpecialBeginEvaluationResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<SpecialBeginEvaluationResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) return;
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<SpecialBeginEvaluationResponse> data) {
                        if (getV() == null) return;
                        if ("200".equals(data.getResultCode())) {
                            getV().beginChildSpecialEvalu(data.getResult());
                        } else {
                            getV().showTs(data.getResultDesc());
                        }
                    }
                });
    }

    //分享或免费获得优惠卷
    @Override
    public void shareAndGetEvaluationCoupons(String parentId, final String addOrDel) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        ComprehensiveEvaluationRequest request = new ComprehensiveEvaluationRequest();
        request.setParentId(parentId);
        // addOrDel is sent as the request type exactly as given; the presenter never checks its
        // value.
        request.setType(addOrDel);
        Api.getApiService().shareAndGetEvaluationCoupons(request)
                .compose(XApi.<ResultBean<EvaluationServiceShareResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<EvaluationServiceShareResponse>>getScheduler())
                .compose(new DialogTransformer<ResultBean<EvaluationServiceShareResponse>>(getV()).<ResultBean<EvaluationServiceShareResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<EvaluationServiceShareResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) return;
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<EvaluationServiceShareResponse> data) {
                        if (getV() == null) return;
                        if ("200".equals(data.getResultCode())) {
                            getV().shareAndGetEvaluationCoupons(data.getResult());
                        } else {
                            getV().showTs(data.getResultDesc());
                        }
                    }
                });
    }
}
