/*
 * Fetches the records for the paid-out tab of a fragment and passes them to it, or shows the
 * server's message. The six string parameters are copied in order into a BursaryRecordRequest,
 * which is sent through the DialogTransformer built from the fragment's activity. Both callbacks
 * return early when getV gives null, so a response that arrives after the view is gone changes
 * nothing.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.BursaryRecordRequest;
import com.selmevan.study.bean.response.CreditedResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.CreditedPresenter;
import com.selmevan.study.ui.fragment.CreditedAlreadyFragment;
import com.selmevan.study.utils.NetUtils;

/**
 * 已打款
 */

public class CreditedAlreadyPresenterImpl extends XPresent<CreditedAlreadyFragment> implements CreditedPresenter{
    @Override
    public void records(String token, String applicationCode, String moduleCode, String sourceCode, String contractCode, String instanceCode) {

        //网络判断
        if(!NetUtils.isNetworkErrThenShowMsg()){
            return;
        }

        // Parameters map in order onto the request: token to adminId, applicationCode to
        // distributorId, moduleCode to productId, sourceCode to status, contractCode to beginDate
        // and instanceCode to endDate.
        BursaryRecordRequest records = new BursaryRecordRequest();
        records.setAdminId(token);
        records.setDistributorId(applicationCode);
        records.setProductId(moduleCode);
        records.setStatus(sourceCode);
        records.setBeginDate(contractCode);
        records.setEndDate(instanceCode);

        // getV().getActivity() is read while the chain is built, so the fragment must be attached
        // when records is called.
        Api.getApiService().records(records).
                compose(XApi.<ResultBean<CreditedResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<CreditedResponse>>getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).<ResultBean<CreditedResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<CreditedResponse>>() {
            @Override
            protected void onFail(NetError error) {
                // Without this guard, a failure that arrives after getV has become null would
                // throw a NullPointerException on showTs.
                if(getV() == null){
                    return;
                }
                getV().showTs(error.getMessage());
            }

            @Override
            public void onNext(ResultBean<CreditedResponse> result) {
                if(getV() == null){
                    return;
                }
                // A null or non-"200" code shows getResultDesc through showTs.
                if("200".equals(result.getResultCode())){
                    getV().records(result.getResult());
                }else{
                    getV().showTs(result.getResultDesc());
                }
            }
        });
    }
}
