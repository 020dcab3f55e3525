/*
 * Sends three requests for ListenResponseActivity and turns each reply into one callback on it.
 * Each method runs the NetUtils check first and returns at once if it fails. Otherwise it builds a
 * call from Api.getApiService(), applies XApi's API transformer and scheduler, and subscribes an
 * ApiSubscriber whose onFail and onNext report back through getV(). Two of the methods never
 * forward server text: a transport failure or any result code other than "200" is reported as the
 * string "-99", so the activity tells success from failure by that value.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.ChildEvaluationRequest;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.ListenResponsePresenter;
import com.selmevan.study.ui.activity.ListenResponseActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.ArrayList;

/**
 * The presenter keeps no fields of its own; values a callback needs, such as isJump, are captured
 * by the anonymous subscribers when the request is made.
 */
public class ListenResponsePresenterImpl extends XPresent<ListenResponseActivity> implements ListenResponsePresenter {

    /**
     * isJump is not sent to the server; it is handed back unchanged to upAbilityResultAddResponse
     * on success, on a non-200 code and on a failed request alike.
     */
    @Override
    public void upAbiEvaluChildEvaluation(ChildEvaluationRequest request, boolean isJump) {
        // When the check returns false the method returns with no request, so
        // upAbilityResultAddResponse is never called for this attempt.
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService().upAbiEvaluChildEvaluation(request)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                       if (getV()==null){
                           return;
                       }
                        // Transport errors take the same shape as a rejected reply: false, the
                        // caller's isJump, and "-99".
                        getV().upAbilityResultAddResponse(false,isJump,"-99");
                    }

                    @Override
                    public void onNext(ResultBean<Object> bean) {
                        if (getV()==null){
                            return;
                        }
                        if (bean.getResultCode().equals("200")){
                            // On success the raw result object is passed in its toString() form
                            // together with true and isJump.
                            getV().upAbilityResultAddResponse(true,isJump,bean.getResult().toString());
                        }else {
                            getV().upAbilityResultAddResponse(false,isJump,"-99");
                        }

                    }
                });
    }

    /**
     * The int classId goes to the service as a string built by String.valueOf, so 42 is sent as
     * "42".
     */
    @Override
    public void getClassResources(int classId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService().getClassResources(String.valueOf(classId))
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV()==null){
                            return;
                        }
                        // Unlike the other two methods in this class, errors here reach the
                        // activity as message text through showMsg rather than as "-99".
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> bean) {
                        if (getV()==null){
                            return;
                        }
                        if (bean.getResultCode().equals("200")){
                            // The result is declared as Object, so it is cast to a raw ArrayList
                            // before classResourcesResponse gets it; the elements keep whatever
                            // types the response parsing produced.
                            ArrayList response = (ArrayList) bean.getResult();
                            getV().classResourcesResponse(response);
                        }else {
                            getV().showMsg(bean.getResultDesc());
                        }
                    }
                });
    }

    /**
     * Reports through the single-argument saveChildSpecialEvaluation on the activity: the result's
     * string form on a "200" code, otherwise "-99" for both failed requests and rejected replies;
     * clickEnable is not part of what is sent.
     */
    @Override
    public void saveChildSpecialEvaluation(ChildEvaluationRequest request, boolean clickEnable) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService().saveChildSpecialEvaluation(request)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV()==null){
                            return;
                        }
                        getV().saveChildSpecialEvaluation("-99");
                    }

                    @Override
                    public void onNext(ResultBean<Object> bean) {
                        if (getV()==null){
                            return;
                        }
                        if (bean.getResultCode().equals("200")){
                            getV().saveChildSpecialEvaluation(bean.getResult().toString());
                        }else {
                            getV().saveChildSpecialEvaluation("-99");
                        }

                    }
                });
    }
}
