/*
 * Sends a single gift exchange request built by the caller and reports the outcome to the result
 * screen. The request goes through the DialogTransformer built from the view. A "200" code passes
 * the result object on, while any other code calls exchangeGoodsFail and then shows the server's
 * description.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.ExchangeGoodsRequest;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.CreditResultPresenter;
import com.selmevan.study.ui.activity.CreditResultActivity;
import com.selmevan.study.utils.NetUtils;

/**
 * 兑换结果逻辑实现
 */

public class CreditResultPresenterImpl extends XPresent<CreditResultActivity> implements CreditResultPresenter {
    /**
     * 礼品兑换
     * @param exchangeGoodsRequest
     */
    @Override
    public void exchangeGoods(ExchangeGoodsRequest exchangeGoodsRequest) {
        if(!NetUtils.isNetworkErrThenShowMsg()){
            return;
        }
        // The caller's ExchangeGoodsRequest is sent as given; this method adds no fields.
        Api.getApiService().exchangeGoods(exchangeGoodsRequest).compose(XApi.<ResultBean<Object>>getApiTransformer()).compose(XApi.<ResultBean<Object>>getScheduler()).compose(new DialogTransformer(getV()).<ResultBean<Object>>transformer()
        ).subscribe(new ApiSubscriber<ResultBean<Object>>() {
            @Override
            protected void onFail(NetError error) {
                // A transport failure only shows the message and does not call exchangeGoodsFail,
                // so the view hears about the failure only through showMsg.
                getV().showMsg(error.getMessage());
            }

            @Override
            public void onNext(ResultBean<Object> objectResultBean) {
                if("200".equals(objectResultBean.getResultCode())){
                    getV().exchangeGoods(objectResultBean.getResult());
                } else {
                    // exchangeGoodsFail runs before the message is shown.
                    getV().exchangeGoodsFail();
                    getV().showMsg(objectResultBean.getResultDesc());
                }
            }
        });
    }
}
