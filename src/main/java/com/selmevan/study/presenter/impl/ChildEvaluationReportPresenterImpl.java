/*
 * Sends the network requests behind the child evaluation report screen and passes each reply back
 * to the attached ChildEvaluationReportActivity. Every public method follows the same path. It
 * checks connectivity, fills a request object or passes the arguments straight through, and calls
 * the matching Api service endpoint. It then composes the XApi transformers and subscribes an
 * ApiSubscriber, whose onNext hands the result to the view method of the same name. The only state
 * the methods share is the view that XPresent hands out through getV(). Each call is independent,
 * and nothing in this class orders one call after another.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.ChildEvaluationReportRequest;
import com.selmevan.study.bean.request.ComprehensiveEvaluationRequest;
import com.selmevan.study.bean.request.ExperiencePayRequest;
import com.selmevan.study.bean.request.HomeRequest;
import com.selmevan.study.bean.request.TrainingRequest;
import com.selmevan.study.bean.response.CanEvaluationResponse;
import com.selmevan.study.bean.response.CouponsJDResponse;
import com.selmevan.study.bean.response.CreateOrderResponse;
import com.selmevan.study.bean.response.EarnPointResponse;
import com.selmevan.study.bean.response.EvaluationChildReportRes;
import com.selmevan.study.bean.response.EvaluationServiceShareResponse;
import com.selmevan.study.bean.response.PayOrderCallBackResponse;
import com.selmevan.study.bean.response.PreferentialPriceResponse;
import com.selmevan.study.bean.response.ReportPriceResponse;
import com.selmevan.study.bean.response.SendPayResponse;
import com.selmevan.study.bean.response.TrainingStateResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.ChildEvaluationReportPresenter;
import com.selmevan.study.ui.activity.ChildEvaluationReportActivity;
import com.selmevan.study.utils.NetUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * The presenter keeps no fields of its own, so every reply is routed through whatever view getV()
 * returns when the callback runs.
 */
public class ChildEvaluationReportPresenterImpl extends XPresent<ChildEvaluationReportActivity> implements ChildEvaluationReportPresenter {


    /**
     * Sends childFileId and parentId as direct call arguments rather than in a request body.
     * isReload is never sent to the server; it is only handed back to the view with the result.
     */
    @Override
    public void getEvaluationReport(Long childFileId, String parentId, boolean isReload) {
        // When this check fails the method returns before subscribing. No callback reaches the
        // view, so the screen keeps whatever it showed before.
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService().getReportsChild(childFileId,parentId)
                .compose(XApi.<ResultBean<EvaluationChildReportRes>>getApiTransformer())
                .compose(XApi.<ResultBean<EvaluationChildReportRes>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<EvaluationChildReportRes>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A failure here is logged under the "MyInterceptor" tag and shown to
                        // the view.
                        LogUtils.d("MyInterceptor", error.getMessage());
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<EvaluationChildReportRes> timeLine) {
                        // Unlike most methods here, this handler does not compare the result code
                        // itself. Any reply with a non-null result is forwarded, and an empty one
                        // is dropped without a message.
                        if (timeLine == null || timeLine.getResult() == null) {
                            return;
                        }
                        getV().getEvaluationReportResponse(timeLine.getResult(),isReload);
                    }
                });
    }

    /**
     * Only typeCategory is set on the request. No DialogTransformer is composed here, unlike in
     * the billing calls.
     */
    @Override
    public void selectUpAbiSellForReport(String typeCategory) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        ChildEvaluationReportRequest request = new ChildEvaluationReportRequest();
        request.setTypeCategory(typeCategory);
        Api.getApiService().selectUpAbiSellForReport(request)
                .compose(XApi.<ResultBean<ReportPriceResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<ReportPriceResponse>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<ReportPriceResponse>>() {

                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<ReportPriceResponse> bean) {
                        // The constant comes first in the comparison, so a null result code falls
                        // into the else branch instead of throwing. For example, code "500" with
                        // desc "busy" leads to showMsg("busy").
                        if("200".equals(bean.getResultCode())){
                            getV().selectUpAbiSellForReport(bean.getResult());
                        } else {
                            getV().showMsg(bean.getResultDesc());
                        }
                    }
                });
    }

    /**
     * The argument names differ from the request fields they fill. carPrice becomes originalMoney,
     * price becomes payMoney, instanceCode becomes payChannel and productCode becomes remark.
     * payTool becomes targetType and createSource becomes upAbiCostConfigId. Keep this mapping
     * when changing callers.
     */
    @Override
    public void createUpAbiUserBill(String childFileId, BigDecimal discountMoney,
                                    BigDecimal carPrice, String parentId,
                                    String instanceCode, BigDecimal price,
                                    String productCode, String sellId,
                                    String payTool, String createSource,
                                    List<PreferentialPriceResponse.UserDiscountIdListBean> userDiscountIdList) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        ChildEvaluationReportRequest request = new ChildEvaluationReportRequest();
        request.setChildId(childFileId);
        request.setDiscountMoney(discountMoney);
        request.setOriginalMoney(carPrice);
        request.setParentId(parentId);
        request.setPayChannel(instanceCode);
        request.setPayMoney(price);
        request.setRemark(productCode);
        request.setSellId(sellId);
        request.setTargetType(payTool);
        request.setUpAbiCostConfigId(createSource);
        request.setUserDiscountIdList(userDiscountIdList);
        Api.getApiService().createUpAbiUserBill(request)
                .compose(XApi.<ResultBean<CreateOrderResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<CreateOrderResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<CreateOrderResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<CreateOrderResponse> bean) {
                        // Only a "200" code passes the created order to the view; any other code
                        // shows the server's description instead.
                        if("200".equals(bean.getResultCode())){
                            getV().createUpAbiUserBill(bean.getResult());
                        } else {
                            getV().showMsg(bean.getResultDesc());
                        }
                    }
                });
    }

    /**
     * orderNumber is sent as upAbiUserBillId, the same field that payUpAbiUserBillCallBack fills
     * from its orderId. Both calls therefore identify the bill the same way.
     */
    @Override
    public void payUpAbiUserBill(String orderNumber) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        ExperiencePayRequest request = new ExperiencePayRequest();
        request.setUpAbiUserBillId(orderNumber);
        Api.getApiService().payUpAbiUserBill(request)
                .compose(XApi.<ResultBean<SendPayResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<SendPayResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<SendPayResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<SendPayResponse> bean) {
                        if("200".equals(bean.getResultCode())){
                            getV().payUpAbiUserBill(bean.getResult());
                        } else {
                            getV().showMsg(bean.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void payUpAbiUserBillCallBack(String ufCallback, String out_trade_no, String orderId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // ufCallback is sent as payBillNo, out_trade_no as status, and orderId as upAbiUserBillId.
        ChildEvaluationReportRequest request = new ChildEvaluationReportRequest();
        request.setPayBillNo(ufCallback);
        request.setStatus(out_trade_no);
        request.setUpAbiUserBillId(orderId);
        Api.getApiService().payUpAbiUserBillCallBack(request)
                .compose(XApi.<ResultBean<PayOrderCallBackResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<PayOrderCallBackResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<PayOrderCallBackResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<PayOrderCallBackResponse> bean) {
                        if("200".equals(bean.getResultCode())){
                            getV().payUpAbiUserBillCallBack(bean.getResult());
                        } else {
                            getV().showMsg(bean.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void getWeakCognition(String childFileId, String parentId, String remark) {
        // This method checks with isNetworkAvailable rather than isNetworkErrThenShowMsg, which
        // every other method in this class uses. It returns early when that check is false.
        if (!NetUtils.isNetworkAvailable()) {
            return;
        }
        TrainingRequest request = new TrainingRequest();
        request.setChildId(childFileId);
        request.setParentId(parentId);
        // The remark argument is carried in the request's parentName field.
        request.setParentName(remark);

        Api.getApiService().getWeakCognition(request)
                .compose(XApi.<ResultBean<TrainingStateResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<TrainingStateResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<TrainingStateResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<TrainingStateResponse> bean) {
                        if("200".equals(bean.getResultCode())){
                            getV().getWeakCognition(bean.getResult());
                        } else {
                            getV().showMsg(bean.getResultDesc());
                        }
                    }
                });
    }

    /**
     * parentId travels as a separate call argument. The other three values go into HomeRequest
     * under shifted names: instanceCode becomes adminName, productCode becomes instanceCode and
     * sellId becomes productCode.
     */
    @Override
    public void earnPoints(String parentId, String instanceCode, String productCode, String sellId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        HomeRequest request = new HomeRequest();
        request.setAdminName(instanceCode);
        request.setInstanceCode(productCode);
        request.setProductCode(sellId);
        Api.getApiService().earnPoints(parentId, request)
                .compose(XApi.<ResultBean<EarnPointResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<EarnPointResponse>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<EarnPointResponse>>() {
                    // This handler is empty, so a failed call reaches neither the log nor the
                    // view.
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(ResultBean<EarnPointResponse> timeLine) {
                        // A null reply or null result is dropped; the result code is not checked
                        // in this handler.
                        if (timeLine == null || timeLine.getResult() == null) {
                            return;
                        }
                        getV().earnPoints(timeLine.getResult());
                    }
                });
    }

    /**
     * parentId and type are passed straight to the endpoint, and the result is checked against the
     * "200" code below.
     */
    @Override
    public void courseSellList(String parentId, String type) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService().courseSellList(parentId, type)
                .compose(XApi.<ResultBean<LessonPackageResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<LessonPackageResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<LessonPackageResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<LessonPackageResponse> bean) {

                        if("200".equals(bean.getResultCode())){
                            getV().courseSellList(bean.getResult());
                        } else {
                            getV().showMsg(bean.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void isCanCommonEvalu(String parentId, String childId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // Only childId is sent to the endpoint.
        Api.getApiService().isCanCommonEvalu(childId)
                .compose(XApi.<ResultBean<CanEvaluationResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<CanEvaluationResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<CanEvaluationResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // The view may have been detached by the time the reply arrives, so it is
                        // checked before use. This method and the two after it report through
                        // showTs rather than showMsg.
                        if (getV() == null) {
                            return;
                        }
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<CanEvaluationResponse> bean) {
                        // The same detach check guards the success path, both before the result
                        // code is read and before the result is forwarded.
                        if (getV() == null) {
                            return;
                        }
                        if("200".equals(bean.getResultCode())){
                            getV().isCanCommonEvalu(bean.getResult());
                        } else {
                            getV().showTs(bean.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void shareAndGetEvaluationCoupons(String childId, String parentId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        ComprehensiveEvaluationRequest request = new ComprehensiveEvaluationRequest();
        // childId is set on the request as parentId, and parentId is set as type.
        request.setParentId(childId);
        request.setType(parentId);
        Api.getApiService().shareAndGetEvaluationCoupons(request)
                .compose(XApi.<ResultBean<EvaluationServiceShareResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<EvaluationServiceShareResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<EvaluationServiceShareResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) {
                            return;
                        }
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<EvaluationServiceShareResponse> bean) {
                        // If the view is gone when the reply arrives, the result is discarded
                        // without any message.
                        if (getV() == null) {
                            return;
                        }
                        if("200".equals(bean.getResultCode())){
                            getV().shareAndGetEvaluationCoupons(bean.getResult());
                        } else {
                            getV().showTs(bean.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void createComplimentaryCouponsJD(String type, String parentId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        ComprehensiveEvaluationRequest request = new ComprehensiveEvaluationRequest();
        // The type argument is sent as the request's conversionCode, alongside parentId.
        request.setConversionCode(type);
        request.setParentId(parentId);
        Api.getApiService().createComplimentaryCouponsJD(request)
                .compose(XApi.<ResultBean<CouponsJDResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<CouponsJDResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<CouponsJDResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) {
                            return;
                        }
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<CouponsJDResponse> bean) {
                        if (getV() == null) {
                            return;
                        }
                        // With a "200" code the coupon result goes to the view; otherwise the
                        // server description is shown through showTs.
                        if("200".equals(bean.getResultCode())){
                            getV().createComplimentaryCouponsJD(bean.getResult());
                        } else {
                            getV().showTs(bean.getResultDesc());
                        }
                    }
                });
    }


}
