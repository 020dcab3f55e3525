/*
 * Submits evaluation answers from FillNumberActivity. All three methods build a
 * ChildEvaluationRequest from the parent id, the child id, the answer string and the answer list,
 * then post it to three different Api service endpoints. Results return to the view as a single
 * string, not as an object. fillNumber receives getResult().toString() or "-99" from the first
 * method, and "200" or "" from addParentEvaluChild; saveChildSpecialEvaluation receives the result
 * string or "-99". Only addParentEvaluChild composes a DialogTransformer.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.ChildEvaluationListRequest;
import com.selmevan.study.bean.request.ChildEvaluationRequest;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.FillNumberPresenter;
import com.selmevan.study.ui.activity.FillNumberActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.List;

public class FillNumberPresenterImpl extends XPresent<FillNumberActivity> implements FillNumberPresenter{
    @Override
    public void fillNumber(String parentId, String childId, String answer, List<ChildEvaluationListRequest> list) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        // The answer parameter is stored through setIsFinish, while the individual answers travel
        // in list.
        ChildEvaluationRequest request = new ChildEvaluationRequest();
        request.setParentId(parentId);
        request.setChildId(childId);
        request.setIsFinish(answer);
        request.setList(list);
        Api.getApiService().upAbiEvaluChildEvaluation(request)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) return;
                        // The same "-99" reaches the view for a NetError and for a non-200 code,
                        // so the view receives no distinction between the two cases.
                        getV().fillNumber("-99");
                    }

                    @Override
                    public void onNext(ResultBean<Object> data) {
                        if (getV() == null) return;
                        // Whatever object the result holds, the view sees only its toString()
                        // text.
                        if (data.getResultCode().equals("200")) {
                            getV().fillNumber(data.getResult().toString());
                        }else {
                            getV().fillNumber("-99");
                        }
                    }
                });
    }

    @Override
    public void addParentEvaluChild(String parentId, String childId, String answer,
                                    List<ChildEvaluationListRequest> list) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        ChildEvaluationRequest request = new ChildEvaluationRequest();
        request.setParentId(parentId);
        request.setChildId(childId);
        request.setIsFinish(answer);
        request.setList(list);
        // Unlike the other two methods, this one composes a DialogTransformer and reports the
        // result code instead of the payload.
        Api.getApiService().addParentEvaluChild(request)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .compose(new DialogTransformer<ResultBean<Object>>(getV()).<ResultBean<Object>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) return;
                        getV().fillNumber("");
                    }

                    @Override
                    public void onNext(ResultBean<Object> data) {
                        if (getV() == null) return;
                        if (data.getResultCode().equals("200")) {
                            // On success the view receives the code itself, so fillNumber gets
                            // "200". Every failure path sends "" instead of "-99", so the strings
                            // differ from those the first method sends to the same view method.
                            getV().fillNumber(data.getResultCode() + "");
                        } else {
                            getV().fillNumber("");
                        }
                    }
                });
    }

    @Override
    public void saveChildSpecialEvaluation(String abilityCode, String parentId, String childId, String answer, List<ChildEvaluationListRequest> list) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        ChildEvaluationRequest request = new ChildEvaluationRequest();
        request.setParentId(parentId);
        request.setChildId(childId);
        request.setIsFinish(answer);
        request.setList(list);
        // abilityCode is the one field this builder adds beyond the fields the other two methods
        // set.
        request.setAbilityCode(abilityCode);
        Api.getApiService().saveChildSpecialEvaluation(request)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) return;
                        // Failures here go to saveChildSpecialEvaluation rather than fillNumber,
                        // using the same "-99" marker as the first method.
                        getV().saveChildSpecialEvaluation("-99");
                    }

                    @Override
                    public void onNext(ResultBean<Object> data) {
                        if (getV() == null) return;
                        if (data.getResultCode().equals("200")) {
                            getV().saveChildSpecialEvaluation(data.getResult().toString());
                        }else {
                            getV().saveChildSpecialEvaluation("-99");
                        }
                    }
                });
    }
}
