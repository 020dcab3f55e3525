/*
 * Fetches a list of training records for CalendarDialogActivity. getTrainingRecord sends the
 * caller's map through XApi's API transformer and scheduler, with no DialogTransformer. Each
 * callback does nothing when getV() is null.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.SysTrainRecordResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.CalendarDialogPresenter;
import com.selmevan.study.ui.activity.CalendarDialogActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.List;
import java.util.Map;

public class CalendarDialogPresenterImpl extends XPresent<CalendarDialogActivity> implements CalendarDialogPresenter {

    @Override
    public void getTrainingRecord(Map<String, Object> map) {

        // This check uses NetUtils.isNetworkAvailable rather than isNetworkErrThenShowMsg, so when
        // it returns false the method returns and this class shows nothing.
        if (!NetUtils.isNetworkAvailable()) {
            return;
        }

        Api.getApiService()
                .getTrainingRecord(map)
                .compose(XApi.<ResultBean<List<SysTrainRecordResponse>>>getApiTransformer())
                .compose(XApi.<ResultBean<List<SysTrainRecordResponse>>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<List<SysTrainRecordResponse>>>() {
                    @Override
                    protected void onFail(NetError e) {
                        if (getV() == null) {
                            return;
                        }
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<SysTrainRecordResponse>> result) {
                        if (getV() == null) {
                            return;
                        }
                        // On a "200" code the List payload is passed on unchecked, so a null or
                        // empty list reaches the view unchanged. Any other code shows
                        // getResultDesc() through showMsg.
                        if ("200".equals(result.getResultCode())) {
                            getV().getTrainingRecord(result.getResult());
                        } else {
                            getV().showMsg(result.getResultDesc());
                        }
                    }
                });
    }

}
