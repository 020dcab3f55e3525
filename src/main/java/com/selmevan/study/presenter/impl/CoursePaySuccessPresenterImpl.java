/*
 * Fetches the data that getAbiEvaluParentChild returns for one upAbiCourseSellId and gives it to
 * CoursePaySuccessActivity. The one method checks the network first, then makes the call with a
 * loading dialog on the activity. It sends a "200" result to the activity and passes other codes
 * and failures to showMsg.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.EvaParentChildBean;
import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.CoursePaySuccessPresenter;
import com.selmevan.study.ui.activity.CoursePaySuccessActivity;
import com.selmevan.study.utils.NetUtils;

/**
 * <pre>
 *     desc   : CoursePaySuccessPresenter 实现
 * </pre>
 */
public class CoursePaySuccessPresenterImpl extends XPresent<CoursePaySuccessActivity> implements CoursePaySuccessPresenter {

    /**
     * The sale id is the only argument and goes to the service unchanged.
     */
    @Override
    public void getAbiEvaluParentChild(String upAbiCourseSellId){
        if(!NetUtils.isNetworkErrThenShowMsg())return;
        Api.getApiService().getAbiEvaluParentChild(upAbiCourseSellId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<EvaParentChildBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // The view is used here without a null test, so it must still be attached
                        // when either callback runs.
                        getV().showMsg(error.getMessage());
                    }
                    @Override
                    public void onNext(ResultBean<EvaParentChildBean> response) {
                        // A null result code fails the "200".equals test and shows resultDesc, so
                        // no data reaches getAbiEvaluParentChild.
                        if ("200".equals(response.getResultCode())) {
                            getV().getAbiEvaluParentChild(response.getResult());
                        } else {
                            getV().showMsg(response.getResultDesc());
                        }
                    }
                });
    }

}
