/*
 * Presenter for CountingStarsActivity that submits a ChildEvaluationRequest built from the same
 * four arguments through one of two service methods. countingStarsSave sends it to
 * upAbiEvaluChildEvaluation, and addParentEvaluChild sends it to addParentEvaluChild. Both report
 * back through the single view method countingStars. That method gets the string "200" on success
 * and an empty string on a failure or any other code, so the activity tells outcomes apart by that
 * string alone.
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
import com.selmevan.study.presenter.CountingStarsPresenter;
import com.selmevan.study.ui.activity.CountingStarsActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.List;

public class CountingStarsPresenterImpl extends XPresent<CountingStarsActivity> implements CountingStarsPresenter {

    private final String TAG = "CountingStarsPresenterImpl";

    /**
     * phaseId goes into the request's parentId field and id into childId; isFinish and list are
     * set as given.
     */
    @Override
    public void countingStarsSave(String phaseId,
                                  String id,
                                  String isFinish,
                                  List<ChildEvaluationListRequest> list) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        ChildEvaluationRequest request = new ChildEvaluationRequest();
        request.setParentId(phaseId);
        request.setChildId(id);
        request.setIsFinish(isFinish);
        request.setList(list);
        // No DialogTransformer is composed here, so this save runs without the dialog step that
        // addParentEvaluChild adds.
        Api.getApiService()
                .upAbiEvaluChildEvaluation(request)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null){
                            return;
                        }
                        // A failure is reported as an empty string rather than an error message,
                        // the same value a non-"200" code produces, so the view cannot tell the
                        // two apart.
                        getV().countingStars("");
                    }

                    @Override
                    public void onNext(ResultBean<Object> data) {
                        if (getV() == null){
                            return;
                        }
                        // equals is called on getResultCode() itself, so this branch needs a
                        // non-null code; on success the view receives that code, which is "200".
                        if (data.getResultCode().equals("200")) {
                            getV().countingStars(data.getResultCode());
                        } else {
                            getV().countingStars("");
                        }
                    }
                });
    }

    @Override
    public void addParentEvaluChild(String phaseId,
                                    String id,
                                    String isFinish,
                                    List<ChildEvaluationListRequest> list) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // Builds the same request as countingStarsSave; only the endpoint and the added dialog
        // step differ.
        ChildEvaluationRequest request = new ChildEvaluationRequest();
        request.setParentId(phaseId);
        request.setChildId(id);
        request.setIsFinish(isFinish);
        request.setList(list);
        Api.getApiService()
                .addParentEvaluChild(request)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<Object>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null){
                            return;
                        }
                        getV().countingStars("");
                    }

                    @Override
                    public void onNext(ResultBean<Object> data) {
                        if (getV() == null){
                            return;
                        }
                        if (data.getResultCode().equals("200")) {
                            getV().countingStars(data.getResultCode());
                        } else {
                            getV().countingStars("");
                        }
                    }
                });
    }
}
