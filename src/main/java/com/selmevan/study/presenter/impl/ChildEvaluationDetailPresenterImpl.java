/*
 * Starts a child evaluation for ChildEvaluationDetailActivity. beginChildEvalu returns early when
 * NetUtils.isNetworkErrThenShowMsg gives false. It passes its three strings straight to the
 * service with no request object, and composes XApi's API transformer and scheduler and a
 * DialogTransformer on the view. Both callbacks return at once when getV() is null.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.BeginChildEvaluResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.ChildEvaluationDetailPresenter;
import com.selmevan.study.ui.activity.ChildEvaluationDetailActivity;
import com.selmevan.study.utils.NetUtils;

public class ChildEvaluationDetailPresenterImpl extends XPresent<ChildEvaluationDetailActivity> implements ChildEvaluationDetailPresenter {

    @Override
    public void beginChildEvalu(String parentId, String productCode, String instanceCode) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }

        // The three strings are passed by position, parentId, productCode, then instanceCode, in
        // the same order the method receives them; swapping arguments here would still compile.
        Api.getApiService().beginChildEvalu(parentId, productCode, instanceCode)
                .compose(XApi.<ResultBean<BeginChildEvaluResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<BeginChildEvaluResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<BeginChildEvaluResponse>>() {
                    @Override
                    protected void onFail(NetError e) {
                        // A reply that comes back while getV() is null is dropped here instead of
                        // being shown.
                        if (getV() == null) {
                            return;
                        }

                        getV().showMsg(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<BeginChildEvaluResponse> bean) {
                        if (getV() == null) {
                            return;
                        }

                        // A "200" code passes the BeginChildEvaluResponse to the view; any other
                        // code, null included, shows getResultDesc() through showMsg.
                        if ("200".equals(bean.getResultCode())) {
                            getV().beginChildEvalu(bean.getResult());
                        } else {
                            getV().showMsg(bean.getResultDesc());
                        }
                    }
                });
    }
}
