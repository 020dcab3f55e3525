/*
 * Loads a list of general resources for the agent-introduction screen, selected by a type code.
 * The code is wrapped in an AgentIntroduceRequest and sent through selectUpAbiAppGeneralResources.
 * A "200" code hands the list to the activity; any other code, or a network failure, is shown with
 * showMsg.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.AgentIntroduceRequest;
import com.selmevan.study.bean.response.GeneralResourceResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.AgentIntroducePresenter;
import com.selmevan.study.ui.activity.AgentIntroduceActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.List;

public class AgentIntroducePresenterImpl extends XPresent<AgentIntroduceActivity> implements AgentIntroducePresenter {

    @Override
    public void selectUpAbiAppGeneralResources(String typeCode) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        AgentIntroduceRequest rule = new AgentIntroduceRequest();
        rule.setTypeCode(typeCode);
        // The dialog transformer takes the activity from getV(), so the view must be non-null at
        // call time. The result list is passed on without any check, so an empty or null list
        // reaches the activity as it is.
        Api.getApiService().selectUpAbiAppGeneralResources(rule)
                .compose(XApi.getApiTransformer())
                .compose(XApi.<ResultBean<List<GeneralResourceResponse>>>getScheduler())
                .compose(new DialogTransformer<ResultBean<List<GeneralResourceResponse>>>(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<List<GeneralResourceResponse>>>() {
                    @Override
                    protected void onFail(NetError e) {
                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<GeneralResourceResponse>> bean) {
                        // A result code other than "200", including null, sends resultDesc to
                        // showMsg and no list to the activity.
                        if ("200".equals(bean.getResultCode())) {
                            getV().selectUpAbiAppGeneralResources(bean.getResult());
                        } else {
                            getV().showMsg(bean.getResultDesc());
                        }

                    }


                });
    }


}
