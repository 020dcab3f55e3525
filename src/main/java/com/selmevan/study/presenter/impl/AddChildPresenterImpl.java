/*
 * Loads, saves and updates child records for AddChildActivity and starts evaluations for a child.
 * Each of the six methods checks the network, sends one request through the API and scheduler
 * transformers, and on result code "200" passes the result to the view method of the same name.
 * Other codes and failures are shown as messages. Five methods also apply a DialogTransformer
 * built from the view. The child list load does not, and it reports problems with a centered toast
 * instead of the view's showMsg. Save and update build the same AddChildRequest, except that
 * update also sets childId.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.AddChildRequest;
import com.selmevan.study.bean.response.BeginChildEvaluResponse;
import com.selmevan.study.bean.response.ChildGradeResponse;
import com.selmevan.study.bean.response.ChildInfoResponse;
import com.selmevan.study.bean.response.SavaChildInfoResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.AddChildPresenter;
import com.selmevan.study.ui.activity.AddChildActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.List;

public class AddChildPresenterImpl extends XPresent<AddChildActivity> implements AddChildPresenter {
    @Override
    public void upAbiEvaluChildList(String parentId) {
        // If the network check is false, the method returns at once and the view's list is not
        // touched.
        if (!NetUtils.isNetworkErrThenShowMsg())return;
        // No DialogTransformer is composed here, unlike the other five calls in this class.
        Api.getApiService().upAbiEvaluChildList(parentId)
                .compose(XApi.<ResultBean<List<ChildInfoResponse.ResultBean>>>getApiTransformer())
                .compose(XApi.<ResultBean<List<ChildInfoResponse.ResultBean>>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<List<ChildInfoResponse.ResultBean>>>() {
                    @Override
                    protected void onFail(NetError e) {
                        // With the view detached the failure is dropped. Otherwise the message
                        // appears as a toast at screen center, not through the activity.
                        if (getV()==null)return;
                        ToastUtils.showToastAtCenter(e.getMessage());
                    }
                    @Override
                    public void onNext(ResultBean<List<ChildInfoResponse.ResultBean>> t) {
                        if (getV()==null)return;
                        // "200".equals keeps a null result code from throwing. A null code is
                        // treated as failure and its description is toasted.
                        if ("200".equals(t.getResultCode())) {
                            getV().upAbiEvaluChildList(t.getResult());
                        } else {
                            ToastUtils.showToastAtCenter(t.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void selectUpAbiChildGrade() {
        if (!NetUtils.isNetworkErrThenShowMsg())return;
        // A new Object() is passed as the only argument, so no field from the caller goes into
        // this request.
        Api.getApiService().selectUpAbiChildGrade(new Object())
                .compose(XApi.<ResultBean<List<ChildGradeResponse>>>getApiTransformer())
                .compose(XApi.<ResultBean<List<ChildGradeResponse>>>getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<List<ChildGradeResponse>>>() {
                    @Override
                    protected void onFail(NetError e) {
                        if (getV()==null)return;
                        getV().showMsg(e.getMessage());
                    }
                    @Override
                    public void onNext(ResultBean<List<ChildGradeResponse>> t) {
                        // The reply arrives after this method has returned, so a view detached in
                        // the meantime makes the callback do nothing.
                        if (getV()==null)return;
                        if ("200".equals(t.getResultCode())) {
                            getV().selectUpAbiChildGrade(t.getResult());
                        } else {
                            getV().showMsg(t.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void saveChildInfo(String birthday, String grade, String name, String parentId, String phone, String sex, String type) {
        if (!NetUtils.isNetworkErrThenShowMsg())return;

        // All seven fields are copied from the arguments as received; this method checks none of
        // them.
        AddChildRequest addChildRequest = new AddChildRequest();
        addChildRequest.setBirthday(birthday);
        addChildRequest.setGrade(grade);
        addChildRequest.setName(name);
        addChildRequest.setParentId(parentId);
        addChildRequest.setPhone(phone);
        addChildRequest.setSex(sex);
        addChildRequest.setType(type);

        // Save and update share the SavaChildInfoResponse result type, but each forwards it to its
        // own view method, saveChildInfo or upAbiEvaluChildUpdate, so the activity can tell which
        // call finished.
        Api.getApiService().upAbiEvaluChildAdd(addChildRequest)
                .compose(XApi.<ResultBean<SavaChildInfoResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<SavaChildInfoResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<SavaChildInfoResponse>>() {
                    @Override
                    protected void onFail(NetError e) {
                        if (getV()==null)return;
                        getV().showMsg(e.getMessage());
                    }
                    @Override
                    public void onNext(ResultBean<SavaChildInfoResponse> t) {
                        if (getV()==null)return;
                        if ("200".equals(t.getResultCode())) {
                            getV().saveChildInfo(t.getResult());
                        } else {
                            getV().showMsg(t.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void upAbiEvaluChildUpdate(String childId, String birthday, String grade, String name, String parentId, String phone, String sex, String type) {
        if (!NetUtils.isNetworkErrThenShowMsg())return;

        AddChildRequest addChildRequest = new AddChildRequest();
        // This is the only field set here that saveChildInfo does not set.
        addChildRequest.setChildId(childId);
        addChildRequest.setBirthday(birthday);
        addChildRequest.setGrade(grade);
        addChildRequest.setName(name);
        addChildRequest.setParentId(parentId);
        addChildRequest.setPhone(phone);
        addChildRequest.setSex(sex);
        addChildRequest.setType(type);

        Api.getApiService().upAbiEvaluChildUpdate(addChildRequest)
                .compose(XApi.<ResultBean<SavaChildInfoResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<SavaChildInfoResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<SavaChildInfoResponse>>() {
                    @Override
                    protected void onFail(NetError e) {
                        if (getV()==null)return;
                        getV().showMsg(e.getMessage());
                    }
                    @Override
                    public void onNext(ResultBean<SavaChildInfoResponse> t) {
                        if (getV()==null)return;
                        if ("200".equals(t.getResultCode())) {
                            getV().upAbiEvaluChildUpdate(t.getResult());
                        } else {
                            getV().showMsg(t.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void beginEvalu(String evaluId, String childId) {
        if (!NetUtils.isNetworkErrThenShowMsg())return;
        // evaluId is passed before childId here, while beginChildEvalu below passes childId first.
        // Each call follows its own endpoint's parameter order.
        Api.getApiService().beginEvalu(evaluId, childId)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError e) {
                        if (getV()==null)return;
                        getV().showMsg(e.getMessage());
                    }
                    @Override
                    public void onNext(ResultBean<Object> t) {
                        if (getV()==null)return;
                        // On "200" the Object result is not read; the view's beginEvalu takes no
                        // arguments.
                        if ("200".equals(t.getResultCode())) {
                            getV().beginEvalu();
                        } else {
                            getV().showMsg(t.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void beginChildEvalu(String childId, String evaluId, String type) {
        if (!NetUtils.isNetworkErrThenShowMsg())return;
        // type is passed through unchanged with the two ids. A "200" reply's
        // BeginChildEvaluResponse goes to the view.
        Api.getApiService().beginChildEvalu(childId,evaluId,type)
                .compose(XApi.<ResultBean<BeginChildEvaluResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<BeginChildEvaluResponse>>getScheduler())
                .compose(new DialogTransformer(getV()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<BeginChildEvaluResponse>>() {
                    @Override
                    protected void onFail(NetError e) {
                        if (getV()==null)return;
                        getV().showMsg(e.getMessage());
                    }
                    @Override
                    public void onNext(ResultBean<BeginChildEvaluResponse> t) {
                        if (getV()==null)return;
                        if ("200".equals(t.getResultCode())) {
                            getV().beginChildEvalu(t.getResult());
                        } else {
                            getV().showMsg(t.getResultDesc());
                        }
                    }
                });
    }
}
