/*
 * Sends the home screen's server requests. Each request is built from Api.getApiService(), passed
 * through XApi's API transformer and scheduler, and subscribed with an ApiSubscriber. Every method
 * first checks NetUtils.isNetworkErrThenShowMsg() and sends nothing when it returns false. Three
 * of the calls also compose a DialogTransformer built from the current view. Where a result is
 * used, the view gets the payload only when the result code is the string "200"; other codes go to
 * a toast or to showMsg. Every callback that touches the view or shows a message first returns
 * early when getV() is null.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.HomeRequest;
import com.selmevan.study.bean.response.ChatUserInfoResponse;
import com.selmevan.study.bean.response.ChildInfoResponse;
import com.selmevan.study.bean.response.EarnPointResponse;
import com.selmevan.study.bean.response.SelectJDDiscountResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.HomePresenter;
import com.selmevan.study.ui.activity.HomeActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter for HomeActivity. The callbacks run after the request returns, so each one that uses
 * the view tests getV() for null first.
 */
public class HomePresenterImpl extends XPresent<HomeActivity> implements HomePresenter {
    @Override
    public void createComplimentaryCoupons(String eventKey, String pid) {
        // A false result from the network check stops the method before any request object is
        // built or sent.
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // Only the event key and parent id are set on this HomeRequest. Its other fields are not
        // filled in for this call.
        HomeRequest request = new HomeRequest();
        request.setEventKey(eventKey);
        request.setParentId(pid);
        // The dialog transformer is built from getV() when the method is called, so it receives
        // whichever view is attached at that moment.
        Api.getApiService().createComplimentaryCoupons(request)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<Object>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(ResultBean<Object> modelBaseBean) {

                    }
                });
    }

    @Override
    public void upAbiEvaluChildList(String uid) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // The uid goes straight to the service method rather than into a HomeRequest body, and
        // this call composes no DialogTransformer.
        Api.getApiService().upAbiEvaluChildList(uid)
                .compose(XApi.<ResultBean<List<ChildInfoResponse.ResultBean>>>getApiTransformer())
                .compose(XApi.<ResultBean<List<ChildInfoResponse.ResultBean>>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<List<ChildInfoResponse.ResultBean>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // A transport failure is shown as a centered toast with the NetError
                        // message, but only while a view is attached.
                        if (getV() == null) {
                            return;
                        }
                        ToastUtils.showToastAtCenter(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<ChildInfoResponse.ResultBean>> listOtherBaseBean) {
                        if (getV() == null) {
                            return;
                        }
                        // Putting the literal "200" first means a null result code falls to the
                        // else branch instead of throwing. For example, a code of "500" shows
                        // getResultDesc() as a toast, and the view's list method is not called.
                        if ("200".equals(listOtherBaseBean.getResultCode())) {
                            // On success the view receives the list of
                            // ChildInfoResponse.ResultBean items taken from getResult().
                            getV().upAbiEvaluChildList(listOtherBaseBean.getResult());
                        } else {
                            ToastUtils.showToastAtCenter(listOtherBaseBean.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void earnPoints(String uid, String adminName, String instanceCode, String productCode) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // The uid travels as a separate service argument, while the admin name, instance code and
        // product code go in the request body.
        HomeRequest request = new HomeRequest();
        request.setAdminName(adminName);
        request.setInstanceCode(instanceCode);
        request.setProductCode(productCode);
        Api.getApiService().earnPoints(uid, request)
                .compose(XApi.<ResultBean<EarnPointResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<EarnPointResponse>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<EarnPointResponse>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(ResultBean<EarnPointResponse> modelBaseBean) {

                    }
                });
    }

    @Override
    public void selectJDDiscount(String pid) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // The parent id is sent as the only map entry. A null pid is still stored, because HashMap
        // accepts null values.
        Map<String, Object> map = new HashMap<>();
        map.put("parentId", pid);
        Api.getApiService().selectJDDiscount(map)
                .compose(XApi.<ResultBean<SelectJDDiscountResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<SelectJDDiscountResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<SelectJDDiscountResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<SelectJDDiscountResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) {
                            return;
                        }
                        // Unlike upAbiEvaluChildList, errors here go through the view's showMsg
                        // rather than a toast.
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<SelectJDDiscountResponse> modelBaseBean) {
                        if (getV() == null) {
                            return;
                        }
                        // Only the exact code "200" hands the SelectJDDiscountResponse to the
                        // view. Any other code, including null, shows the result description
                        // instead.
                        if ("200".equals(modelBaseBean.getResultCode())) {
                            getV().selectJDDiscount(modelBaseBean.getResult());
                        } else {
                            getV().showMsg(modelBaseBean.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void createUserImAccount(String uid) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        HomeRequest request = new HomeRequest();
        // The uid argument is stored in the request's parent id field.
        request.setParentId(uid);
        Api.getApiService().createUserImAccount(request)
                .compose(XApi.<ResultBean<ChatUserInfoResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<ChatUserInfoResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).<ResultBean<ChatUserInfoResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<ChatUserInfoResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) {
                            return;
                        }
                        getV().showMsg(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<ChatUserInfoResponse> modelBaseBean) {
                        if (getV() == null) {
                            return;
                        }
                        // The same "200" rule applies here: a matching code passes the
                        // ChatUserInfoResponse to createUserImAccount, and anything else shows the
                        // description.
                        if ("200".equals(modelBaseBean.getResultCode())) {
                            getV().createUserImAccount(modelBaseBean.getResult());
                        } else {
                            getV().showMsg(modelBaseBean.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void uploadLocation(String lat, String lng) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // Latitude and longitude are passed on as the strings given; nothing here parses them or
        // checks their range.
        Api.getApiService().uploadLocation(lat, lng)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(ResultBean<Object> modelBaseBean) {

                    }
                });
    }

    @Override
    public void saveLoginInfo(Map<String, Object> map) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // The caller's map is handed to the service unchanged.
        Api.getApiService().saveLoginInfo(map)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(ResultBean<Object> modelBaseBean) {

                    }
                });
    }
}
