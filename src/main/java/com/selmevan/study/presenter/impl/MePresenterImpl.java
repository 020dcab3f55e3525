package com.selmevan.study.presenter.impl;

import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.MeRequest;
import com.selmevan.study.bean.response.ChildInfoResponse;
import com.selmevan.study.bean.response.CouponResponse;
import com.selmevan.study.bean.response.MessageCenterResponse;
import com.selmevan.study.bean.response.ParentManageResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.MePresenter;
import com.selmevan.study.ui.fragment.home.MeFragment;
import com.selmevan.study.utils.NetUtils;

import java.util.List;

/**
 * Serves the MeFragment with five independent server calls: the child list for ability evaluation,
 * preferential coupons, an account value in a given currency, parent management data and a paged
 * message list. Each method checks the network through NetUtils and wraps fields into a MeRequest
 * body where the service needs one. It then chains the API and scheduler transformers and, when
 * the code is "200", passes the unwrapped result to the fragment method of the same name. No state
 * is kept between calls, so they can be issued in any order. Only selectUpParentManage shows a
 * loading dialog.
 */
public class MePresenterImpl extends XPresent<MeFragment> implements MePresenter {
    @Override
    public void upAbiEvaluChildList(String parentId) {
        // Every method here shares this guard: a false result means no request and no callback.
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService().upAbiEvaluChildList(parentId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<List<ChildInfoResponse.ResultBean>>>() {
                    @Override
                    protected void onFail(NetError e) {
                        // Failures here go straight to a centered toast rather than to the
                        // fragment, so they appear even when the view is detached.
                        ToastUtils.showToastAtCenter(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<ChildInfoResponse.ResultBean>> bean) {
                        // A detached fragment drops the result, and with it any error text in
                        // resultDesc.
                        if (getV() == null) return;
                        if ("200".equals(bean.getResultCode())) {
                            getV().upAbiEvaluChildList(bean.getResult());
                        } else {
                            ToastUtils.showToastAtCenter(bean.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void calculationPreferentialList(String parentId, String type) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // The parent id and type travel in a MeRequest body rather than as separate service
        // arguments, unlike upAbiEvaluChildList.
        MeRequest meRequest = new MeRequest();
        meRequest.setParentId(parentId);
        meRequest.setType(type);
        Api.getApiService().calculationPreferentialList(meRequest)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<List<CouponResponse>>>() {
                    @Override
                    protected void onFail(NetError e) {
                        if (getV() == null) return;
                        getV().showTs(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<CouponResponse>> bean) {
                        if (getV() == null) return;
                        if ("200".equals(bean.getResultCode())) {
                            getV().calculationPreferentialList(bean.getResult());
                        } else {
                            getV().showTs(bean.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void getAccountValue(String parentId, String currency) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService().getAccountValue(parentId, currency)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<String>>() {
                    // Only a "200" response reaches the fragment; any other code, and every
                    // failure through the empty onFail below, ends without any message to the
                    // user.
                    @Override
                    public void onNext(ResultBean<String> bean) {
                        if (getV() == null) return;
                        if ("200".equals(bean.getResultCode())) {
                            getV().getAccountValue(bean.getResult());
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {

                    }
                });
    }

    @Override
    public void selectUpParentManage(String parentId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        MeRequest meRequest = new MeRequest();
        meRequest.setParentId(parentId);
        // getV().getActivity() is read while the chain is built, before subscribing, so this
        // method must be called while the fragment is attached. The null checks below only cover a
        // response that arrives after the view is gone.
        Api.getApiService().selectUpParentManage(meRequest)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<ParentManageResponse>>() {
                    @Override
                    protected void onFail(NetError e) {
                        if (getV() == null) return;
                        getV().showTs(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<ParentManageResponse> bean) {
                        if (getV() == null) return;
                        if ("200".equals(bean.getResultCode())) {
                            getV().selectUpParentManage(bean.getResult());
                        } else {
                            getV().showTs(bean.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void getMessage(String fatherId, int pageNum, int pageSize) {
        //读取消息列表
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }

        // pageNum and pageSize are passed through unchanged, and this request shows no loading
        // dialog, unlike the same call in MessageNoticePresenterImpl.
        Api.getApiService().getMessage(fatherId, pageNum, pageSize)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<MessageCenterResponse>>() {
                    @Override
                    protected void onFail(NetError e) {
                        if (getV() == null) return;
                        getV().showTs(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<MessageCenterResponse> bean) {
                        if (getV() == null) return;
                        if ("200".equals(bean.getResultCode())) {
                            getV().getMessage(bean.getResult());
                        } else {
                            getV().showTs(bean.getResultDesc());
                        }
                    }
                });
    }
}
