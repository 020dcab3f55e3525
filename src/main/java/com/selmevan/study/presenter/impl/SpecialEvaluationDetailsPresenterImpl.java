/*
 * Sends four server requests for the special-evaluation details screen and routes each answer back
 * to the activity that owns this presenter. Every public method follows one path: a network check
 * that can end the call early, a request object filled from the arguments, and an API call passed
 * through the API transformer, the scheduler and a dialog transformer built from the view. The
 * subscriber then hands the result to the view method of the same name when the result code is
 * "200". Otherwise it passes the server's description, or a failure's message, to showMsg. The
 * methods share no state and need no call order.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.SpecialEvaluationDetailsRequest;
import com.selmevan.study.bean.response.EvaluationReportListResponse;
import com.selmevan.study.bean.response.EvaluationServiceShareResponse;
import com.selmevan.study.bean.response.SpecialBeginEvaluationResponse;
import com.selmevan.study.bean.response.SpecialDetailsDateResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.SpecialEvaluationDetailsPresenter;
import com.selmevan.study.ui.activity.SpecialEvaluationDetailsActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.List;

/**
 * Bound to SpecialEvaluationDetailsActivity through XPresent, so getV() is typed as that activity
 * and every reply below is delivered to it.
 */
public class SpecialEvaluationDetailsPresenterImpl extends XPresent<SpecialEvaluationDetailsActivity>
        implements SpecialEvaluationDetailsPresenter {

    /**
     * Requests the details for one ability code; abilityCode, childId and parentId are copied
     * unchanged into a fresh request body.
     */
    @Override
    public void getChildSpecialEvaluDetial(String abilityCode, String childId, String parentId) {
        // When this check returns false the method returns before any request exists, so neither
        // callback runs and the view receives no call from this presenter.
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        SpecialEvaluationDetailsRequest specialEvaluationDetailsRequest = new SpecialEvaluationDetailsRequest();
        specialEvaluationDetailsRequest.setAbilityCode(abilityCode);
        specialEvaluationDetailsRequest.setChildId(childId);
        specialEvaluationDetailsRequest.setParentId(parentId);
        // The three compose steps apply in the order written, and the dialog transformer is built
        // from the view once, when the chain is assembled.
        Api.getApiService().getChildSpecialEvaluDetial(specialEvaluationDetailsRequest)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<SpecialDetailsDateResponse>>() {
                    // A failure arrives here instead of in onNext, and only its message text
                    // reaches the view.
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<SpecialDetailsDateResponse> Response) {
                        // Comparing from the literal keeps this null-safe: a bean whose code is
                        // null or "500" is treated alike and goes to showMsg with its description.
                        if ("200".equals(Response.getResultCode())) {
                            getV().getChildSpecialEvaluDetial(Response.getResult());
                        } else {
                            getV().showMsg(Response.getResultDesc());
                        }
                    }
                });
    }

    /**
     * Builds the request from parentId and type only; the ability and child fields are never set
     * here.
     */
    @Override
    public void shareAndGetEvaluationCoupons(String parentId, String type) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        SpecialEvaluationDetailsRequest request = new SpecialEvaluationDetailsRequest();
        request.setParentId(parentId);
        request.setType(type);
        Api.getApiService().shareAndGetEvaluationCoupons(request)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<EvaluationServiceShareResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<EvaluationServiceShareResponse> Response) {
                        if ("200".equals(Response.getResultCode())) {
                            getV().shareAndGetEvaluationCoupons(Response.getResult());
                        } else {
                            getV().showMsg(Response.getResultDesc());
                        }
                    }
                });
    }

    /**
     * Sends the same three identifiers as the details request, but the reply is a
     * SpecialBeginEvaluationResponse handed to the view's beginChildSpecialEvalu.
     */
    @Override
    public void beginChildSpecialEvalu(String abilityCode, String childId, String parentId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        SpecialEvaluationDetailsRequest request = new SpecialEvaluationDetailsRequest();
        request.setAbilityCode(abilityCode);
        request.setChildId(childId);
        request.setParentId(parentId);
        Api.getApiService().beginChildSpecialEvalu(request)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<SpecialBeginEvaluationResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<SpecialBeginEvaluationResponse> Response) {
                        if ("200".equals(Response.getResultCode())) {
                            getV().beginChildSpecialEvalu(Response.getResult());
                        } else {
                            getV().showMsg(Response.getResultDesc());
                        }
                    }
                });
    }

    /**
     * Only abilityCode and parentId are set, so no child identifier is sent with this request.
     */
    @Override
    public void listChildEvaluReport(String abilityCode, String parentId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        SpecialEvaluationDetailsRequest specialEvaluationDetailsRequest = new SpecialEvaluationDetailsRequest();
        specialEvaluationDetailsRequest.setAbilityCode(abilityCode);
        specialEvaluationDetailsRequest.setParentId(parentId);
        Api.getApiService().listChildEvaluReport(specialEvaluationDetailsRequest)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<List<EvaluationReportListResponse>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<EvaluationReportListResponse>> listResultBean) {
                        // On "200" the list is passed to the view exactly as returned, with no
                        // filtering, sorting or empty check here.
                        if ("200".equals(listResultBean.getResultCode())) {
                            getV().listChildEvaluReport(listResultBean.getResult());
                        } else {
                            getV().showMsg(listResultBean.getResultDesc());
                        }
                    }
                });
    }

}
