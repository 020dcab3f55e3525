/*
 * Drives CreditEarnActivity with four requests: credit tasks by product, awarding points, daily
 * sign-in history and a training state lookup. Each checks the network, calls Api.getApiService(),
 * and composes XApi's api transformer and scheduler. Only listByProduct adds a DialogTransformer
 * loading dialog. Callbacks return when getV() is null. Except for earnPoints, a "200" result goes
 * to the matching view method and any other code shows the description.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.HomeRequest;
import com.selmevan.study.bean.request.TrainingRequest;
import com.selmevan.study.bean.response.CreditEarnResponse;
import com.selmevan.study.bean.response.CreditSignResponse;
import com.selmevan.study.bean.response.EarnPointResponse;
import com.selmevan.study.bean.response.TrainingStateResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.CreditEarnPresenter;
import com.selmevan.study.ui.activity.CreditEarnActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.List;
import java.util.Map;

public class CreditEarnPresenterImpl extends XPresent<CreditEarnActivity> implements CreditEarnPresenter {

    @Override
    public void listByProduct(String userId, Map<String, Object> params) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // userId and the caller-built params map go to the API unchanged, so the map's keys must
        // already match what the endpoint expects.
        Api.getApiService().listByProduct(userId, params)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<List<CreditEarnResponse>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if(getV() == null){return;}
                        getV().showMsg(error.getMessage());

                    }

                    @Override
                    public void onNext(ResultBean<List<CreditEarnResponse>> response) {
                        if(getV() == null){return;}
                        if ("200".equals(response.getResultCode())) {
                            // The list result is passed on as delivered, and an empty list reaches
                            // the view unchanged.
                            getV().listByProduct(response.getResult());
                        } else {
                            getV().showMsg(response.getResultDesc());
                        }

                    }
                });

    }

    @Override
    public void earnPoints(String token, String adminName, String instanceCode,String productCode) {
        // Same flow as earnPoints in CourseSharePosterPresenterImpl: no loading dialog, and onFail
        // is empty, so network errors are silent.
        if(!NetUtils.isNetworkErrThenShowMsg()){return;}
        // The token goes as its own argument, and the HomeRequest carries adminName, instanceCode
        // and productCode.
        HomeRequest request = new HomeRequest();
        request.setAdminName(adminName);
        request.setInstanceCode(instanceCode);
        request.setProductCode(productCode);

        Api.getApiService().earnPoints(token,request)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<EarnPointResponse>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(ResultBean<EarnPointResponse> response) {
                        if(getV() == null){return;}
                        // Success means a non-null response with a non-null result, and the result
                        // code is not checked.
                        if(response!=null&&response.getResult()!=null) {
                            getV().earnPoints(response.getResult());
                        }
                    }
                });

    }

    /**
     * 签到记录
     */
    @Override
    public void getInstanceDayHistory(String token, String adminName, String code, int type)
    {
        if(!NetUtils.isNetworkErrThenShowMsg()){return;}

        // The fixed strings "DAYSIGN" and "FOCUS_APP" sit between the caller's code and adminName.
        // The type argument is not sent to the server.
        Api.getApiService().getInstanceDayHistory(token,"DAYSIGN",code,"FOCUS_APP",adminName)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<CreditSignResponse>>() {
                    @Override
                    protected void onFail(NetError error)
                    {
                        if(getV() == null){return;}
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext (ResultBean<CreditSignResponse> bean)
                    {
                        if(getV() == null){return;}
                        if ("200".equals(bean.getResultCode())) {

                            // type comes back out together with the result, so the view can match
                            // this response to the request that asked for it.
                            getV().getInstanceDayHistory(type,bean.getResult());
                        } else {
                            getV().showMsg(bean.getResultDesc());
                        }
                    }
                });
    }


    @Override
    public void getWeakCognition(String childId,String parentId,String productCode) {
        if(!NetUtils.isNetworkErrThenShowMsg()){return;}
        // The request body is built from childId and parentId only.
        TrainingRequest request = new TrainingRequest();
        request.setChildId(childId);
        request.setParentId(parentId);
        Api.getApiService().getWeakCognition(request)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<TrainingStateResponse>>() {
                    @Override
                    protected void onFail(NetError error)
                    {
                        if(getV() == null){return;}
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext (ResultBean<TrainingStateResponse> bean)
                    {
                        if(getV() == null){return;}
                        if ("200".equals(bean.getResultCode())) {
                            // On code "200" the training state result is passed straight to the
                            // view.
                            getV().getWeakCognition(bean.getResult());
                        } else {
                            getV().showMsg(bean.getResultDesc());
                        }
                    }
                });
    }
}
