/*
 * Drives a fragment that shows a special evaluation report, its weak-cognition training, sellable
 * courses and the list of past reports. Each of the four methods is an independent Retrofit call:
 * it checks the network, builds a request from its arguments where needed, runs the call through
 * XApi's API transformer and scheduler, and subscribes with an ApiSubscriber. courseSellList and
 * listChildEvaluReport also add a DialogTransformer built from the fragment's activity. Every
 * callback returns early when getV() is null, and errors go to the view's showTs rather than
 * showMsg. A result code of exactly "200" delivers data to the same-named view method; anything
 * else shows the server description.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.EvaluationFragmentRequest;
import com.selmevan.study.bean.request.TrainingRequest;
import com.selmevan.study.bean.response.EvaluationReportListResponse;
import com.selmevan.study.bean.response.SpecEvaluationReportResponse;
import com.selmevan.study.bean.response.TrainingStateResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.SpecEvaluationReportFragmentPresenter;
import com.selmevan.study.ui.fragment.SpecEvaluationReportFragment;
import com.selmevan.study.utils.NetUtils;

import java.util.List;
import java.util.Map;

/**
 * Description：专项评估报告实现类
 * package：com.selmevan.study.presenter.impl
 */
public class SpecEvaluationReportFragmentPresenterImpl extends XPresent<SpecEvaluationReportFragment>
        implements SpecEvaluationReportFragmentPresenter {

    /**
     * 获取专项评估报告
     *
     * @param param
     */
    @Override
    public void getChildSpecialEvaluReport(Map<String, Object> param) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }

        // The parameter map is passed to the service as given; this method adds nothing to it.
        Api.getApiService()
                .getChildSpecialEvaluReport(param)
                .compose(XApi.<ResultBean<SpecEvaluationReportResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<SpecEvaluationReportResponse>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<SpecEvaluationReportResponse>>() {

                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) return;
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<SpecEvaluationReportResponse> bean) {
                        if (getV() == null) return;
                        // The match on "200" is exact, so a null code or, say, "401" shows
                        // getResultDesc through showTs instead of delivering the report.
                        if ("200".equals(bean.getResultCode())) {
                            getV().getChildSpecialEvaluReport(bean.getResult());
                        } else {
                            getV().showTs(bean.getResultDesc());
                        }
                    }
                });
    }


    /**
     * 获取弱认知能力训练
     *
     * @param childId
     * @param parentId
     * @param parentName
     */
    @Override
    public void getWeakCognition(String childId, String parentId, String parentName) {
        // This method checks NetUtils.isNetworkAvailable, unlike the other three, which call
        // isNetworkErrThenShowMsg. When it returns false, the method returns with no request and
        // no view callback.
        if (!NetUtils.isNetworkAvailable()) {
            return;
        }

        // The three arguments are gathered into one TrainingRequest body, so the service receives
        // the child id, parent id and parent name together.
        TrainingRequest trRequest = new TrainingRequest();
        trRequest.setChildId(childId);
        trRequest.setParentId(parentId);
        trRequest.setParentName(parentName);

        Api.getApiService()
                .getWeakCognition(trRequest)
                .compose(XApi.<ResultBean<TrainingStateResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<TrainingStateResponse>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<TrainingStateResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) return;
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<TrainingStateResponse> bean) {
                        if (getV() == null) return;
                        if ("200".equals(bean.getResultCode())) {
                            // On success the TrainingStateResponse goes straight to the view; its
                            // content is not inspected here.
                            getV().getWeakCognition(bean.getResult());
                        } else {
                            getV().showTs(bean.getResultDesc());
                        }

                    }
                });
    }

    /**
     * 获取课程列表
     *
     * @param orgId
     * @param type
     */
    @Override
    public void courseSellList(String orgId, String type) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }

        // orgId and type are passed through as two separate service arguments. The dialog step is
        // built from the fragment's host activity, read through getV() when the chain is
        // assembled, not inside a callback.
        Api.getApiService()
                .courseSellList(orgId, type)
                .compose(XApi.<ResultBean<LessonPackageResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<LessonPackageResponse>>getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).<ResultBean<LessonPackageResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<LessonPackageResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) return;
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<LessonPackageResponse> bean) {
                        if (getV() == null) return;
                        if ("200".equals(bean.getResultCode())) {
                            // Success passes the LessonPackageResponse object unchanged to
                            // courseSellList on the fragment.
                            getV().courseSellList(bean.getResult());
                        } else {
                            getV().showTs(bean.getResultDesc());
                        }
                    }
                });
    }


    /**
     * 获取评估报告列表
     *
     * @param abilityCode
     * @param parentId
     */
    @Override
    public void listChildEvaluReport(String abilityCode, String parentId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // Only abilityCode and parentId are set on the request; every other field of
        // EvaluationFragmentRequest keeps whatever its constructor leaves.
        EvaluationFragmentRequest request = new EvaluationFragmentRequest();
        request.setAbilityCode(abilityCode);
        request.setParentId(parentId);

        // As in courseSellList, the dialog step wraps the call using the fragment's activity,
        // obtained when this method runs.
        Api.getApiService()
                .listChildEvaluReport(request)
                .compose(XApi.<ResultBean<List<EvaluationReportListResponse>>>getApiTransformer())
                .compose(XApi.<ResultBean<List<EvaluationReportListResponse>>>getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).<ResultBean<List<EvaluationReportListResponse>>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<List<EvaluationReportListResponse>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) return;
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<EvaluationReportListResponse>> bean) {
                        if (getV() == null) return;
                        if ("200".equals(bean.getResultCode())) {
                            // The list is forwarded as returned; an empty list still counts as
                            // success and reaches the view.
                            getV().listChildEvaluReport(bean.getResult());
                        } else {
                            getV().showTs(bean.getResultDesc());
                        }
                    }
                });
    }
}
