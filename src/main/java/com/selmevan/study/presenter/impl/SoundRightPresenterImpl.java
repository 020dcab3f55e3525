/*
 * Fetches listening-and-character test questions for a game type and reports answer results back
 * to the server. Both methods bail out when NetUtils.isNetworkErrThenShowMsg returns false, then
 * run the call through XApi's API transformer and scheduler, with no dialog step. Every callback
 * checks getV() for null first. The upload reports its outcome to the view as a boolean rather
 * than showing a message, and the question fetch passes an untyped list on to the view.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.UpAbilityResultListRequest;
import com.selmevan.study.bean.request.UpAbilityResultRequest;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.SoundRightPresenter;
import com.selmevan.study.ui.activity.SoundRightActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 听音辩字实现类
 */

public class SoundRightPresenterImpl extends XPresent<SoundRightActivity> implements SoundRightPresenter {

    /**
     * 结果上报
     *
     * @param param
     * @param nextIndex
     */
    @Override
    public void upAbilityResultAdd(List<UpAbilityResultRequest> param, boolean nextIndex) {

        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }

        // The per-answer requests are wrapped in one list request, so the whole batch goes out in
        // a single call.
        UpAbilityResultListRequest requestBean = new UpAbilityResultListRequest();
        requestBean.setListResult(param);

        Api.getApiService().submitFaceExpression(requestBean)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {

                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) return;
                        // nextIndex is echoed back unchanged on every outcome. A transport failure
                        // and a non-"200" code both report false, so the view cannot tell the two
                        // apart from this callback.
                        getV().upAbilityResultAddResponse(false, nextIndex);

                    }

                    @Override
                    public void onNext(ResultBean<Object> resultBean) {
                        if (getV() == null) return;
                        if ("200".equals(resultBean.getResultCode())) {
                            getV().upAbilityResultAddResponse(true, nextIndex);

                        } else {
                            getV().upAbilityResultAddResponse(false, nextIndex);

                        }

                    }
                });
    }

    /**
     * 获取听音辩字测试题
     *
     * @param gameTypeId
     */
    @Override
    public void getClassResources(int gameTypeId) {

        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }

        // The numeric game type is sent as its decimal string; for example, 3 becomes "3".
        Api.getApiService().getClassResources(String.valueOf(gameTypeId))
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {

                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) return;
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> resultBean) {
                        if (getV() == null) return;
                        if ("200".equals(resultBean.getResultCode())) {
                            // The Object result is cast to a raw ArrayList. A null result passes
                            // through as null, and a result of any other type would throw
                            // ClassCastException inside onNext.
                            ArrayList questions = (ArrayList) resultBean.getResult();
                            getV().classResourcesResponse(questions);
                        } else {
                            getV().showMsg(resultBean.getResultDesc());
                        }

                    }
                });
    }
}
