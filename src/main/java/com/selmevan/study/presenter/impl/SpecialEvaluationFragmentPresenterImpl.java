/*
 * Loads data for the special-evaluation fragment: banner information, a child's evaluation
 * progress and a report list. Each method checks the network, calls the API through the API
 * transformer, the scheduler and a dialog transformer built from the fragment's activity, and
 * subscribes. In all three methods only problems reach the fragment, through showTs: a failure's
 * message, or the description of a response whose code is not "200". The methods share no state.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.EvaluationFragmentRequest;
import com.selmevan.study.bean.response.BannerResponse;
import com.selmevan.study.bean.response.EvaluationProgressResponse;
import com.selmevan.study.bean.response.EvaluationReportListResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.SpecialEvaluationFragmentPresenter;
import com.selmevan.study.ui.fragment.SpecialEvaluationFragment;
import com.selmevan.study.utils.NetUtils;

import java.util.List;

/**
 * Bound to SpecialEvaluationFragment, so the dialog transformer here is built from
 * getV().getActivity() rather than from the view itself.
 */
public class SpecialEvaluationFragmentPresenterImpl extends XPresent<SpecialEvaluationFragment>
        implements SpecialEvaluationFragmentPresenter {

    /**
     * Passes type as the sole argument of getInformation; no request object is built for this
     * call.
     */
    @Override
    public void getBanner(String type) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // getV().getActivity() is evaluated once, while the chain is built, before any response
        // arrives.
        Api.getApiService().getInformation(type)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<List<BannerResponse>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<BannerResponse>> resultBean) {
                        // A code other than "200", including a null code, sends the server's
                        // description to showTs.
                        if (!"200".equals(resultBean.getResultCode())) {
                            getV().showTs(resultBean.getResultDesc());
                        }
                    }
                });
    }

    /**
     * 获取用户(小孩)测评进度
     */
    @Override
    public void getChildEvaluProgress(String parentId, String childId) {
        // Parent and child identifiers go to the API as two separate arguments, not inside a
        // request body.
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService().getChildEvaluProgress(parentId, childId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<EvaluationProgressResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<EvaluationProgressResponse> evaluationProgressResponseResultBean) {
                        if (!"200".equals(evaluationProgressResponseResultBean.getResultCode())) {
                            getV().showTs(evaluationProgressResponseResultBean.getResultDesc());
                        }
                    }
                });
    }

    /**
     * 查看用户报告列表
     */
    @Override
    public void listChildEvaluReport(String abilityCode, String parentId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // Uses EvaluationFragmentRequest rather than the details presenter's request type, though
        // the same two fields, abilityCode and parentId, are set.
        EvaluationFragmentRequest request = new EvaluationFragmentRequest();
        request.setAbilityCode(abilityCode);
        request.setParentId(parentId);
        Api.getApiService().listChildEvaluReport(request)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<List<EvaluationReportListResponse>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<EvaluationReportListResponse>> listResultBean) {
                        // As in the other two methods, only a code other than "200" produces a
                        // call on the fragment.
                        if (!"200".equals(listResultBean.getResultCode())) {
                            getV().showTs(listResultBean.getResultDesc());
                        }
                    }
                });
    }
}
