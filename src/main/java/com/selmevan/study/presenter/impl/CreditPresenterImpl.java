/*
 * Backs the credit screen with three independent requests: the account value, the list of point
 * exchange rules and a paged gift list. Each request first asks NetUtils for the network state and
 * returns without requesting when that check is false. Each one passes the result to the matching
 * view method only when the result code is "200", and otherwise shows the server's description.
 * Only the gift list uses the currentPage counter, and only the account value request adds the
 * DialogTransformer stage built from the view.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.CreditGoodsResponse;
import com.selmevan.study.bean.response.CreditRuleResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.CreditPresenter;
import com.selmevan.study.ui.activity.CreditActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.List;

/**
 * 优分数逻辑实现
 */

public class CreditPresenterImpl extends XPresent<CreditActivity> implements CreditPresenter {

    /**
     * Page of the gift list most recently asked for. It is changed only by getCreditGoods: reset
     * on refresh, advanced on load-more and moved back when a load-more fails.
     */
    private int currentPage = 1;
    private static final int PAGE_SIZE = 10;
    @Override
    public void getAccountValue(String customerId, String customerAccountCode) {
        //网络判断
        if(!NetUtils.isNetworkErrThenShowMsg()){
            return;
        }
        // The chain applies the API transformer, then the scheduler, then the DialogTransformer
        // built from the view, and subscribes last.
        Api.getApiService().getAccountValue(customerId, customerAccountCode).compose(XApi.<ResultBean<String>>getApiTransformer()).compose(XApi.<ResultBean<String>>getScheduler()).compose(new DialogTransformer(getV()).<ResultBean<String>>transformer()).subscribe(new ApiSubscriber<ResultBean<String>>() {

            @Override
            protected void onFail(NetError error) {
                getV().showMsg(error.getMessage());
            }

            @Override
            public void onNext(ResultBean<String> stringResultBean) {
                // A non-"200" or null code shows getResultDesc instead of calling getAccountValue
                // on the view.
                if("200".equals(stringResultBean.getResultCode())){
                    getV().getAccountValue(stringResultBean.getResult());
                }else{
                    getV().showMsg(stringResultBean.getResultDesc());
                }
            }
        });
    }

    /**
     * 获取积分规则
     */
    @Override
    public void getIntegralExchange() {
        if(!NetUtils.isNetworkErrThenShowMsg()){
            return;
        }

        // The rule list takes no parameters and does not touch the page counter, so it can run at
        // any time alongside getCreditGoods.
        Api.getApiService()
                .getIntegralExchange()
                .compose(XApi.<ResultBean<List<CreditRuleResponse>>>getApiTransformer())
                .compose(XApi.<ResultBean<List<CreditRuleResponse>>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<List<CreditRuleResponse>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<CreditRuleResponse>> listResultBean) {
                        if("200".equals(listResultBean.getResultCode())){
                            getV().getIntegralExchange(listResultBean.getResult());
                        }else{
                            getV().showMsg(listResultBean.getResultDesc());
                        }
                    }
                });
    }

    /**
     * 获取礼品
     *
     *积分兑换商品列表 查询
     * @param isRefreshing
     */
    @Override
    public void getCreditGoods(final boolean isRefreshing) {
        if(!NetUtils.isNetworkErrThenShowMsg()){
            return;
        }

        // Refresh sets the page to 1; load-more raises it first, so after pages 1 and 2 the
        // request is for page 3.
        if(isRefreshing){
            currentPage = 1;
        }else{
            currentPage = currentPage + 1;
        }

        // Each call asks for PAGE_SIZE items from currentPage with the fixed source code
        // "FOCUS_APP".
        Api.getApiService().getCreditGoods(currentPage, PAGE_SIZE, "FOCUS_APP").compose(XApi.<ResultBean<CreditGoodsResponse>>getApiTransformer()).compose(XApi.<ResultBean<CreditGoodsResponse>>getScheduler()).subscribe(new ApiSubscriber<ResultBean<CreditGoodsResponse>>() {
            @Override
            protected void onFail(NetError error) {
                getV().showMsg(error.getMessage());
                // Only a load-more is rolled back: a failed request for page 4 returns the counter
                // to 3, so the next load-more asks for 4 again.
                if(!isRefreshing){
                    currentPage = currentPage - 1;
                }
                getV().stopRefreshUI();
            }

            @Override
            public void onNext(ResultBean<CreditGoodsResponse> creditGoodsResponseResultBean) {
                // On "200" the view receives the page along with isRefreshing, so it can replace
                // the list on a refresh or append to it on a load-more.
                if("200".equals(creditGoodsResponseResultBean.getResultCode())){
                    getV().getCreditGoods(isRefreshing, creditGoodsResponseResultBean.getResult());
                }else{
                    getV().showMsg(creditGoodsResponseResultBean.getResultDesc());
                    if(!isRefreshing){
                        currentPage = currentPage - 1;
                    }
                }
                // Called on both branches, so the refresh indicator stops even when the server
                // rejects the page.
                getV().stopRefreshUI();
            }
        });
    }
}
