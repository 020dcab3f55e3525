/*
 * Fetches report-guide display data and an experience record for ReportGuideFragment.
 * getReportGuideShow sends the device and status integers. On code "200" it passes the untyped
 * result to the view, and otherwise it shows the description through showTs. getExpericeRecord
 * passes the caller's map to the API and, whenever the view is attached, ends in a
 * getExpericeRecord call on the view. That call carries the record on success, and null after a
 * false network check, a failed request or a non-"200" code. Both requests run without a
 * DialogTransformer.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.ExpRecordBean;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.SysReportGuidePresenter;
import com.selmevan.study.ui.fragment.component.ReportGuideFragment;
import com.selmevan.study.utils.NetUtils;

import java.util.Map;

public class ReportGuidePresenterImpl extends XPresent<ReportGuideFragment> implements SysReportGuidePresenter {

    @Override
    public void getReportGuideShow(int device, int status) {
        // This method uses isNetworkAvailable rather than isNetworkErrThenShowMsg. When it is
        // false, it returns with no view callback.
        if (!NetUtils.isNetworkAvailable()) {
            return;
        }
        Api.getApiService().getReportGuideShow(device, status)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {

                    @Override
                    protected void onFail(NetError e) {
                        if (getV() == null) {
                            return;
                        }
                        getV().showTs(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> base) {
                        if (getV() == null) {
                            return;
                        }
                        if ("200".equals(base.getResultCode())) {
                            getV().getReportGuideShow(base.getResult());
                        } else {
                            getV().showTs(base.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void getExpericeRecord(Map<String, Object> map) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            // The view receives null before the method returns, so it gets a callback even though
            // no request is sent.
            getV().getExpericeRecord(null);
            return;
        }
        Api.getApiService().getExpericeRecord(map)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<ExpRecordBean>>() {

                    @Override
                    protected void onFail(NetError e) {
                        if (getV() == null) {
                            return;
                        }
                        // On failure the view gets the error message first and then a null record,
                        // in that order.
                        getV().showTs(e.getMessage());
                        getV().getExpericeRecord(null);
                    }

                    @Override
                    public void onNext(ResultBean<ExpRecordBean> base) {
                        if (getV() == null) {
                            return;
                        }
                        if ("200".equals(base.getResultCode())) {
                            getV().getExpericeRecord(base.getResult());
                        } else {
                            getV().showTs(base.getResultDesc());
                            // A non-"200" code follows the same order as onFail: the message
                            // first, then null.
                            getV().getExpericeRecord(null);
                        }
                    }
                });
    }

}
