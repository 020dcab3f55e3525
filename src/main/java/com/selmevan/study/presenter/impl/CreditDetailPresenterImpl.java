/*
 * Loads received credit history one page at a time for CreditDetailActivity. The field currentPage
 * is shared across calls: a refresh resets it to 1, and a load-more increments it before the
 * request is sent. A failed load-more, whether by transport error or by a non-"200" code,
 * decrements it again so the same page is asked for next time. stopRefreshUI runs after every
 * outcome.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.CreditDetailResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.CreditDetailPresenter;
import com.selmevan.study.ui.activity.CreditDetailActivity;
import com.selmevan.study.utils.NetUtils;

public class CreditDetailPresenterImpl extends XPresent<CreditDetailActivity> implements CreditDetailPresenter {

    /**
     * Fixed number of rows requested per page.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Page to request next. It starts at 1 and is only changed by getReceivedHistory.
     */
    private int currentPage = 1;

    @Override
    public void getReceivedHistory(boolean isRefreshing, String modeCode) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }

        // For example, with currentPage at 3, a load-more asks for page 4. If that fails, the
        // counter drops back to 3, so the next load-more asks for 4 again. A refresh always asks
        // for 1.
        if (isRefreshing) {
            currentPage = 1;
        } else {
            currentPage++;
        }

        Api.getApiService().getReceivedHistory(modeCode, currentPage, PAGE_SIZE,"FOCUS_APP")
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<CreditDetailResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Only a load-more incremented the counter, so only a load-more rolls it
                        // back. A refresh stays at 1.
                        if (!isRefreshing) {
                            currentPage--;
                        }
                        getV().showMsg(error.getMessage());
                        getV().stopRefreshUI();
                    }

                    @Override
                    public void onNext(ResultBean<CreditDetailResponse> response) {
                        if ("200".equals(response.getResultCode())) {
                            // isRefreshing is passed along so the view can replace its list on a
                            // refresh or append to it on a load-more.
                            getV().getReceivedHistory(isRefreshing, response.getResult());
                        } else {
                            if (!isRefreshing) {
                                currentPage--;
                            }
                            getV().showMsg(response.getResultDesc());
                        }
                        // Runs for both success and server rejection, so the refresh indicator
                        // stops in every onNext case.
                        getV().stopRefreshUI();
                    }
                });
    }
}
