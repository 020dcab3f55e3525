/*
 * Loads course sale details, the dated price list for a course, and the discounts that apply to a
 * purchase, and hands each result to the attached CourseDetailsFragment. All three methods follow
 * the same path: a network check that can end the call early, a service call built from the
 * arguments, the shared api and scheduler transformers, and then an ApiSubscriber that routes the
 * outcome back to the view. A result code of "200" sends the payload to the view method named
 * after the request. Any other code, or a failure, becomes a toast through showTs. The fragment is
 * the shared state: it supplies the host activity for the loading dialog and receives every
 * callback.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.CoursePayRequest;
import com.selmevan.study.bean.response.CouponResponse;
import com.selmevan.study.bean.response.CourseDetailsResponse;
import com.selmevan.study.bean.response.CoursePriceBean;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.CourseDetailsFragmentPresenter;
import com.selmevan.study.ui.fragment.CourseDetailsFragment;
import com.selmevan.study.utils.NetUtils;

import java.util.List;

/**
 * <pre>
 *     desc   : 课程详情  CourseDetailsFragmentPresenter 实现
 * </pre>
 */
public class CourseDetailsFragmentPresenterImpl extends XPresent<CourseDetailsFragment> implements CourseDetailsFragmentPresenter {

    /**
     * Requests the sale details for one course of one parent, passing parentId and courseId to the
     * service unchanged.
     */
    @Override
    public void courseSellDetail(String parentId, String courseId) {
        // When the network check returns false, no request is made and the view gets no callback
        // at all.
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        // The loading dialog is bound to the fragment's host activity, and getV() is dereferenced
        // here with no check, so the view must be attached when the call starts.
        Api.getApiService().courseSellDetail(parentId, courseId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<CourseDetailsResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // The response arrives later, and if getV() returns null by then, the
                        // error is dropped rather than shown.
                        if (getV() == null) return;
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<CourseDetailsResponse> response) {
                        if (getV() == null) return;
                        // The literal comes first in "200".equals, so a null result code falls to
                        // the else branch and shows resultDesc instead of throwing.
                        if ("200".equals(response.getResultCode())) {
                            getV().courseSellDetail(response.getResult());
                        } else {
                            getV().showTs(response.getResultDesc());
                        }
                    }
                });
    }

    /**
     * Fetches the price entries for a course narrowed by sellType and leckey, passing all four
     * strings to the service in the given order.
     */
    @Override
    public void courseSellDateList(String parentId, String courseId, String sellType, String leckey) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        Api.getApiService().courseSellDateList(parentId, courseId, sellType, leckey)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<List<CoursePriceBean>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // This is the same late-response guard: with no view attached, the failure
                        // message is discarded.
                        if (getV() == null) return;
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<CoursePriceBean>> response) {
                        if (getV() == null) return;
                        // For example, a code of "200" passes the list to courseSellDateList
                        // unchanged, with no empty or null check, while "500" shows the server's
                        // resultDesc.
                        if ("200".equals(response.getResultCode())) {
                            getV().courseSellDateList(response.getResult());
                        } else {
                            getV().showTs(response.getResultDesc());
                        }
                    }
                });
    }

    /**
     * Asks the server to compute the applicable coupons, copying the five arguments into one
     * CoursePayRequest body rather than sending them as separate parameters.
     */
    @Override
    public void calculationPreferentialList(String applyType, String parentId, String type, String eventKey, String discountId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        CoursePayRequest requestBean = new CoursePayRequest();
        requestBean.setApplyType(applyType);
        requestBean.setParentId(parentId);
        requestBean.setType(type);
        requestBean.setEventKey(eventKey);
        requestBean.setDiscountId(discountId);
        // Unlike the other two requests, this chain composes no DialogTransformer, so no loading
        // dialog accompanies the discount calculation.
        Api.getApiService().calculationPreferentialList(requestBean)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<List<CouponResponse>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) return;
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<CouponResponse>> response) {
                        // A response that arrives after the view is gone is discarded here before
                        // the result code is read.
                        if (getV() == null) return;
                        if ("200".equals(response.getResultCode())) {
                            getV().calculationPreferentialList(response.getResult());
                        } else {
                            getV().showTs(response.getResultDesc());
                        }
                    }
                });
    }


}
