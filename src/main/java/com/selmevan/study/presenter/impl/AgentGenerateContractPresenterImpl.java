/*
 * Sends the agent contract-generation request in one of two forms, built either from a person's
 * details or from an agency's details. Both methods fill an AgentGenerateContractRequest and post
 * it through contractGenerate. On a "200" code they pass the string result to the activity's
 * agentAbilityGenerate; other codes and network failures are shown with showMsg. The
 * DialogTransformer is built from getV() itself, because the view here is an activity.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.AgentGenerateContractRequest;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.AgentGenerateContractPresenter;
import com.selmevan.study.ui.activity.AgentGenerateContractActivity;
import com.selmevan.study.utils.NetUtils;

public class AgentGenerateContractPresenterImpl extends XPresent<AgentGenerateContractActivity> implements AgentGenerateContractPresenter {

    /**
     * Fills the person fields (name, cellphone, identity number, area code and area name) plus
     * adminId, agentId and productId; the agency fields are never set on this request.
     */
    @Override
    public void contractGeneratePerson(String adminId, String agentId, String agentName, String
            agentCellphone, String productId, String identityNo, String agentAreaCode, String agentAreaName) {
        // A false network check returns before the request object is even built.
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        AgentGenerateContractRequest rule = new AgentGenerateContractRequest();
        rule.setAdminId(adminId);
        rule.setAgentId(agentId);
        rule.setAgentName(agentName);
        rule.setAgentCellphone(agentCellphone);
        rule.setProductId(productId);
        rule.setIdentityNo(identityNo);
        rule.setAgentAreaCode(agentAreaCode);
        rule.setAgentAreaName(agentAreaName);
        // getV() is dereferenced here to build the dialog transformer, so the activity must be
        // non-null when this method is called.
        Api.getApiService().contractGenerate(rule)
                .compose(XApi.getApiTransformer())
                .compose(XApi.<ResultBean<String>>getScheduler())
                .compose(new DialogTransformer<ResultBean<String>>(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<String>>() {

                    @Override
                    protected void onFail(NetError e) {
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<String> info) {
                        // Only a "200" code forwards the string result; a null or any other code
                        // shows resultDesc instead.
                        if ("200".equals(info.getResultCode())) {
                            getV().agentAbilityGenerate(info.getResult());
                        } else {
                            getV().showMsg(info.getResultDesc());
                        }
                    }
                });
    }

    /**
     * Fills the agency fields and the legal person's name and cellphone, together with adminId,
     * agentId and productId; person-only fields such as agentName and identityNo are never set
     * here. It posts to the same contractGenerate call and reports to the same
     * agentAbilityGenerate callback as the person version.
     */
    @Override
    public void contractGenerateMechanism(String adminId, String agentId, String agencyName, String
            legPerName, String agencyNo, String agencyAreaCode, String agencyAreaName, String
                                                  legPerCellphone, String productId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        AgentGenerateContractRequest request = new AgentGenerateContractRequest();
        request.setAdminId(adminId);
        request.setAgentId(agentId);
        request.setAgencyName(agencyName);
        request.setLegPerName(legPerName);
        request.setAgencyNo(agencyNo);
        request.setAgencyAreaCode(agencyAreaCode);
        request.setAgencyAreaName(agencyAreaName);
        request.setLegPerCellphone(legPerCellphone);
        request.setProductId(productId);
        Api.getApiService().contractGenerate(request)
                .compose(XApi.getApiTransformer())
                .compose(XApi.<ResultBean<String>>getScheduler())
                .compose(new DialogTransformer<ResultBean<String>>(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<String>>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<String> status) {
                        // The parameter named status is the whole ResultBean, not a status code.
                        if ("200".equals(status.getResultCode())) {
                            getV().agentAbilityGenerate(status.getResult());
                        } else {
                            getV().showMsg(status.getResultDesc());
                        }
                    }
                });
    }
}
