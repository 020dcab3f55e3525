/*
 * Uploads a child's evaluation answers for SeeResponseActivity through two endpoints that take the
 * same ChildEvaluationRequest. upAbiEvaluChildEvaluation reports through
 * upAbilityResultAddResponse with true as the first argument on every path.
 * saveChildSpecialEvaluation reports through the view method of the same name. On code "200", both
 * pass the result's toString(); on failure or any other code, they pass the string "-99". When the
 * network check is false, neither method calls the view.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.ChildEvaluationRequest;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.SeeResponsePresenter;
import com.selmevan.study.ui.activity.SeeResponseActivity;
import com.selmevan.study.utils.NetUtils;

public class SeeResponsePresenterImpl extends XPresent<SeeResponseActivity> implements SeeResponsePresenter{

    @Override
    public void upAbiEvaluChildEvaluation(ChildEvaluationRequest request) {

        // Returns before any request when the check is false, so the view's
        // upAbilityResultAddResponse is not called at all on that path.
        if(!NetUtils.isNetworkErrThenShowMsg()){
            return;
        }
        Api.getApiService().upAbiEvaluChildEvaluation(request)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // The first argument is true here as well as on success, so the view can
                        // tell failure apart only by the second argument being "-99".
                        getV().upAbilityResultAddResponse(true,"-99");
                    }

                    @Override
                    public void onNext(ResultBean<Object> apiResponse) {
                        if(apiResponse.getResultCode().equals("200")){
                            // On "200" the untyped result is converted to its string form with
                            // toString() before it reaches the view.
                            getV().upAbilityResultAddResponse(true,apiResponse.getResult().toString());
                        }else{
                            getV().upAbilityResultAddResponse(true,"-99");
                        }
                    }
                });
    }

    @Override
    public void saveChildSpecialEvaluation(ChildEvaluationRequest request) {

        if(!NetUtils.isNetworkErrThenShowMsg()){
            return;
        }
        Api.getApiService().saveChildSpecialEvaluation(request)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Uses the same "-99" marker as upAbiEvaluChildEvaluation, passed here as
                        // the only argument.
                        getV().saveChildSpecialEvaluation("-99");
                    }

                    @Override
                    public void onNext(ResultBean<Object> apiResponse) {
                        if(apiResponse.getResultCode().equals("200")){
                            // The result's string form is passed as is, so a result that is itself
                            // "-99" would look the same to the view as a failure.
                            getV().saveChildSpecialEvaluation(apiResponse.getResult().toString());
                        }else{
                            getV().saveChildSpecialEvaluation("-99");
                        }
                    }
                });
    }
}
