/*
 * Loads the find feed for FindFragment one page at a time, fetches a single find record, reports
 * that a record was read and claims points for a task, handing each result back to the view. Each
 * public method first returns early when NetUtils.isNetworkErrThenShowMsg() returns false.
 * Otherwise it pipes the call through XApi's API transformer and scheduler and subscribes with an
 * ApiSubscriber. Callbacks check getV() for null before touching the view, because a reply can
 * arrive after the view is gone. The only state is currentPage, which successive getFindInfo calls
 * share for paging.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.HomeRequest;
import com.selmevan.study.bean.response.EarnPointResponse;
import com.selmevan.study.bean.response.FindResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.FindPresenter;
import com.selmevan.study.ui.fragment.FindFragment;
import com.selmevan.study.utils.NetUtils;

public class FindPresenterImpl extends XPresent<FindFragment> implements FindPresenter {
    private static final String TAG = "FindPresenterImpl";
    private static final int PAGE_SIZE = 10;//每页显示几条记录

    /**
     * 当前页数
     */
    private int currentPage = 1;

    /**
     * A refresh resets currentPage to 1, while loading more advances it before the request, so the
     * page sent is the one being loaded. For example, after pages 1 and 2 are shown, a load-more
     * asks for page 3 with PAGE_SIZE 10.
     */
    @Override
    public void getFindInfo(final boolean isRefreshing, String classsCode) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        if (isRefreshing) {
            currentPage = 1;
        } else {
            currentPage++;
        }
        Api.getApiService().getFindInfo(classsCode, currentPage, PAGE_SIZE)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<FindResponse>>() {
                    @Override
                    protected void onFail(NetError e) {
                        // A failed load-more moves currentPage back, for example from 3 to 2, so
                        // the next load-more asks for the same page again. This runs before the
                        // getV() check, so paging stays consistent even when the view is gone.
                        if (!isRefreshing) currentPage--;
                        if (getV() == null) return;
                        ToastUtils.showToastAtCenter(e.getMessage());
                        // stopRefreshUI runs on failure as well as after every reply, so the
                        // view's refresh state is ended either way.
                        getV().stopRefreshUI();
                    }

                    @Override
                    public void onNext(ResultBean<FindResponse> stringResultBean) {
                        if (getV() == null) return;
                        // Only result code "200" counts as success. Any other code shows the
                        // server's description as a toast, and the view gets no data.
                        if ("200".equals(stringResultBean.getResultCode())) {
                            // Exceptions thrown while the view consumes the result are logged
                            // under TAG instead of escaping the subscriber, and stopRefreshUI
                            // below still runs.
                            try {
                                getV().getFindInfo(isRefreshing, stringResultBean.getResult());
                            } catch (Exception e) {
                                LogUtils.e(TAG, e.toString());
                            }
                        } else {
                            ToastUtils.showToastAtCenter(stringResultBean.getResultDesc());
                        }

                        getV().stopRefreshUI();
                    }
                });
    }

    /**
     * Reuses the feed endpoint with id in the page slot and a page size of 1, asking for a single
     * record. It does not touch currentPage, so feed paging is unaffected.
     */
    @Override
    public void getFindItemInfo(String code, int id) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService().getFindInfo(code, id, 1)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<FindResponse>>() {
                    @Override
                    protected void onFail(NetError e) {
                        if (getV() == null) return;
                        ToastUtils.showToastAtCenter(e.getMessage());
                        getV().stopRefreshUI();
                    }

                    @Override
                    public void onNext(ResultBean<FindResponse> stringResultBean) {
                        if (getV() == null) return;
                        if ("200".equals(stringResultBean.getResultCode())) {
                            try {
                                getV().getFindItemInfo(stringResultBean.getResult());
                            } catch (Exception e) {
                                LogUtils.e(TAG, e.toString());
                            }
                        } else {
                            ToastUtils.showToastAtCenter(stringResultBean.getResultDesc());
                        }

                        getV().stopRefreshUI();
                    }
                });
    }

    /**
     * Reports a read of findId. The view is notified only on code "200", and a failure shows the
     * error as a toast without any view callback.
     */
    @Override
    public void addFindReadCount(int findId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService().addFindReadCount(findId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError e) {
                        if (getV() == null) return;
                        ToastUtils.showToastAtCenter(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> objectResultBean) {
                        if (getV() == null) return;
                        if ("200".equals(objectResultBean.getResultCode())) {
                            LogUtils.d(TAG, "add find read count");
                            getV().addFindReadCount();
                        } else {
                            ToastUtils.showToastAtCenter(objectResultBean.getResultDesc());
                        }
                    }
                });
    }

    /**
     * 发现 积分
     */
    @Override
    public void earnPoints(String taskCode, String adminName, String instanceCode, String productCode) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // The three identifiers go into the request body, while taskCode is passed separately as
        // the first argument of earnPoints.
        HomeRequest homeRequest = new HomeRequest();
        homeRequest.setAdminName(adminName);
        homeRequest.setInstanceCode(instanceCode);
        homeRequest.setProductCode(productCode);
        Api.getApiService().earnPoints(taskCode, homeRequest)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<EarnPointResponse>>() {
                    @Override
                    public void onNext(ResultBean<EarnPointResponse> bean) {
                        if (getV() == null) return;
                        // The result code is not checked: the view receives any non-null result,
                        // and a null bean or null result is dropped.
                        if (bean != null && bean.getResult() != null) {
                            getV().earnPoints(bean.getResult());
                        }
                    }

                    // Failures are ignored, so a failed points claim produces no toast and no view
                    // callback.
                    @Override
                    protected void onFail(NetError e) {

                    }
                });
    }
}
