/*
 * Pages through the customer's exchange records, ten per request, and passes each page to the view
 * along with whether it was a refresh. The request is sent as a map holding customerId, pageNumber
 * and pageSize, and it goes through the DialogTransformer built from the view. The page counter
 * moves before the request and moves back when a load-more fails. Both callbacks end by stopping
 * the view's refresh UI.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.CreditRecordResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.CreditRecordPresenter;
import com.selmevan.study.ui.activity.CreditRecordActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 兑换记录功能实现
 */

public class CreditRecordPresenterImpl extends XPresent<CreditRecordActivity> implements CreditRecordPresenter {

    /**
     * Last page number asked for; 1 after a refresh.
     */
    private int currentPage = 1;
    private static final int PAGE_SIZE = 10;
    /**
     * 兑换记录
     * @param isRefreshing
     * @param customerId
     */
    @Override
    public void getCreditExchangeDetail(final boolean isRefreshing, String customerId) {
        if(!NetUtils.isNetworkErrThenShowMsg()){
            return;
        }
        // For example, if page 2 was the last one loaded, a load-more sends pageNumber 3, and a
        // refresh sends 1.
        if(isRefreshing){
            currentPage = 1;
        }else{
            currentPage = currentPage + 1;
        }

        // The map keys "customerId", "pageNumber" and "pageSize" are the names the request
        // carries; pageNumber is read from currentPage after the adjustment above.
        Map<String, Object> map = new HashMap<>();
        map.put("customerId", customerId);
        map.put("pageNumber", currentPage);
        map.put("pageSize", PAGE_SIZE);
        Api.getApiService().getCreditExchangeDetail(map).compose(XApi.<ResultBean<CreditRecordResponse>>getApiTransformer()).compose(XApi.<ResultBean<CreditRecordResponse>>getScheduler()).compose(new DialogTransformer(getV()).<ResultBean<CreditRecordResponse>>transformer()
        ).subscribe(new ApiSubscriber<ResultBean<CreditRecordResponse>>() {
            @Override
            protected void onFail(NetError error) {
                getV().showMsg(error.getMessage());
                // Rolls a failed load-more back one page so that it can be asked for again; a
                // failed refresh keeps the page at 1.
                if(!isRefreshing){ currentPage = currentPage - 1; }
                getV().stopRefreshUI();
            }

            @Override
            public void onNext(ResultBean<CreditRecordResponse> creditRecordResponseResultBean) {
                if("200".equals(creditRecordResponseResultBean.getResultCode())){
                    getV().getCreditExchangeDetail(isRefreshing,creditRecordResponseResultBean.getResult());
                }else{
                    getV().showMsg(creditRecordResponseResultBean.getResultDesc());
                    // A rejected load-more is rolled back the same way as a transport failure.
                    if(!isRefreshing){ currentPage = currentPage - 1; }
                }
                // Reached on both branches, so the refresh UI always stops once a response
                // arrives.
                getV().stopRefreshUI();
            }
        });
    }
}
