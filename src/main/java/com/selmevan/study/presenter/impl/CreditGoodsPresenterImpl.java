/*
 * Loads the gift list for the view one page of ten at a time and hands each page to it along with
 * whether it was a refresh. The page counter moves before each request and moves back when a
 * load-more fails, so the same page can be asked for again. Both the failure and the response
 * callback end by calling stopRefreshUI on the view.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.CreditGoodsResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.CreditGoodsPresenter;
import com.selmevan.study.ui.activity.CreditGoodsActivity;
import com.selmevan.study.utils.NetUtils;

/**
 * 积分商品也函数功能实现
 */

public class CreditGoodsPresenterImpl extends XPresent<CreditGoodsActivity> implements CreditGoodsPresenter {

    /**
     * Number of the page most recently asked for; set back to 1 on each refresh and raised by one
     * on each load-more.
     */
    private int currentPage = 1;
    private static final int PAGE_SIZE = 10;

    /**
     * 获取礼品商品
     * @param isRefreshing
     */
    @Override
    public void getCreditGoods(final boolean isRefreshing) {
        // When the network check returns false, no request is made and currentPage is left
        // unchanged.
        if(!NetUtils.isNetworkErrThenShowMsg()){
            return;
        }

        // A refresh restarts at page 1, and a load-more advances first. For example, after pages 1
        // and 2 have loaded, the next load-more asks for page 3.
        if(isRefreshing){
            currentPage = 1;
        }else{
            currentPage = currentPage + 1;
        }

        // Sends currentPage, PAGE_SIZE and the fixed source code "FOCUS_APP", passing the result
        // through XApi's API transformer and scheduler before subscribing.
        Api.getApiService().getCreditGoods(currentPage, PAGE_SIZE, "FOCUS_APP").compose(XApi.<ResultBean<CreditGoodsResponse>>getApiTransformer()).compose(XApi.<ResultBean<CreditGoodsResponse>>getScheduler()).subscribe(new ApiSubscriber<ResultBean<CreditGoodsResponse>>() {
            @Override
            protected void onFail(NetError error) {
                // Undoes the advance of a failed load-more: page 3 fails, the counter goes back to
                // 2, and the next load-more asks for 3 again. A failed refresh leaves it at 1.
                if(!isRefreshing){ currentPage = currentPage - 1; }
                getV().showMsg(error.getMessage());
                getV().stopRefreshUI();
            }

            @Override
            public void onNext(ResultBean<CreditGoodsResponse> creditGoodsResponseResultBean) {
                // The literal comes first, so a null result code takes the else branch instead of
                // throwing.
                if("200".equals(creditGoodsResponseResultBean.getResultCode())){
                    getV().getCreditGoods(isRefreshing, creditGoodsResponseResultBean.getResult());
                }else{
                    if(!isRefreshing){ currentPage = currentPage - 1; }
                    getV().showMsg(creditGoodsResponseResultBean.getResultDesc());
                }
                // Runs after both branches, so the refresh indicator stops whether or not the page
                // was accepted.
                getV().stopRefreshUI();
            }
        });
    }
}
