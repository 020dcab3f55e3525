/*
 * Drives the daily sign-in screen with two requests. The first fetches the sign-in history for an
 * event. The second posts an earn-points request built from the account code, event number and
 * event name. The history request fixes the type "DAYSIGN" and the source "FOCUS_APP", and it
 * echoes the caller's type back to the view unchanged. For earnPoints, the view receives null on a
 * transport failure and the result on "200"; no other code produces a view call.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.HomeRequest;
import com.selmevan.study.bean.response.CreditSignResponse;
import com.selmevan.study.bean.response.EarnPointResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.CreditSignPresenter;
import com.selmevan.study.ui.activity.CreditSignActivity;
import com.selmevan.study.utils.NetUtils;

/**
 * 优分数签到逻辑实现
 */

public class CreditSignPresenterImpl extends XPresent<CreditSignActivity> implements CreditSignPresenter {

    /**
     * 获取挑战记录
     * @param eid
     * @param customerAccountCode
     * @param eventNo
     * @param type
     */
    @Override
    public void getInstanceDayHistory(String eid, String customerAccountCode, String eventNo, final int type) {
        //网络判断
        if(!NetUtils.isNetworkErrThenShowMsg()){
            return;
        }
        // The caller's type is not sent; only eid, "DAYSIGN", eventNo, "FOCUS_APP" and
        // customerAccountCode form the request.
        Api.getApiService().getInstanceDayHistory(eid, "DAYSIGN", eventNo, "FOCUS_APP", customerAccountCode).compose(XApi.<ResultBean<CreditSignResponse>>getApiTransformer()).compose(XApi.<ResultBean<CreditSignResponse>>getScheduler()).subscribe(new ApiSubscriber<ResultBean<CreditSignResponse>>() {
            @Override
            protected void onFail(NetError error) {
                getV().showMsg(error.getMessage());
            }

            @Override
            public void onNext(ResultBean<CreditSignResponse> creditSignResponseResultBean) {
                if("200".equals(creditSignResponseResultBean.getResultCode())){
                    // type is passed back with the result, so the view can tell which of its calls
                    // this response answers.
                    getV().getInstanceDayHistory(type,creditSignResponseResultBean.getResult());
                }else{
                    getV().showMsg(creditSignResponseResultBean.getResultDesc());
                }
            }
        });
    }

    @Override
    public void earnPoints(String eid, String customerAccountCode, String eventNo, String eventName) {
        // 网络判断
        if(!NetUtils.isNetworkErrThenShowMsg()){
            return;
        }

        // The fields map positionally: customerAccountCode goes to adminName, eventNo to
        // instanceCode and eventName to productCode.
        HomeRequest homeRequest = new HomeRequest();
        homeRequest.setAdminName(customerAccountCode);
        homeRequest.setInstanceCode(eventNo);
        homeRequest.setProductCode(eventName);

        Api.getApiService().earnPoints(eid, homeRequest).compose(XApi.<ResultBean<EarnPointResponse>>getApiTransformer()).compose(XApi.<ResultBean<EarnPointResponse>>getScheduler()).subscribe(new ApiSubscriber<ResultBean<EarnPointResponse>>() {
            @Override
            protected void onFail(NetError error) {
                // A failure is reported as a null result rather than a message, so the view's
                // earnPoints must accept null.
                getV().earnPoints(null);
            }

            @Override
            public void onNext(ResultBean<EarnPointResponse> earnPointResponseResultBean) {
                // A non-"200" code calls nothing on the view and shows no message.
                if("200".equals(earnPointResponseResultBean.getResultCode())){
                    getV().earnPoints(earnPointResponseResultBean.getResult());
                }
            }
        });
    }
}
