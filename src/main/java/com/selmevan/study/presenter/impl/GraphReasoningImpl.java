/*
 * Fetches picture URLs for a question, retrying on 401 failures, and submits a child's evaluation
 * answers for GraphReasoningActivity, either generally or for one ability code. Each call is
 * skipped when NetUtils.isNetworkErrThenShowMsg() returns false, and otherwise goes through XApi's
 * transformer and scheduler. The two submit methods report every outcome through a single view
 * callback, passing "-99" for a failure or a non-200 code, so the activity handles success and
 * failure in one place. Retry state lives in queryUrlCount, which persists between calls.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.ChildEvaluationListRequest;
import com.selmevan.study.bean.request.ChildEvaluationRequest;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.GraphReasoningPresenter;
import com.selmevan.study.ui.activity.GraphReasoningActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.ArrayList;
import java.util.List;

public class GraphReasoningImpl extends XPresent<GraphReasoningActivity> implements GraphReasoningPresenter {

    private int count;
    /**
     * Counts failed queryGraphUrl requests. It is only ever incremented, so the retry budget
     * covers every call made on this presenter.
     */
    private int queryUrlCount;

    @Override
    public void queryGraphUrl(String questionId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        Api.getApiService().getResources(questionId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError e) {
                        if (getV() == null) return;
                        queryUrlCount++;
                        // Only failures whose message contains "401" are retried, by issuing the
                        // same request again. Tracing this: failures one to three raise the count
                        // to 1, 2 and 3, and each one retries, but the fourth makes it 4, so the
                        // view gets null. Any other failure gives the view null at once.
                        if (e.getMessage().contains("401")) {
                            if (queryUrlCount <= 3) {
                                queryGraphUrl(questionId);
                            } else {
                                getV().queryGraphUrl(null);
                            }
                        } else {
                            getV().queryGraphUrl(null);
                        }
                    }

                    @Override
                    public void onNext(ResultBean<Object> objectResultBean) {
                        if (getV() == null) return;
                        if (objectResultBean.getResultCode().equals("200")) {
                            // The cast checks only that the result is an ArrayList, not the types
                            // of its elements. A non-200 code goes to showMsg instead, so the view
                            // gets no null list in that case.
                            ArrayList<String> picUrlList =
                                    (java.util.ArrayList<String>) objectResultBean.getResult();
                            getV().queryGraphUrl(picUrlList);
                        } else {
                            getV().showMsg(objectResultBean.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void submitGraph(String parentId, String childId, String isFinish,
                            List<ChildEvaluationListRequest> list) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        ChildEvaluationRequest request = new ChildEvaluationRequest();
        request.setParentId(parentId);
        request.setChildId(childId);
        request.setIsFinish(isFinish);
        request.setList(list);
        Api.getApiService().upAbiEvaluChildEvaluation(request)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError e) {
                        if (getV() == null) return;
                        getV().submitGraph("-99");
                    }

                    @Override
                    public void onNext(ResultBean<Object> objectResultBean) {
                        if (getV() == null) return;
                        if (objectResultBean.getResultCode().equals("200")) {
                            // On success, the view receives the string form of the result as
                            // produced by its toString().
                            getV().submitGraph(objectResultBean.getResult().toString());
                        } else {
                            getV().submitGraph("-99");
                        }
                    }
                });
    }

    /**
     * Follows the same flow as submitGraph, but it also sets abilityCode on the request, posts to
     * a different endpoint and reports through saveChildSpecialEvaluation.
     */
    @Override
    public void saveChildSpecialEvaluation(String abilityCode, String parentId, String childId, String isFinish, List<ChildEvaluationListRequest> list) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        ChildEvaluationRequest request = new ChildEvaluationRequest();
        request.setParentId(parentId);
        request.setChildId(childId);
        request.setIsFinish(isFinish);
        request.setList(list);
        request.setAbilityCode(abilityCode);
        Api.getApiService().saveChildSpecialEvaluation(request)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError e) {
                        if (getV() == null) return;
                        getV().saveChildSpecialEvaluation("-99");
                    }

                    @Override
                    public void onNext(ResultBean<Object> objectResultBean) {
                        if (getV() == null) return;
                        if (objectResultBean.getResultCode().equals("200")) {
                            getV().saveChildSpecialEvaluation(objectResultBean.getResult().toString());
                        } else {
                            getV().saveChildSpecialEvaluation("-99");
                        }
                    }
                });
    }

}
