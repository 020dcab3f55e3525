/*
 * Presenter for ContactTeacherFragment whose single method asks the service for an IMTeacherBean
 * by id. On a "200" code it passes the result to the fragment's getIMInfoWithTeacher, and
 * otherwise it passes the description or error message to showTs.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.IMTeacherBean;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.ContactTeacherPresenter;
import com.selmevan.study.ui.fragment.component.ContactTeacherFragment;
import com.selmevan.study.utils.NetUtils;

public class ContactTeacherPresenterImpl extends XPresent<ContactTeacherFragment> implements ContactTeacherPresenter {
    @Override
    public void getIMInfoWithTeacher(String id) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }

        // Only the API and scheduler transformers are composed; no DialogTransformer is added for
        // this request.
        Api.getApiService()
                .getIMInfoWithTeacher(id)
                .compose(XApi.<ResultBean<IMTeacherBean>>getApiTransformer())
                .compose(XApi.<ResultBean<IMTeacherBean>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<IMTeacherBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Both callbacks check getV() for null first, so nothing is shown when the
                        // presenter has no view at that moment.
                        if (getV() == null){
                            return;
                        }
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<IMTeacherBean> data) {
                        if (getV() == null){
                            return;
                        }
                        // A null result code fails the literal comparison and falls through to
                        // showTs with getResultDesc().
                        if ("200".equals(data.getResultCode())) {
                            getV().getIMInfoWithTeacher(data.getResult());
                        } else {
                            getV().showTs(data.getResultDesc());
                        }
                    }
                });
    }
}
