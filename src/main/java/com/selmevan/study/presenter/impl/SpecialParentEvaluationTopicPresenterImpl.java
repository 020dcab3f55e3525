/*
 * Fetches a list of ParentEvaluationTopicResponse items for an ability code and submits a
 * caller-built SpecialParentEvaluationRequest, handing each reply to
 * SpecialParentEvaluationTopicActivity. Both methods run the same chain: a network check that may
 * end the call, the API call passed through the API transformer, the scheduler and a dialog
 * transformer built from the view, then a subscriber. Every callback first checks getV() for null
 * and drops the reply when the view is gone. Code "200" sends the result to the view method of the
 * same name, and anything else goes to showMsg.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.SpecialParentEvaluationRequest;
import com.selmevan.study.bean.response.ParentEvaluationResponse;
import com.selmevan.study.bean.response.ParentEvaluationTopicResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.SpecialParentEvaluationTopicPresenter;
import com.selmevan.study.ui.activity.SpecialParentEvaluationTopicActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.List;

public class SpecialParentEvaluationTopicPresenterImpl extends
        XPresent<SpecialParentEvaluationTopicActivity> implements SpecialParentEvaluationTopicPresenter {
    private final static String TAG = "ParentEvaluationTopicPresenterImpl";

    /**
     * abilityCode goes straight to the API call as its only argument, with no request object
     * built.
     */
    @Override
    public void getSpecialEvaluSubject(String abilityCode) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }

        Api.getApiService().getSpecialEvaluSubject(abilityCode)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<List<ParentEvaluationTopicResponse>>>() {

                    @Override
                    protected void onFail(NetError error) {
                        // The null check comes before any view call, so a failure that arrives
                        // after the view is gone is discarded without a message.
                        if (getV() == null) {
                            return;
                        }
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<ParentEvaluationTopicResponse>> listResultBean) {
                        if (getV() == null) {
                            return;
                        }
                        // A null or non-"200" code shows the server's description instead of the
                        // list.
                        if ("200".equals(listResultBean.getResultCode())) {
                            getV().getSpecialEvaluSubject(listResultBean.getResult());
                        } else {
                            getV().showMsg(listResultBean.getResultDesc());
                        }
                    }
                });
    }

    /**
     * The request is forwarded unchanged; the presenter neither fills nor checks its fields, so
     * the caller decides what is saved.
     */
    @Override
    public void saveSpecialSubjectEvalu(SpecialParentEvaluationRequest request) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService().saveSpecialSubjectEvalu(request)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<ParentEvaluationResponse>>() {

                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) {
                            return;
                        }
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<ParentEvaluationResponse> parentEvaluationResponseResultBean) {
                        // This repeats the guard used in the fetch callbacks, so a save reply is
                        // ignored rather than shown when the view no longer exists.
                        if (getV() == null) {
                            return;
                        }
                        // On "200" the saved-evaluation result goes to the view's
                        // saveSpecialSubjectEvalu; otherwise only the description is shown.
                        if ("200".equals(parentEvaluationResponseResultBean.getResultCode())) {
                            getV().saveSpecialSubjectEvalu(parentEvaluationResponseResultBean.getResult());
                        } else {
                            getV().showMsg(parentEvaluationResponseResultBean.getResultDesc());
                        }
                    }
                });
    }
}
