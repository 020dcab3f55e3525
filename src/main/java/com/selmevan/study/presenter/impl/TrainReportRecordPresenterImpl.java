/*
 * Loads two records for TrainReportRecordActivity, the daily training report and the experience
 * record. Every path in this code ends in a call to the matching view method: it receives the
 * result on code "200" and null in every other case, including the offline branch, a transport
 * failure and a non-200 code. Failures and non-200 codes also show a message through showTs first.
 * None of these paths checks getV() for null, so they rely on getV() returning the view whenever
 * they run.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.ExpRecordBean;
import com.selmevan.study.bean.response.TrainReportRecordBean;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.TrainReportRecordPresenter;
import com.selmevan.study.ui.activity.TrainReportRecordActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.Map;

public class TrainReportRecordPresenterImpl extends XPresent<TrainReportRecordActivity> implements TrainReportRecordPresenter {

    /**
     * pageNum, pageSize, total and countMonth are passed to the API positionally in that order.
     * The offline branch calls getTrainDailyReport(null) before returning, so the view sees the
     * same null it gets on a failed request.
     */
    @Override
    public void getTrainDailyReport(int pageNum, int pageSize, int total, int countMonth) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            getV().getTrainDailyReport(null);
            return;
        }
        Api.getApiService()
                .getTrainDailyReport(pageNum,pageSize, total,countMonth)
                .compose(XApi.<ResultBean<TrainReportRecordBean>>getApiTransformer())
                .compose(XApi.<ResultBean<TrainReportRecordBean>>getScheduler())
                .subscribe(
                        new ApiSubscriber<ResultBean<TrainReportRecordBean>>() {
                            @Override
                            protected void onFail(NetError error) {
                                // showTs comes before the null callback in each failure path, so
                                // the message is posted before the view handles the empty result.
                                getV().showTs(error.getMessage());
                                getV().getTrainDailyReport(null);
                            }

                            @Override
                            public void onNext(ResultBean<TrainReportRecordBean> response) {
                                if ("200".equals(response.getResultCode())) {
                                    getV().getTrainDailyReport(response.getResult());
                                } else {
                                    getV().showTs(response.getResultDesc());
                                    getV().getTrainDailyReport(null);
                                }
                            }
                        }
                );

    }

    /**
     * Follows the same flow as the daily report, but forwards a caller-built parameter map
     * unchanged and returns an ExpRecordBean.
     */
    @Override
    public void getExpericeRecord(Map<String, Object> map) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            getV().getExpericeRecord(null);
            return;
        }
        Api.getApiService()
                .getExpericeRecord(map)
                .compose(XApi.<ResultBean<ExpRecordBean>>getApiTransformer())
                .compose(XApi.<ResultBean<ExpRecordBean>>getScheduler())
                .subscribe(
                        new ApiSubscriber<ResultBean<ExpRecordBean>>() {
                            @Override
                            protected void onFail(NetError error) {
                                getV().showTs(error.getMessage());
                                getV().getExpericeRecord(null);
                            }

                            @Override
                            public void onNext(ResultBean<ExpRecordBean> response) {
                                if ("200".equals(response.getResultCode())) {
                                    getV().getExpericeRecord(response.getResult());
                                } else {
                                    getV().showTs(response.getResultDesc());
                                    getV().getExpericeRecord(null);
                                }
                            }
                        }
                );
    }
}
