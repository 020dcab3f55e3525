/*
 * Fetches two lists of ability-game configuration entries and uploads a finished game's result,
 * each as one Retrofit call driven through RxJava. Every method first asks
 * NetUtils.isNetworkErrThenShowMsg and sends nothing when it returns false. Otherwise the call
 * passes through XApi's API transformer and then its scheduler before an ApiSubscriber handles the
 * outcome. A transport failure forwards NetError's message to the view's showMsg. A delivered
 * response is split on its result code: only the string "200" passes the result to the matching
 * view method, and any other code shows the server's description instead. No state is kept between
 * calls.
 */
package com.selmevan.study.presenter.impl;

import com.google.gson.Gson;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.study.bean.AbilityGameDataBean;
import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.SaveAbilityGameRecordRequest;
import com.selmevan.study.bean.response.ExpBrainGameSaveResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.ShultePlayPresenter;
import com.selmevan.study.ui.activity.ShultePlayActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.List;
import java.util.Map;

/**
 * Description：舒尔特方格游戏配置获取与结果上报
 * package：com.selmevan.study.presenter.impl
 */
public class ShultePlayPresenterImpl extends XPresent<ShultePlayActivity> implements ShultePlayPresenter {


    /**
     * 获取免费体验游戏配置
     *
     * @param paramMap 请求参数
     */
    @Override
    public void getFreeExpGameConfigItems(Map<String, Object> paramMap) {
        // A false return ends the method before any request is built, so for that attempt the view
        // gets neither data nor an error callback from this presenter.
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }

        Api.getApiService()
                .getFreeExpGameConfigItems(paramMap)
                .compose(XApi.<ResultBean<List<AbilityGameDataBean>>>getApiTransformer())
                .compose(XApi.<ResultBean<List<AbilityGameDataBean>>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<List<AbilityGameDataBean>>>() {

                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<AbilityGameDataBean>> bean) {
                        // With the literal on the left, a null result code falls into the else
                        // branch instead of throwing. For example, "200" hands the list on, while
                        // "500" or null shows getResultDesc.
                        if ("200".equals(bean.getResultCode())) {
                            getV().getFreeExpGameConfigItems(bean.getResult());
                        } else {
                            getV().showMsg(bean.getResultDesc());
                        }
                    }
                });
    }


    /**
     * 获取体验能力游戏配置信息
     *
     * @param paramMap 请求参数
     */
    @Override
    public void getExpAbilityGames(Map<String, Object> paramMap) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService()
                .getExpAbilityGames(paramMap)
                .compose(XApi.<ResultBean<List<AbilityGameDataBean>>>getApiTransformer())
                .compose(XApi.<ResultBean<List<AbilityGameDataBean>>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<List<AbilityGameDataBean>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<AbilityGameDataBean>> bean) {
                        if ("200".equals(bean.getResultCode())) {
                            getV().getExpAbilityGames(bean.getResult());
                        } else {
                            getV().showMsg(bean.getResultDesc());
                        }
                    }
                });
    }

    /**
     * 保存体验能力游戏记录
     *
     * @param gson 游戏结果的 JSON 字符串
     */
    @Override
    public void saveExpAbilityGameRecord(String gson) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // The JSON string is parsed into the request body here, after the network check. Malformed
        // JSON makes Gson throw JsonSyntaxException before anything is sent, and only keys Gson
        // can map onto SaveAbilityGameRecordRequest fields end up in the request.
        SaveAbilityGameRecordRequest request = new Gson().fromJson(gson, SaveAbilityGameRecordRequest.class);
        Api.getApiService()
                .saveExpAbilityGameRecord(request)
                .compose(XApi.<ResultBean<List<ExpBrainGameSaveResponse>>>getApiTransformer())
                .compose(XApi.<ResultBean<List<ExpBrainGameSaveResponse>>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<List<ExpBrainGameSaveResponse>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<ExpBrainGameSaveResponse>> bean) {
                        if ("200".equals(bean.getResultCode())) {
                            getV().saveExpAbilityGameRecord(bean.getResult());
                            // The log line runs only on the success branch, after the view has
                            // already received the saved records.
                            LogUtils.d("saveExpAbilityGameRecord ok");
                        } else {
                            getV().showMsg(bean.getResultDesc());
                        }
                    }
                });
    }

}
