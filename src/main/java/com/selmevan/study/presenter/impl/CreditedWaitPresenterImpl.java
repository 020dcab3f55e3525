/*
 * Fetches the records for the awaiting-payment tab of a fragment in the same way as the paid-out
 * tab. The six string parameters are copied in order into a BursaryRecordRequest and sent through
 * the DialogTransformer built from the fragment's activity. A "200" code passes the result to
 * records, while any other code or a failure shows a message through showTs. Neither callback
 * checks getV for null, so the view is expected to be present when they run.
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
import com.selmevan.study.ui.fragment.CreditedWaitFragment;
import com.selmevan.study.utils.NetUtils;

/**
 * 待打款
 */

public class CreditedWaitPresenterImpl extends XPresent<CreditedWaitFragment> implements CreditedPresenter{
    @Override
    public void records(String token, String applicationCode, String moduleCode, String sourceCode, String contractCode, String instanceCode) {

        //网络判断
        if(!NetUtils.isNetworkErrThenShowMsg()){
            return;
        }
        // Same positional mapping: token goes to adminId, applicationCode to distributorId,
        // moduleCode to productId, sourceCode to status, and contractCode and instanceCode to the
        // begin and end dates.
        BursaryRecordRequest records = new BursaryRecordRequest();
        records.setAdminId(token);
        records.setDistributorId(applicationCode);
        records.setProductId(moduleCode);
        records.setStatus(sourceCode);
        records.setBeginDate(contractCode);
        records.setEndDate(instanceCode);

        // getV().getActivity() is evaluated here, so records needs an attached fragment.
        Api.getApiService().records(records).
                compose(XApi.<ResultBean<CreditedResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<CreditedResponse>>getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).<ResultBean<CreditedResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<CreditedResponse>>() {
            @Override
            protected void onFail(NetError error) {
                getV().showTs(error.getMessage());
            }

            @Override
            public void onNext(ResultBean<CreditedResponse> result) {
                // A null result code fails the literal-first comparison and is shown as a message.
                if("200".equals(result.getResultCode())){
                    getV().records(result.getResult());
                }else {
                    getV().showTs(result.getResultDesc());
                }
            }
        });
    }
}
