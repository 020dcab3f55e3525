/*
 * Sends the evaluation screen's requests to the server and passes each answer back to
 * StartEvaluationActivity. Every public method has the same shape. It stops early when
 * NetUtils.isNetworkErrThenShowMsg() returns false, then builds the call on Api.getApiService()
 * and passes it through the XApi API and scheduler transformers and a DialogTransformer made from
 * the view before subscribing an ApiSubscriber. In the callbacks, onFail and any result code other
 * than "200" end in a message on the view, while "200" calls the view method of the same name,
 * usually with the result payload. No fields are kept; the view reached through getV() is the only
 * thing the methods share.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.ChildEvaluationDetailsRequest;
import com.selmevan.study.bean.request.SpecialEvaluationDetailsRequest;
import com.selmevan.study.bean.response.BeginChildEvaluResponse;
import com.selmevan.study.bean.response.CanEvaluationResponse;
import com.selmevan.study.bean.response.GetGameUrlResponse;
import com.selmevan.study.bean.response.SpecialBeginEvaluationResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.StartEvaluationPresenter;
import com.selmevan.study.ui.activity.StartEvaluationActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.List;

/**
 * Presenter bound to StartEvaluationActivity through XPresent; getV() can return null, which is
 * why every callback checks it before touching the view.
 */
public class StartEvaluationPresenterImpl extends XPresent<StartEvaluationActivity> implements StartEvaluationPresenter {
    /**
     * Starts a plain evaluation for childId and evaluationCode; the payload is typed Object and
     * never read, so success calls the view's no-argument beginEvalu().
     */
    @Override
    public void beginEvalu(String childId, String evaluationCode) {
        // When this check returns false, nothing is sent and no view method is called.
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService()
                .beginEvalu(childId, evaluationCode)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .compose(new DialogTransformer<Object>(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // With a null getV() the failure is dropped, since every later step needs
                        // the view.
                        if (getV() == null) {
                            return;
                        }
                        getV().showMsg(error.getMessage());
                    }
                    @Override
                    public void onNext(ResultBean<Object> bean) {
                        if (getV() == null) {
                            return;
                        }
                        // Success is the string "200" compared with equals on the literal, so a
                        // null result code falls to the else branch; for example a code of "500"
                        // shows bean.getResultDesc() and never calls beginEvalu().
                        if ("200".equals(bean.getResultCode())) {
                            getV().beginEvalu();
                        } else {
                            getV().showMsg(bean.getResultDesc());
                        }
                    }
                });
    }

    /**
     * Same flow as beginEvalu, but parentId is also sent and a BeginChildEvaluResponse is
     * expected, which goes to the view's beginChildEvalu on success.
     */
    @Override
    public void beginChildEvalu(String childId, String evaluationCode, String parentId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService()
                .beginChildEvalu(childId, evaluationCode, parentId)
                .compose(XApi.<ResultBean<BeginChildEvaluResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<BeginChildEvaluResponse>>getScheduler())
                .compose(new DialogTransformer<BeginChildEvaluResponse>(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<BeginChildEvaluResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) {
                            return;
                        }
                        getV().showMsg(error.getMessage());
                    }
                    @Override
                    public void onNext(ResultBean<BeginChildEvaluResponse> bean) {
                        if (getV() == null) {
                            return;
                        }
                        if ("200".equals(bean.getResultCode())) {
                            // The payload is handed over as returned, null included.
                            getV().beginChildEvalu(bean.getResult());
                        } else {
                            getV().showMsg(bean.getResultDesc());
                        }
                    }
                });
    }

    /**
     * The special evaluation sends a request body instead of separate arguments: abilityCode,
     * childId and parentId are copied into a SpecialEvaluationDetailsRequest before the call.
     */
    @Override
    public void beginChildSpecialEvalu(String abilityCode, String childId, String parentId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // A new request object is built for each call, so two calls in flight never share fields.
        SpecialEvaluationDetailsRequest request = new SpecialEvaluationDetailsRequest();
        request.setAbilityCode(abilityCode);
        request.setChildId(childId);
        request.setParentId(parentId);
        Api.getApiService()
                .beginChildSpecialEvalu(request)
                .compose(XApi.<ResultBean<SpecialBeginEvaluationResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<SpecialBeginEvaluationResponse>>getScheduler())
                .compose(new DialogTransformer<SpecialBeginEvaluationResponse>(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<SpecialBeginEvaluationResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) {
                            return;
                        }
                        getV().showMsg(error.getMessage());
                    }
                    @Override
                    public void onNext(ResultBean<SpecialBeginEvaluationResponse> bean) {
                        if (getV() == null) {
                            return;
                        }
                        // Same "200" rule as beginEvalu; the SpecialBeginEvaluationResponse
                        // reaches the view unchanged.
                        if ("200".equals(bean.getResultCode())) {
                            getV().beginChildSpecialEvalu(bean.getResult());
                        } else {
                            getV().showMsg(bean.getResultDesc());
                        }
                    }
                });
    }

    /**
     * Asks whether a common evaluation may start, sending parentId. Unlike the other methods here,
     * both failures and non-"200" answers are shown with showTs instead of showMsg.
     */
    @Override
    public void isCanCommonEvalu(String childId, String parentId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService()
                .isCanCommonEvalu(parentId)
                .compose(XApi.<ResultBean<CanEvaluationResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<CanEvaluationResponse>>getScheduler())
                .compose(new DialogTransformer<CanEvaluationResponse>(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<CanEvaluationResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // An inverted null check that has the same effect as the early return used
                        // elsewhere.
                        if (getV() != null) {
                            getV().showTs(error.getMessage());
                        }
                    }
                    @Override
                    public void onNext(ResultBean<CanEvaluationResponse> bean) {
                        if (getV() == null) {
                            return;
                        }
                        if ("200".equals(bean.getResultCode())) {
                            // The CanEvaluationResponse is passed on unchanged; what it means is
                            // decided by the view.
                            getV().isCanCommonEvalu(bean.getResult());
                        } else {
                            getV().showTs(bean.getResultDesc());
                        }
                    }
                });
    }

    /**
     * Unlike beginChildEvalu, childId, parentId and firstGameId travel in a
     * ChildEvaluationDetailsRequest body. The answer has the same BeginChildEvaluResponse type but
     * goes to the view's startChildEvalu.
     */
    @Override
    public void startChildEvalu(String childId, String parentId, String firstGameId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        ChildEvaluationDetailsRequest request = new ChildEvaluationDetailsRequest();
        request.setChildId(childId);
        request.setParentId(parentId);
        request.setFirstGameId(firstGameId);
        Api.getApiService()
                .startChildEvalu(request)
                .compose(XApi.<ResultBean<BeginChildEvaluResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<BeginChildEvaluResponse>>getScheduler())
                .compose(new DialogTransformer<BeginChildEvaluResponse>(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<BeginChildEvaluResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) {
                            return;
                        }
                        getV().showMsg(error.getMessage());
                    }
                    @Override
                    public void onNext(ResultBean<BeginChildEvaluResponse> bean) {
                        if (getV() == null) {
                            return;
                        }
                        if ("200".equals(bean.getResultCode())) {
                            // Success calls startChildEvalu, not beginChildEvalu, so the view can
                            // tell the two flows apart even though the payload type is the same.
                            getV().startChildEvalu(bean.getResult());
                        } else {
                            getV().showMsg(bean.getResultDesc());
                        }
                    }
                });
    }

    /**
     * Builds the same SpecialEvaluationDetailsRequest as beginChildSpecialEvalu but calls the
     * service's startChildSpecialEvalu and reports to the view method of that name, so the two
     * must not be swapped.
     */
    @Override
    public void startChildSpecialEvalu(String abilityCode, String childId, String parentId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        SpecialEvaluationDetailsRequest request = new SpecialEvaluationDetailsRequest();
        request.setAbilityCode(abilityCode);
        request.setChildId(childId);
        request.setParentId(parentId);
        Api.getApiService()
                .startChildSpecialEvalu(request)
                .compose(XApi.<ResultBean<SpecialBeginEvaluationResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<SpecialBeginEvaluationResponse>>getScheduler())
                .compose(new DialogTransformer<SpecialBeginEvaluationResponse>(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<SpecialBeginEvaluationResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) {
                            return;
                        }
                        getV().showMsg(error.getMessage());
                    }
                    @Override
                    public void onNext(ResultBean<SpecialBeginEvaluationResponse> bean) {
                        if (getV() == null) {
                            return;
                        }
                        if ("200".equals(bean.getResultCode())) {
                            getV().startChildSpecialEvalu(bean.getResult());
                        } else {
                            getV().showMsg(bean.getResultDesc());
                        }
                    }
                });
    }

    /**
     * Only gameStartCode is sent to the server. codes and model are handed back to the view
     * together with the GetGameUrlResponse, so the view gets its own arguments back beside the URL
     * answer.
     */
    @Override
    public void getGameUrlByCode(List<String> codes, String model, String gameStartCode) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService()
                .getGameUrlByCode(gameStartCode)
                .compose(XApi.<ResultBean<GetGameUrlResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<GetGameUrlResponse>>getScheduler())
                .compose(new DialogTransformer<GetGameUrlResponse>(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<GetGameUrlResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) {
                            return;
                        }
                        getV().showMsg(error.getMessage());
                    }
                    @Override
                    public void onNext(ResultBean<GetGameUrlResponse> bean) {
                        if (getV() == null) {
                            return;
                        }
                        if ("200".equals(bean.getResultCode())) {
                            // codes and model are captured by the anonymous subscriber, so Java
                            // requires them to stay effectively final; reassigning either
                            // parameter in this method would stop it compiling.
                            getV().getGameUrlByCode(codes, model, bean.getResult());
                        } else {
                            getV().showMsg(bean.getResultDesc());
                        }
                    }
                });
    }
}
