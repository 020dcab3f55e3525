/*
 * Drives the agent's remittance screen through three independent server calls. One reads the
 * account details to transfer to, one uploads a local file, and one submits the transfer record.
 * Each call checks the network first, runs through the XApi transformers and a DialogTransformer
 * built on the activity, and reports results or errors to the activity. This presenter keeps no
 * state between the calls, so any value one step needs from another must be passed in by the
 * activity.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.AgentRemittanceInfoRequest;
import com.selmevan.study.bean.response.AgentUploadResponse;
import com.selmevan.study.bean.response.TransferInfoResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.AgentRemittanceInfoPresenter;
import com.selmevan.study.ui.activity.AgentRemittanceInfoActivity;
import com.selmevan.study.utils.NetUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AgentRemittanceInfoPresenterImpl extends XPresent<AgentRemittanceInfoActivity> implements AgentRemittanceInfoPresenter {

    //查询转账信息
    @Override
    public void agentAbilityEsAccountInfo(String agentId, String productId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // agentId and productId go to the service call as separate arguments, not in a request
        // object.
        Api.getApiService().agentAbilityEsAccountInfo(agentId, productId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.<ResultBean<TransferInfoResponse>>getScheduler())
                .compose(new DialogTransformer<ResultBean<TransferInfoResponse>>(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<TransferInfoResponse>>() {
                    @Override
                    public void onNext(ResultBean<TransferInfoResponse> bean) {
                        if ("200".equals(bean.getResultCode())) {
                            // Only "200" hands the transfer info to the activity; any other or
                            // null code shows resultDesc.
                            getV().agentAbilityEsAccountInfo(bean.getResult());
                        } else {
                            getV().showMsg(bean.getResultDesc());
                        }
                    }

                    // Failures of the account-info query are shown to the user as a message.
                    @Override
                    protected void onFail(NetError e) {
                        getV().showMsg(e.getMessage());
                    }
                });
    }

    @Override
    public void upload(String filePath) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // The file is opened from the path exactly as given. Its content is sent with the generic
        // application/octet-stream type rather than a type matched to the file.
        File imgFile = new File(filePath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), imgFile);
        // The part uses the form field name "files" and the file's own name; for example, a path
        // ending in a.jpg is sent with the file name a.jpg.
        final MultipartBody.Part file = MultipartBody.Part.createFormData("files", imgFile.getName(), requestFile);
        Api.getApiService().upload(file)
                .compose(XApi.getApiTransformer())
                .compose(XApi.<ResultBean<AgentUploadResponse>>getScheduler())
                .compose(new DialogTransformer<ResultBean<AgentUploadResponse>>(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<AgentUploadResponse>>() {

                    @Override
                    protected void onFail(NetError e) {
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<AgentUploadResponse> upload) {
                        // Success here is judged by a non-null result rather than by the "200"
                        // code used elsewhere, so a response with a result body reaches the view
                        // whatever its code.
                        if (upload != null && upload.getResult() != null) {
                            getV().upload(upload.getResult());
                        } else {
                            getV().showMsg(upload.getResultDesc());
                        }
                    }
                });
    }

    /**
     * Collects the account name and number, bank name and address, certification, contract, agent
     * and product values into one AgentRemittanceInfoRequest and posts it through tradeCer.
     */
    @Override
    public void tradeCer(String accountName, String accountNo, String agentId, String bankAddress,
                         String bankName, String certification, String contractId, String productId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        AgentRemittanceInfoRequest request = new AgentRemittanceInfoRequest();
        request.setAccountName(accountName);
        request.setAccountNo(accountNo);
        request.setAgentId(agentId);
        request.setBankAddress(bankAddress);
        request.setBankName(bankName);
        request.setCertification(certification);
        request.setContractId(contractId);
        request.setProductId(productId);
        Api.getApiService().tradeCer(request)
                .compose(XApi.getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .compose(new DialogTransformer<ResultBean<Object>>(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> agentRemittanceInfo) {
                        // The result body is typed Object and never read; on "200" the activity's
                        // tradeCer is called with no arguments, as a plain success signal.
                        if ("200".equals(agentRemittanceInfo.getResultCode())) {
                            getV().tradeCer();
                        } else {
                            getV().showMsg(agentRemittanceInfo.getResultDesc());
                        }
                    }
                });
    }
}
