/*
 * Loads the app resource version and the list of preload resources for PreloadFragment. Each
 * method skips the request when the NetUtils check is false. Otherwise it sends the Api call
 * through the API transformer and the scheduler, with no DialogTransformer. On result code "200"
 * it delivers the result to the fragment method of the same name, and other codes and failures go
 * to the fragment's showTs. Every callback returns early when getV() is null, so a response that
 * arrives after the view detaches is dropped. The two requests are independent, and nothing here
 * orders them.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.baselibrary.bean.PreloadBean;
import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.ResVersionBean;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.ResourcesPresenter;
import com.selmevan.study.ui.fragment.component.PreloadFragment;
import com.selmevan.study.utils.NetUtils;

import java.util.List;

public class PreloadPresenterImpl extends XPresent<PreloadFragment> implements ResourcesPresenter {

    @Override
    public void getAppResourceVersion() {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // No DialogTransformer is composed here, unlike the activity presenters in this package
        // that wrap their chains with one.
        Api.getApiService().getAppResourceVersion()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<ResVersionBean>>() {

                    @Override
                    protected void onFail(NetError e) {
                        // When the view is gone, the error is neither shown nor retried; the
                        // callback simply returns.
                        if (getV() == null) {
                            return;
                        }
                        getV().showTs(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<ResVersionBean> base) {
                        if (getV() == null) {
                            return;
                        }
                        // The literal is compared first, so a null code goes to showTs with the
                        // description.
                        if ("200".equals(base.getResultCode())) {
                            getV().getAppResourceVersion(base.getResult());
                        } else {
                            getV().showTs(base.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void getAppResources() {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // Follows the same pattern as getAppResourceVersion, but the result is a List of
        // PreloadBean passed whole to the fragment.
        Api.getApiService().getAppResources()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<List<PreloadBean>>>() {

                    @Override
                    protected void onFail(NetError e) {
                        if (getV() == null) {
                            return;
                        }
                        getV().showTs(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<List<PreloadBean>> base) {
                        if (getV() == null) {
                            return;
                        }
                        if ("200".equals(base.getResultCode())) {
                            getV().getAppResources(base.getResult());
                        } else {
                            getV().showTs(base.getResultDesc());
                        }
                    }
                });
    }

}
