/*
 * Claims points for a task on behalf of FindWebActivity and passes the returned points data to the
 * activity. The request is built as in FindPresenterImpl.earnPoints: admin name, instance code and
 * product code go into a HomeRequest body, and the task code is a separate argument.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.HomeRequest;
import com.selmevan.study.bean.response.EarnPointResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.FindWebPresenter;
import com.selmevan.study.ui.activity.FindWebActivity;
import com.selmevan.study.utils.NetUtils;

public class FindWebPresenterImpl extends XPresent<FindWebActivity> implements FindWebPresenter {

    @Override
    public void earnPoints(String taskCode, String adminName, String instanceCode, String productCode) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        HomeRequest homeRequest = new HomeRequest();
        homeRequest.setAdminName(adminName);
        homeRequest.setInstanceCode(instanceCode);
        homeRequest.setProductCode(productCode);
        Api.getApiService().earnPoints(taskCode, homeRequest)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<EarnPointResponse>>() {
                    @Override
                    public void onNext(ResultBean<EarnPointResponse> bean) {
                        if (getV() == null) return;
                        // Any non-null result is forwarded without checking the result code, and a
                        // null bean or null result is dropped.
                        if (bean != null && bean.getResult() != null) {
                            getV().earnPoints(bean.getResult());
                        }
                    }

                    // onFail is empty, so a failure reaches neither the user nor the activity.
                    @Override
                    protected void onFail(NetError e) {

                    }
                });
    }
}
