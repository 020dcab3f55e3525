/*
 * Loads Schulte grid training configuration in two steps: first a level list for a pk id, then the
 * configuration for one chosen level item. Both methods stop when NetUtils.isNetworkErrThenShowMsg
 * returns false. Otherwise they chain XApi's API transformer, its scheduler and a
 * DialogTransformer built on the view, in that order, before subscribing. Results reach the view
 * only when the result code equals "200"; other codes show the server description, and network
 * failures show NetError's message.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.ShulteLevelConfigResponse;
import com.selmevan.study.bean.response.ShulteTsConfigResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.ShultePresenter;
import com.selmevan.study.ui.activity.ShulteActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 舒尔特方格开始游戏
 */

public class ShultePresenterImpl extends XPresent<ShulteActivity> implements ShultePresenter {
    /**
     * 获取舒尔特方格配置表 等级
     * @param pkId
     */
    @Override
    public void getGamePkTrainingConfigList(String pkId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        // The DialogTransformer is composed last, after the scheduler step, and is handed the
        // current view at the moment this method runs.
        Api.getApiService().getGamePkTrainingConfigList(pkId)
                .compose(XApi.<ResultBean<List<ShulteLevelConfigResponse>>>getApiTransformer())
                .compose(XApi.<ResultBean<List<ShulteLevelConfigResponse>>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<List<ShulteLevelConfigResponse>>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<List<ShulteLevelConfigResponse>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<ShulteLevelConfigResponse>> bean) {
                        // Only an exact "200" string delivers the level list; a null code or any
                        // other value goes to showMsg with the result description.
                        if ("200".equals(bean.getResultCode())) {
                            getV().getGamePkTrainingConfigList(bean.getResult());
                        } else {
                            getV().showMsg(bean.getResultDesc());
                        }
                    }
                });

    }

    /**
     * 开始舒尔特方格训练
     * @param pkItemDetailId
     * @param pkItemId
     */
    @Override
    public void getTrainingSchulteConfigList(String pkItemDetailId, String pkItemId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        // A fresh map is built for each call. It combines the two ids passed in with values read
        // from the view at call time. The userName key is filled from getParentPhone, so the
        // server receives the phone value under that key.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("pkItemDetailId", pkItemDetailId);
        map.put("pkItemId", pkItemId);
        map.put("userId", getV().getParentId());
        map.put("userName", getV().getParentPhone());
        Api.getApiService().getTrainingSchulteConfigList(map)
                .compose(XApi.<ResultBean<ShulteTsConfigResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<ShulteTsConfigResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<ShulteTsConfigResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<ShulteTsConfigResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<ShulteTsConfigResponse> bean) {
                        if ("200".equals(bean.getResultCode())) {
                            getV().getTrainingSchulteConfigList(bean.getResult());
                        } else {
                            getV().showMsg(bean.getResultDesc());
                        }
                    }
                });

    }
}
