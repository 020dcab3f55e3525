/*
 * Asks the server about app versions for UpdateFragment. selectUpAbiAppVersion copies type and
 * versionNum into a HomeRequest body, sends it, and passes the returned list of VersionResponse to
 * the view on code "200". Other codes and transport failures go to the view's showMsg rather than
 * showTs, and both callbacks skip the view when getV() is null. No request is sent when
 * NetUtils.isNetworkErrThenShowMsg() returns false.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.HomeRequest;
import com.selmevan.study.bean.response.VersionResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.UpdateFragmentPresenter;
import com.selmevan.study.ui.fragment.component.UpdateFragment;
import com.selmevan.study.utils.NetUtils;

import java.util.List;

public class UpdateFragmentPresenterImpl extends XPresent<UpdateFragment> implements UpdateFragmentPresenter {

    @Override
    public void selectUpAbiAppVersion(String type,String versionNum) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // Only type and versionNum are set on the HomeRequest, so any other fields go out with
        // whatever values a new HomeRequest holds.
        HomeRequest request = new HomeRequest();
        request.setType(type);
        request.setVersionNum(versionNum);
        Api.getApiService()
                .selectUpAbiAppVersion(request)
                .compose(XApi.<ResultBean<List<VersionResponse>>>getApiTransformer())
                .compose(XApi.<ResultBean<List<VersionResponse>>>getScheduler())
                .subscribe(
                        new ApiSubscriber<ResultBean<List<VersionResponse>>>() {
                            @Override
                            protected void onFail(NetError error) {
                                if (getV() == null){
                                    return;
                                }
                                getV().showMsg(error.getMessage());
                            }

                            @Override
                            public void onNext(ResultBean<List<VersionResponse>> result) {
                                if (getV() == null){
                                    return;
                                }
                                // The list is handed to the view as received, so an empty list on
                                // code "200" still reaches selectUpAbiAppVersion.
                                if ("200".equals(result.getResultCode())) {
                                    getV().selectUpAbiAppVersion(result.getResult());
                                } else {
                                    getV().showMsg(result.getResultDesc());
                                }
                            }
                        }
                );
    }
}
