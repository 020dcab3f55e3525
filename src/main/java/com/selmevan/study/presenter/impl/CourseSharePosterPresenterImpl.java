/*
 * Runs the network calls behind the course share poster screen and hands each result to a
 * CourseSharePosterActivity obtained through getV(). Every method first asks
 * NetUtils.isNetworkErrThenShowMsg and stops when it returns false. Otherwise it builds a request
 * (an empty Object, a CourseSharePosterRequest, a HomeRequest or a map keyed "parentId") and calls
 * the matching Api.getApiService() method. Each chain is composed with XApi's api transformer and
 * then its scheduler, and every method except earnPoints also adds a DialogTransformer bound to
 * the view. Each callback returns at once when getV() is null. A result code of "200" sends the
 * payload to the view method of the same name, and any other code shows the server's description.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.CourseSharePosterRequest;
import com.selmevan.study.bean.request.HomeRequest;
import com.selmevan.study.bean.response.DistributionSellResponse;
import com.selmevan.study.bean.response.EarnPointResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.CourseSharePosterPresenter;
import com.selmevan.study.ui.activity.CourseSharePosterActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.HashMap;
import java.util.Map;

public class CourseSharePosterPresenterImpl extends XPresent<CourseSharePosterActivity> implements CourseSharePosterPresenter
{
    /**
     * Loads distribution sell data. A transport failure calls the view's dedicated
     * selectUpAbiSellDistributionFail hook instead of showing the error text, so the view decides
     * how to show that state.
     */
    @Override
    public void selectUpAbiSellDistribution()
    {
        if(!NetUtils.isNetworkErrThenShowMsg()){return;}

        // A bare Object is sent as the request argument, so this call carries no fields of its
        // own.
        Object objReq = new Object();
        Api.getApiService().selectUpAbiSellDistribution(objReq)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<DistributionSellResponse>>() {
                    @Override
                    protected void onFail(NetError error)
                    {
                        // getV() can return null by the time a response arrives, so every callback
                        // checks it before touching the view.
                        if(getV() == null){return;}
                        getV().selectUpAbiSellDistributionFail();
                    }

                    @Override
                    public void onNext (ResultBean<DistributionSellResponse> response)
                    {
                        if(getV() == null){return;}
                        // The constant is on the left, so a null result code falls through to the
                        // message branch instead of throwing.
                        if ("200".equals(response.getResultCode())){
                            getV().selectUpAbiSellDistribution(response.getResult());
                        }else {
                            getV().showMsg(response.getResultDesc());
                        }
                    }
                });
    }

    /**
     * 获取带参二维码
     *
     * @param saleId       销售人员ID
     */
    @Override
    public void getQrCode(String registerCode, String saleId)
    {


        // The same guard opens every method, so no request or dialog is started when the check
        // fails.
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        CourseSharePosterRequest request = new CourseSharePosterRequest();

        // The caller's registerCode is sent as the request's parentId, and saleId travels beside
        // it in the same bean.
        request.setParentId(registerCode);
        request.setSaleId(saleId);

        Api.getApiService().getQrCode(request)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<String>>() {
                    @Override
                    protected void onFail(NetError error)
                    {
                        if(getV() == null){return;}
                        // Transport-level failures show the NetError message, while server-side
                        // rejections are handled in onNext through the result description.
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<String> response)
                    {
                        if(getV() == null){return;}
                        if ("200".equals(response.getResultCode())) {
                            getV().getQrCode(response.getResult());
                        } else {
                            getV().showMsg(response.getResultDesc());
                        }
                    }
                });
    }


    /**
     * 获取系统课分享信息
     */
    @Override
    public void getSystemCourseQrCode(String registerCode)
    {


        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }

        // A plain map with one "parentId" entry serves as the request body here, not a request
        // bean.
        Map<String, Object> map = new HashMap<>();
        map.put("parentId", registerCode);

        Api.getApiService().getSystemCourseQrCode(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<String>>() {
                    @Override
                    protected void onFail(NetError error)
                    {
                        if(getV() == null){return;}
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<String> response)
                    {
                        if(getV() == null){return;}
                        if ("200".equals(response.getResultCode())) {
                            // The string payload is passed on unchanged, and the view decides how
                            // to use it.
                            getV().getSystemCourseQrCode(response.getResult());
                        } else {
                            getV().showMsg(response.getResultDesc());
                        }
                    }
                });
    }

    /**
     *  代理分享信息
     */
    @Override
    public void getAgentQrCode(String registerCode)
    {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // Built in the same way as the system course call, with only "parentId" in the map. The
        // two calls differ only in the endpoint and the view callback.
        map.put("parentId", registerCode);

        Api.getApiService().getAgentQrCode(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<String>>() {
                    @Override
                    protected void onFail(NetError error)
                    {
                        if(getV() == null){return;}
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<String> response)
                    {
                        if(getV() == null){return;}
                        if ("200".equals(response.getResultCode())) {
                            getV().getAgentQrCode(response.getResult());
                        } else {
                            getV().showMsg(response.getResultDesc());
                        }
                    }
                });
    }

    /**
     * 获取积分数量
     */
    @Override
    public void earnPoints(String token, String adminName, String instanceCode,String productCode)
    {
        // Unlike the QR calls, this chain has no DialogTransformer, so no loading dialog appears.
        // Its onFail is empty, so network errors never reach the view.
        if(!NetUtils.isNetworkErrThenShowMsg()){return;}

        // The token is passed to the API as its own argument, and adminName, instanceCode and
        // productCode go in the HomeRequest body.
        HomeRequest request = new HomeRequest();
        request.setAdminName(adminName);
        request.setInstanceCode(instanceCode);
        request.setProductCode(productCode);
        Api.getApiService().earnPoints(token,request)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<EarnPointResponse>>() {
                    @Override
                    protected void onFail(NetError error)
                    {

                    }

                    @Override
                    public void onNext (ResultBean<EarnPointResponse> response)
                    {
                        if(getV() == null){return;}
                        // Success here depends only on a non-null response and result, not on the
                        // result code. A failing code that still carries a result is therefore
                        // passed to the view.
                        if(response!=null&&response.getResult()!=null) {
                            getV().earnPoints(response.getResult());
                        }
                    }
                });

    }

    /**
     * 好物评测
     */
    @Override
    public void getEvaluationQrCode(String registerCode, String saleId)
    {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // Same request shape as getQrCode, with registerCode as parentId plus saleId, but sent to
        // the evaluation QR endpoint.
        CourseSharePosterRequest request = new CourseSharePosterRequest();

        request.setParentId(registerCode);
        request.setSaleId(saleId);

        Api.getApiService().getEvaluationQrCode(request)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<String>>() {
                    @Override
                    protected void onFail(NetError error)
                    {
                        if(getV() == null){return;}
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext (ResultBean<String> response)
                    {
                        if(getV() == null){return;}
                        if ("200".equals(response.getResultCode())) {
                            // On code "200" the result goes to the view's evaluation callback, so
                            // the view can tell this QR apart from the others.
                            getV().getEvaluationQrCode(response.getResult());
                        } else {
                            getV().showMsg(response.getResultDesc());
                        }
                    }
                });
    }
}
