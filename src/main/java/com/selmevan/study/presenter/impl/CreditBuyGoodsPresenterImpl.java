/*
 * Fetches one credit goods detail for CreditBuyGoodsActivity. After the network check it calls
 * getCreditGoodsDetail with the goods id and a fixed "FOCUS_APP" string, with a loading dialog
 * from DialogTransformer. A "200" result goes to the view's getCreditGoodsDetail, and any other
 * outcome shows a message.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.CreditGoodsDetailResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.CreditBuyGoodsPresenter;
import com.selmevan.study.ui.activity.CreditBuyGoodsActivity;
import com.selmevan.study.utils.NetUtils;

public class CreditBuyGoodsPresenterImpl extends XPresent<CreditBuyGoodsActivity> implements CreditBuyGoodsPresenter {
    @Override
    public void getCreditGoodsDetail(String goodsId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // The second argument is always the literal "FOCUS_APP". Callers supply only the goods id.
        Api.getApiService().getCreditGoodsDetail(goodsId,"FOCUS_APP")
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<CreditGoodsDetailResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // These callbacks call getV() directly, so they rely on the view still
                        // being attached when the response arrives.
                        getV().showMsg(error.getMessage());

                    }

                    @Override
                    public void onNext(ResultBean<CreditGoodsDetailResponse> response) {
                        // Only the exact string "200" counts as success, and anything else shows
                        // the server's result description.
                        if ("200".equals(response.getResultCode())) {
                            getV().getCreditGoodsDetail(response.getResult());
                        } else {
                            getV().showMsg(response.getResultDesc());
                        }

                    }
                });

    }
}
