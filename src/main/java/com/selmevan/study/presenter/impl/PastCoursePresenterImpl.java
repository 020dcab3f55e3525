/*
 * Requests a course list for the PastCourseActivity view. selectUpMyTrainingList builds a
 * PastCourseRequest and sends it through the API transformer, the scheduler and a
 * DialogTransformer built from the view. On result code "200" it hands the MyTrainingResponse to
 * the view's method of the same name. Other codes and failed requests go to showMsg.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.PastCourseRequest;
import com.selmevan.study.bean.response.MyTrainingResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.PastCoursePresenter;
import com.selmevan.study.ui.activity.PastCourseActivity;
import com.selmevan.study.utils.NetUtils;

public class PastCoursePresenterImpl extends XPresent<PastCourseActivity> implements PastCoursePresenter {

    @Override
    public void selectUpMyTrainingList(String childId,String type) {
        // Returns before building the request when the network check is false, so the view
        // receives no list in that case.
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        PastCourseRequest request = new PastCourseRequest();
        // The childId argument is stored through setParentId, so the request's parent field
        // carries whatever id the caller passes as childId.
        request.setParentId(childId);
        request.setType(type);
        Api.getApiService().selectUpMyTrainingList(request)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<MyTrainingResponse>>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<MyTrainingResponse> mBase) {
                        // The literal is compared first, so a null result code falls to the else
                        // branch and shows the description.
                        if ("200".equals(mBase.getResultCode())) {
                            getV().selectUpMyTrainingList(mBase.getResult());
                        } else {
                            getV().showMsg(mBase.getResultDesc());
                        }
                    }
                });
    }
}
