/*
 * Loads the list of live recordings for a class and hands it to LiveRecordActivity. After the
 * NetUtils check, the call passes through XApi's API transformer and scheduler and a
 * DialogTransformer on the activity. Its subscriber sends the List<LiveRecordBean> to
 * getLiveRecord on a "200" code, or the error text to showTs otherwise.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.LiveRecordBean;
import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.LiveRecordPresenter;
import com.selmevan.study.ui.activity.LiveRecordActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.List;

/**
  * @描述 直播录播
  */
public class LiveRecordPresenterImpl extends XPresent<LiveRecordActivity> implements LiveRecordPresenter {

    @Override
    public void getLiveRecord(int classId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // The int classId goes to the service as is. getV() is read now to build the
        // DialogTransformer, so the activity must be attached when this is called.
        Api.getApiService().getLiveRecord(classId)
                .compose(XApi.<ResultBean<List<LiveRecordBean>>>getApiTransformer())
                .compose(XApi.<ResultBean<List<LiveRecordBean>>>getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<List<LiveRecordBean>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV()==null){
                            return;
                        }
                        // Transport errors and server-side rejections both end in showTs, so a
                        // failed request never reaches getLiveRecord.
                        getV().showTs(error.getMessage());
                    }
                    @Override
                    public void onNext(ResultBean<List<LiveRecordBean>> bean) {
                        if (getV()==null){
                            return;
                        }
                        if ("200".equals(bean.getResultCode())) {
                            getV().getLiveRecord(bean.getResult());
                        } else {
                            getV().showTs(bean.getResultDesc());
                        }
                    }
                });
    }

}
