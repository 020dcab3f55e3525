/*
 * Redeems a conversion code for coupons and loads dated course prices for JingdongActivity. Both
 * requests pass through XApi's transformer and scheduler plus a DialogTransformer built from the
 * view. Neither is sent when NetUtils.isNetworkErrThenShowMsg() returns false. Callbacks return
 * early when getV() is null and treat only the result code "200" as success. The two methods
 * report problems differently: coupon errors go to showMsg, while price-list errors go to showTs.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.JingdongRequest;
import com.selmevan.study.bean.response.CouponsJDResponse;
import com.selmevan.study.bean.response.CoursePriceBean;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.JingdongPresenter;
import com.selmevan.study.ui.activity.JingdongActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.List;

public class JingdongPresenterImpl extends XPresent<JingdongActivity> implements JingdongPresenter {
    @Override
    public void createComplimentaryCouponsJD(String conversionCode, String pid) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // The conversion code and parent id are the only fields set on the request.
        JingdongRequest request = new JingdongRequest();
        request.setConversionCode(conversionCode);
        request.setParentId(pid);
        Api.getApiService().createComplimentaryCouponsJD(request)
                .compose(XApi.<ResultBean<CouponsJDResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<CouponsJDResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<CouponsJDResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<CouponsJDResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) {
                            return;
                        }
                        getV().showMsg(error.getMessage());
                        // After a transport failure the view is also called with null, so it is
                        // told the redemption ended. A non-200 response only shows the description
                        // and does not make this call.
                        getV().createComplimentaryCouponsJD(null);
                    }

                    @Override
                    public void onNext(ResultBean<CouponsJDResponse> modelBaseBean) {
                        if (getV() == null) {
                            return;
                        }
                        if ("200".equals(modelBaseBean.getResultCode())) {
                            getV().createComplimentaryCouponsJD(modelBaseBean.getResult());
                        } else {
                            getV().showMsg(modelBaseBean.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void courseSellDateList(String productCode, String productDateCode, String instanceCode) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // The product, date and instance codes come from the caller; the fourth service argument
        // is fixed here rather than passed in.
        Api.getApiService().courseSellDateList(productCode, productDateCode, instanceCode, "")
                .compose(XApi.<ResultBean<List<CoursePriceBean>>>getApiTransformer())
                .compose(XApi.<ResultBean<List<CoursePriceBean>>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<List<CoursePriceBean>>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<List<CoursePriceBean>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) {
                            return;
                        }
                        // Errors for the price list go through showTs, not showMsg.
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<CoursePriceBean>> listResultBean) {
                        if (getV() == null) {
                            return;
                        }
                        if ("200".equals(listResultBean.getResultCode())) {
                            // On success the view gets the list of CoursePriceBean items; a
                            // non-200 code shows its description through showTs instead.
                            getV().courseSellDateList(listResultBean.getResult());
                        } else {
                            getV().showTs(listResultBean.getResultDesc());
                        }
                    }
                });
    }
}
