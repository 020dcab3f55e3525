/*
 * Uploads one finished Schulte training record and hands the server's saved-record response back
 * to the report screen. After the network check, the map goes to saveGamePkTrainingRecord
 * unchanged, passing through XApi's API transformer, its scheduler and a DialogTransformer bound
 * to the view. Both callbacks return early when getV() is null, so a reply that arrives with no
 * view does nothing.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.ShulteSaveRecordResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.ShulteReportPresenter;
import com.selmevan.study.ui.activity.ShulteReportActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.Map;

/**
 * 舒尔特方格训练记录保存
 */
public class ShulteReportPresenterImpl extends XPresent<ShulteReportActivity> implements ShulteReportPresenter {
    /**
     * 保存记录
     *
     * @param map
     */
    @Override
    public void saveGamePkTrainingRecord(Map<String, Object> map) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }

        // The caller decides the map's contents; this presenter adds no keys.
        Api.getApiService().saveGamePkTrainingRecord(map)
                .compose(XApi.<ResultBean<ShulteSaveRecordResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<ShulteSaveRecordResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<ShulteSaveRecordResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<ShulteSaveRecordResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) return;
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<ShulteSaveRecordResponse> bean) {
                        if (getV() == null) return;
                        // A "200" code passes the saved record to the view; any other code, null
                        // included, shows the server's description instead.
                        if ("200".equals(bean.getResultCode())) {
                            getV().saveGamePkTrainingRecord(bean.getResult());
                        } else {
                            getV().showMsg(bean.getResultDesc());
                        }
                    }
                });
    }
}
