/*
 * Handles two requests for ChildEvaluationActivity: starting a child evaluation from three
 * strings, and loading a list of strings for a parentId. Each returns early when
 * NetUtils.isNetworkErrThenShowMsg gives false. Each composes XApi's API transformer and scheduler
 * and a DialogTransformer on the view before subscribing. A "200" code sends getResult() to the
 * view method of the same name; any other code and any onFail error go to showMsg.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.BeginChildEvaluResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.ChildEvaluationPresenter;
import com.selmevan.study.ui.activity.ChildEvaluationActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.List;

public class ChildEvaluationPresenterImpl extends XPresent<ChildEvaluationActivity> implements ChildEvaluationPresenter {

    @Override
    public void beginChildEvalu(String parentId, String productCode, String instanceCode) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }

        // The three strings go to the service by position, in the order received, with no request
        // object around them.
        Api.getApiService().beginChildEvalu(parentId, productCode, instanceCode)
                .compose(XApi.<ResultBean<BeginChildEvaluResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<BeginChildEvaluResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<BeginChildEvaluResponse>>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<BeginChildEvaluResponse> bean) {
                        if ("200".equals(bean.getResultCode())) {
                            getV().beginChildEvalu(bean.getResult());
                        } else {
                            getV().showMsg(bean.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void beginParentEvaluChild(String parentId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }

        // The presenter method is beginParentEvaluChild but the service call is
        // beginParentEvaluChildList, and its payload is a List<String>, so both XApi type
        // arguments name that list type.
        Api.getApiService().beginParentEvaluChildList(parentId)
                .compose(XApi.<ResultBean<List<String>>>getApiTransformer())
                .compose(XApi.<ResultBean<List<String>>>getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<List<String>>>() {
                    @Override
                    public void onNext(ResultBean<List<String>> bean) {
                        if ("200".equals(bean.getResultCode())) {
                            // The list is handed over unchecked, so a null or empty getResult()
                            // reaches beginParentEvaluChild as it is.
                            getV().beginParentEvaluChild(bean.getResult());
                        } else {
                            getV().showMsg(bean.getResultDesc());
                        }
                    }

                    // A failure of the list request shows its message, as does a non-"200"
                    // result.
                    @Override
                    protected void onFail(NetError e) {
                        getV().showMsg(e.getMessage());
                    }
                });
    }
}
