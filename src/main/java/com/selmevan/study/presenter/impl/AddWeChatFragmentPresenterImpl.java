/*
 * Fetches lists of assistants for AddWeChatFragment from two endpoints and shows either result
 * through the same view method, selectUpAbiAssistantlList. The first method wraps the id in an
 * ExperienceTrainingRequest as upAbiExpPkgId; expAssistantList passes the id on its own. Both
 * check the network first, apply the API, scheduler and DialogTransformer steps, and report
 * failures and non-"200" codes through the fragment's showTs.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.ExperienceTrainingRequest;
import com.selmevan.study.bean.response.AssistanctResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.AddWeChatFragmentPresenter;
import com.selmevan.study.ui.fragment.component.AddWeChatFragment;
import com.selmevan.study.utils.NetUtils;

import java.util.List;

public class AddWeChatFragmentPresenterImpl extends XPresent<AddWeChatFragment> implements AddWeChatFragmentPresenter {
    @Override
    public void selectUpAbiAssistantlList(String id) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        ExperienceTrainingRequest req = new ExperienceTrainingRequest();
        req.setUpAbiExpPkgId(id);
        Api.getApiService().selectUpAbiAssistantlList(req)
                .compose(XApi.<ResultBean<List<AssistanctResponse>>>getApiTransformer())
                .compose(XApi.<ResultBean<List<AssistanctResponse>>>getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<List<AssistanctResponse>>>(){
                    @Override
                    protected void onFail(NetError e) {
                        getV().showTs(e.getMessage());
                    }
                    @Override
                    public void onNext(ResultBean<List<AssistanctResponse>> t) {
                        if ("200".equals(t.getResultCode())) {
                            getV().selectUpAbiAssistantlList(t.getResult());
                        } else {
                            getV().showTs(t.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void expAssistantList(String id) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;

        // Here the id goes to the endpoint directly, not inside a request object.
        Api.getApiService().expAssistantList(id)
                .compose(XApi.<ResultBean<List<AssistanctResponse>>>getApiTransformer())
                .compose(XApi.<ResultBean<List<AssistanctResponse>>>getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<List<AssistanctResponse>>>(){
                    @Override
                    protected void onFail(NetError e) {
                        getV().showTs(e.getMessage());
                    }
                    @Override
                    public void onNext(ResultBean<List<AssistanctResponse>> t) {
                        if ("200".equals(t.getResultCode())) {
                            // Both endpoints feed this same view method, so the fragment shows
                            // either list the same way.
                            getV().selectUpAbiAssistantlList(t.getResult());
                        } else {
                            getV().showTs(t.getResultDesc());
                        }
                    }
                });
    }
}
