/*
 * Fetches the list of find tabs for a product code and hands it to FindTabFragment. The call is
 * skipped when NetUtils.isNetworkErrThenShowMsg() returns false, and otherwise runs through XApi's
 * transformer and scheduler. Both callbacks do nothing once getV() is null.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.FindTabResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.FindTabPresenter;
import com.selmevan.study.ui.fragment.home.FindTabFragment;
import com.selmevan.study.utils.NetUtils;

import java.util.List;

public class FindTabPresenterImpl extends XPresent<FindTabFragment> implements FindTabPresenter {
    @Override
    public void getFindTabType(String productCode) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        Api.getApiService().getFindTabType(productCode)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<List<FindTabResponse>>>() {
                    @Override
                    protected void onFail(NetError e) {
                        if (getV() == null) return;
                        ToastUtils.showToastAtCenter(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<FindTabResponse>> listResultBean) {
                        if (getV() == null) return;
                        // Only result code "200" passes the tab list to the view. Any other code
                        // ends in a toast with no view callback, just as a network failure does.
                        if ("200".equals(listResultBean.getResultCode())) {
                            getV().getFindTabType(listResultBean.getResult());
                        } else {
                            ToastUtils.showToastAtCenter(listResultBean.getResultDesc());
                        }
                    }
                });
    }

}
