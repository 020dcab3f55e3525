/*
 * Asks the server whether the parent has an ability evaluation in progress and gives MenuActivity
 * a typed ProceedingResponse. The service call yields an untyped Object result, so onNext converts
 * it before handing it over. Failures and codes other than "200" go to the activity's showMsg, and
 * both callbacks skip work when the activity is detached.
 */
package com.selmevan.study.presenter.impl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.ProceedingResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.MenuPresenter;
import com.selmevan.study.ui.activity.MenuActivity;
import com.selmevan.study.utils.NetUtils;

import java.lang.reflect.Type;

public class MenuPresenterImpl extends XPresent<MenuActivity> implements MenuPresenter {

    @Override
    public void queryProceeding(String parentId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService().upAbilityIsAnswer(parentId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError e) {
                        if (getV() == null) {
                            return;
                        }
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> bean) {
                        if (getV() == null) {
                            return;
                        }
                        if ("200".equals(bean.getResultCode())) {
                            // The result arrives only as Object, so it is serialized back to JSON
                            // and parsed again into ProceedingResponse. A null result becomes the
                            // JSON text "null", which parses back to null and reaches
                            // queryProceeding as null.
                            Gson gson = new Gson();
                            String json = gson.toJson(bean.getResult());
                            // The TypeToken has no generic parameter, so the Type it produces is
                            // just ProceedingResponse itself.
                            Type type = new TypeToken<ProceedingResponse>() {
                            }.getType();
                            ProceedingResponse proceedingResponse= new Gson().fromJson(json, type);
                            getV().queryProceeding(proceedingResponse);
                        } else {
                            getV().showMsg(bean.getResultDesc());
                        }
                    }
                });
    }
}
