/*
 * Presenter for CouponFragment with two independent calls. calculationPreferentialList posts a
 * CouponFragmentRequest and gets a list of CouponResponse. courseSellList fetches a
 * LessonPackageResponse for a parent and goods id. Both compose the API, scheduler and dialog
 * transformers in that order. On a "200" code they deliver getResult() to the fragment method of
 * the same name, and otherwise they pass the description or the error message to showTs.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.CouponFragmentRequest;
import com.selmevan.study.bean.response.CouponResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.CouponFragmentPresenter;
import com.selmevan.study.ui.fragment.CouponFragment;
import com.selmevan.study.utils.NetUtils;

import java.util.List;

public class CouponFragmentPresenterImpl extends XPresent<CouponFragment> implements CouponFragmentPresenter {

    @Override
    public void calculationPreferentialList(String parentId, String courseName) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        CouponFragmentRequest request = new CouponFragmentRequest();
        request.setParentId(parentId);
        // courseName is stored in the request's type field; parentId is the only other field set.
        request.setType(courseName);
        Api.getApiService()
                .calculationPreferentialList(request)
                .compose(XApi.<ResultBean<List<CouponResponse>>>getApiTransformer())
                .compose(XApi.<ResultBean<List<CouponResponse>>>getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).<ResultBean<List<CouponResponse>>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<List<CouponResponse>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Only the NetError message reaches the view; the fragment's
                        // calculationPreferentialList is not called on failure.
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<CouponResponse>> data) {
                        // A null result code fails the literal comparison and is treated like any
                        // non-"200" code.
                        if ("200".equals(data.getResultCode())) {
                            getV().calculationPreferentialList(data.getResult());
                        } else {
                            getV().showTs(data.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void courseSellList(String parentId, String courseGoodsId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // Same service call as in CouponPresenterImpl.courseSellList, with both arguments passed
        // directly rather than in a request body.
        Api.getApiService()
                .courseSellList(parentId, courseGoodsId)
                .compose(XApi.<ResultBean<LessonPackageResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<LessonPackageResponse>>getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).<ResultBean<LessonPackageResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<LessonPackageResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<LessonPackageResponse> data) {
                        if ("200".equals(data.getResultCode())) {
                            getV().courseSellList(data.getResult());
                        } else {
                            getV().showTs(data.getResultDesc());
                        }
                    }
                });
    }

}
