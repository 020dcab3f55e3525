/*
 * Drives the agent-application screen. It looks up a referrer by parent id, uploads a file as a
 * multipart part, and submits either a personal or an organisation application. Each method first
 * asks NetUtils whether to proceed, then builds a request. It runs the Api service call through
 * three composed transformers before subscribing. Results go back to the AgentApplyActivity
 * returned by getV(), and every callback returns early when getV() is null, so a response that
 * arrives after the view is gone is dropped. Both application methods post to the same
 * agentAbilityApply endpoint and report through the same view callback.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.AgentApplyRequest;
import com.selmevan.study.bean.response.AgentUploadResponse;
import com.selmevan.study.bean.response.ParentManageResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.AgentApplyPresenter;
import com.selmevan.study.ui.activity.AgentApplyActivity;
import com.selmevan.study.utils.NetUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * <p>
 * 描述： 申请代理
 */

public class AgentApplyPresenterImpl extends XPresent<AgentApplyActivity> implements AgentApplyPresenter {


    /**
     * 查询推荐人信息
     */

    @Override
    public void selectUpParentManage(String parentId) {

        // When the network check returns false the lookup ends here, before any request object is
        // built or sent.
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        AgentApplyRequest request = new AgentApplyRequest();
        request.setParentId(parentId);
        // The transformers run in the order written: the API transformer, then the scheduler, then
        // a dialog transformer bound to the view. The subscriber below receives what comes out of
        // all three.
        Api.getApiService().selectUpParentManage(request)
                .compose(XApi.<ResultBean<ParentManageResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<ParentManageResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<ParentManageResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<ParentManageResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // The view may already be detached when the call completes; a null view
                        // means the error is silently dropped.
                        if (getV() == null) {
                            return;
                        }
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<ParentManageResponse> response) {
                        if (getV() == null) {
                            return;
                        }
                        // Success is recognised only by the exact string "200". Any other code,
                        // including a null one, takes the else branch and shows the server's
                        // description.
                        if ("200".equals(response.getResultCode())) {
                            getV().selectUpParentManage(response.getResult());
                        } else {
                            getV().showMsg(response.getResultDesc());
                        }
                    }
                });
    }

    /**
     * 上传文件
     */

    @Override
    public void upload(String path) {

        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        // The path is not checked here. The File is only wrapped, and OkHttp reads its bytes
        // later, when the request body is written to the connection.
        File file = new File(path);

        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // The part is sent under the form field "files" with the file's own name, so for a path
        // such as /storage/img/a.png the server receives the filename a.png.
        MultipartBody.Part body = MultipartBody.Part.createFormData("files", file.getName(), requestFile);
        Api.getApiService().upload(body)
                .compose(XApi.<ResultBean<AgentUploadResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<AgentUploadResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<AgentUploadResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<AgentUploadResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) {
                            return;
                        }
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<AgentUploadResponse> response) {
                        if (getV() == null) {
                            return;
                        }
                        // Unlike the other calls, success here is judged by a non-null result
                        // instead of by result code "200". A response whose code is 200 but whose
                        // result is null takes the else branch and shows its description.
                        if (response != null && response.getResult() != null)
                            getV().upload(response.getResult());
                        else
                            getV().showMsg(response.getResultDesc());
                    }
                });
    }


    /**
     * 代理申请 个人
     */
    @Override
    public void agentAbilityApplyPerson(String adminId, String agencyFlag, String agentCellphone, String agentName, String cooperateTypeCode, String productId, String agentAreaCode, String agentAreaName, String agentEmail, String fatherInviteCode, String agentWechat, String wechatQR, String adminMobile) {

        // The personal application fills the agent area code, agent area name and agent email. The
        // organisation variant below uses agency fields in their place.
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        AgentApplyRequest request = new AgentApplyRequest();
        request.setAdminId(adminId);
        request.setAgencyFlag(agencyFlag);
        request.setAgentCellphone(agentCellphone);
        request.setAgentName(agentName);
        request.setCooperateTypeCode(cooperateTypeCode);
        request.setProductId(productId);
        request.setAgentAreaCode(agentAreaCode);
        request.setAgentAreaName(agentAreaName);
        request.setAgentEmail(agentEmail);
        request.setFatherInviteCode(fatherInviteCode);
        request.setAgentWechat(agentWechat);
        request.setWechatQR(wechatQR);
        request.setAdminMobile(adminMobile);


        // The server answers with a plain string result, which is handed unchanged to the view's
        // agentAbilityApply callback.
        Api.getApiService().agentAbilityApply(request)
                .compose(XApi.<ResultBean<String>>getApiTransformer())
                .compose(XApi.<ResultBean<String>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<String>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<String>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) {
                            return;
                        }
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<String> response) {
                        if (getV() == null) {
                            return;
                        }
                        if ("200".equals(response.getResultCode())) {
                            // This is the same view callback the organisation application uses,
                            // with the same String type.
                            getV().agentAbilityApply(response.getResult());
                        } else {
                            getV().showMsg(response.getResultDesc());
                        }
                    }
                });
    }

    /**
     * 代理申请 机构
     */
    @Override
    public void agentAbilityApplyMechanism(String adminId, String agencyFlag, String agentCellphone, String agentName, String cooperateTypeCode, String productId, String agencyAreaCode, String agencyAreaName, String agencyName, String fatherInviteCode, String establishedDate, String mainProjects, String agentWechat, String wechatQR, String adminMobile) {

        // This shares the request type and endpoint with the personal application. It sets agency
        // area code and name, agency name, established date and main projects, and leaves agent
        // area and email unset on this new request.
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        AgentApplyRequest request = new AgentApplyRequest();
        request.setAdminId(adminId);
        request.setAgencyFlag(agencyFlag);
        request.setAgentCellphone(agentCellphone);
        request.setAgentName(agentName);
        request.setCooperateTypeCode(cooperateTypeCode);
        request.setProductId(productId);
        request.setAgencyAreaCode(agencyAreaCode);
        request.setAgencyAreaName(agencyAreaName);
        request.setAgencyName(agencyName);
        request.setFatherInviteCode(fatherInviteCode);
        request.setEstablishedDate(establishedDate);
        request.setMainProjects(mainProjects);
        request.setAgentWechat(agentWechat);
        request.setWechatQR(wechatQR);
        request.setAdminMobile(adminMobile);


        // Only the fields set above differ from the personal path; the transformer chain and
        // result handling are identical.
        Api.getApiService().agentAbilityApply(request)
                .compose(XApi.<ResultBean<String>>getApiTransformer())
                .compose(XApi.<ResultBean<String>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<String>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<String>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) {
                            return;
                        }
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<String> response) {
                        if (getV() == null) {
                            return;
                        }
                        // As with the personal application, only code "200" forwards the result;
                        // everything else surfaces the server description as a message.
                        if ("200".equals(response.getResultCode())) {
                            getV().agentAbilityApply(response.getResult());
                        } else {
                            getV().showMsg(response.getResultDesc());
                        }
                    }
                });
    }
}
