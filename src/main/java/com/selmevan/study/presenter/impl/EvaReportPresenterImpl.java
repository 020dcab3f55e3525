/*
 * Presenter for EvaReportFragment that loads every evaluation record for a parent and hands the
 * list to the fragment's getAllEvalu. It runs the API and scheduler transformers with no dialog
 * transformer. When no list comes back, it shows the server's description through showTs.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.EvaluationRecordResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.EvaReportPresenter;
import com.selmevan.study.ui.fragment.component.EvaReportFragment;
import com.selmevan.study.utils.NetUtils;

import java.util.List;

public class EvaReportPresenterImpl extends XPresent<EvaReportFragment> implements EvaReportPresenter {

    @Override
    public void getAllEvalu(String parentId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService().getAllEvalu(parentId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<List<EvaluationRecordResponse>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // NetError failures show the error message through showTs.
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<EvaluationRecordResponse>> response) {
                        // Only a null result is treated as an error here. The result code is not
                        // checked, so any non-null list reaches the view whatever the code.
                        if (response == null || response.getResult() == null) {
                            getV().showTs(response.getResultDesc());
                        } else {
                            getV().getAllEvalu(response.getResult());
                        }
                    }
                });
    }
}
