/*
 * Loads the past-lesson list for TrainPastActivity. genLastLessonList passes the caller's map to
 * the API as the request parameters, runs the response through XApi's API transformer and
 * scheduler, and delivers the PastLessonBean to the view on result code "200". Any other code, or
 * a transport failure, shows a message through showTs instead.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.PastLessonBean;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.TrainPastPresenter;
import com.selmevan.study.ui.activity.train.TrainPastActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.Map;

public class TrainPastPresenterImpl extends XPresent<TrainPastActivity> implements TrainPastPresenter {


    /**
     * The map is forwarded unchanged, so its keys must be whatever the endpoint expects. Nothing
     * is sent if NetUtils.isNetworkErrThenShowMsg() returns false, and in that case the view gets
     * no callback.
     */
    @Override
    public void genLastLessonList(Map<String, Object> map) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService()
                .genLastLessonList(map)
                .compose(XApi.<ResultBean<PastLessonBean>>getApiTransformer())
                .compose(XApi.<ResultBean<PastLessonBean>>getScheduler())
                .subscribe(
                        new ApiSubscriber<ResultBean<PastLessonBean>>() {
                            @Override
                            protected void onFail(NetError error) {
                                if (getV() == null) {
                                    return;
                                }
                                getV().showTs(error.getMessage());
                            }

                            @Override
                            public void onNext(ResultBean<PastLessonBean> response) {
                                // Both callbacks return early when getV() is null, so no view
                                // method is called then.
                                if (getV() == null) {
                                    return;
                                }
                                if ("200".equals(response.getResultCode())) {
                                    getV().genLastLessonList(response.getResult());
                                } else {
                                    getV().showTs(response.getResultDesc());
                                }
                            }
                        }
                );
    }
}
