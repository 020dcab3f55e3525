/*
 * Backs SharePosterActivity with three requests: distribution sell data, a QR code for a pair of
 * user ids, and earning points for an id. Each method returns early when the network check returns
 * false, then builds its request and composes the two XApi transformers, plus a DialogTransformer
 * on the view for the first two. Those two treat a "200" result code as success and show the
 * result description otherwise, while earnPoints ignores the code and acts on any non-null result.
 * Errors are reported differently: a dedicated fail callback for the sell request, the error
 * message for the QR code, and no view call for earnPoints.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.HomeRequest;
import com.selmevan.study.bean.request.SharePosterRequest;
import com.selmevan.study.bean.response.DistributionSellResponse;
import com.selmevan.study.bean.response.EarnPointResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.SharePosterPresenter;
import com.selmevan.study.ui.activity.SharePosterActivity;
import com.selmevan.study.utils.NetUtils;

public class SharePosterPresenterImpl extends XPresent<SharePosterActivity> implements SharePosterPresenter {
    @Override
    public void selectUpAbiSellDistribution() {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }

        // The request body is a fresh empty Object, so the call carries no parameters of its own.
        Api.getApiService().selectUpAbiSellDistribution(new Object())
                .compose(XApi.<ResultBean<DistributionSellResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<DistributionSellResponse>>getScheduler())
                .compose(new DialogTransformer<ResultBean<DistributionSellResponse>>(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<DistributionSellResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A NetError here calls selectUpAbiSellDistributionFail rather than
                        // showing the error text, so the view learns of the failure without its
                        // message; a non-"200" code instead goes to showMsg.
                        getV().selectUpAbiSellDistributionFail();
                    }

                    @Override
                    public void onNext(ResultBean<DistributionSellResponse> resultBean) {
                        if ("200".equals(resultBean.getResultCode())) {
                            getV().selectUpAbiSellDistribution(resultBean.getResult());
                        } else {
                            getV().showMsg(resultBean.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void getQrCode(String fromUid, String uid) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }

        // fromUid becomes the parent id and uid the sale id of the request; swapping the two
        // arguments swaps these roles.
        SharePosterRequest request = new SharePosterRequest();
        request.setParentId(fromUid);
        request.setSaleId(uid);
        Api.getApiService().getQrCode(request)
                .compose(XApi.<ResultBean<String>>getApiTransformer())
                .compose(XApi.<ResultBean<String>>getScheduler())
                .compose(new DialogTransformer<ResultBean<String>>(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<String>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<String> resultBean) {
                        if ("200".equals(resultBean.getResultCode())) {
                            // The QR code arrives as a String result and is passed to the view as
                            // is.
                            getV().getQrCode(resultBean.getResult());
                        } else {
                            getV().showMsg(resultBean.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void earnPoints(String id, String adminName, String instanceCode, String productCode) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // Only the three names set here go into the body; id travels as a separate argument of
        // earnPoints.
        HomeRequest request = new HomeRequest();
        request.setAdminName(adminName);
        request.setInstanceCode(instanceCode);
        request.setProductCode(productCode);
        // No DialogTransformer is composed, so the view is not passed to this chain.
        Api.getApiService().earnPoints(id, request)
                .compose(XApi.<ResultBean<EarnPointResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<EarnPointResponse>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<EarnPointResponse>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(ResultBean<EarnPointResponse> t) {
                        // The result code is not checked: a response with any code but a non-null
                        // result, say "500" carrying an EarnPointResponse, still reaches
                        // earnPoints on the view, while a null response or null result is dropped.
                        if (t != null && t.getResult() != null) {
                            getV().earnPoints(t.getResult());
                        }
                    }
                });
    }
}
