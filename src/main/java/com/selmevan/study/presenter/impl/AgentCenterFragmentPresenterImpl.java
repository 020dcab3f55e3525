/*
 * Backs the agent-center fragment with seven server calls, and all of them follow one pattern.
 * Each does a network check, takes the call from Api.getApiService(), composes the XApi API
 * transformer and scheduler (and usually a DialogTransformer built on the fragment's activity),
 * and subscribes an ApiSubscriber that reports back to the view. A response counts as success only
 * when its result code is the string "200"; otherwise its resultDesc is shown through showTs, and
 * a NetError in onFail has its message shown the same way. Each callback calls getV() again when
 * it runs, so the view is read on arrival of the response.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.AgentSchedulePersonInfoResponse;
import com.selmevan.study.bean.response.AgentUpCountResponse;
import com.selmevan.study.bean.response.ExpSuccessDistributorsResponse;
import com.selmevan.study.bean.response.SelectCourseResponse;
import com.selmevan.study.bean.response.SysAgentProfitResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.AgentCenterFragmentPresenter;
import com.selmevan.study.ui.fragment.AgentCenterFragment;
import com.selmevan.study.utils.NetUtils;

import java.util.Map;

/**
 * The generic argument ties getV() to AgentCenterFragment, so every callback below can call that
 * fragment's result methods directly.
 */
public class AgentCenterFragmentPresenterImpl extends XPresent<AgentCenterFragment> implements AgentCenterFragmentPresenter {

    @Override
    public void selectExperienceCourse(Map<String, Object> paramsMap) {
        // When the check returns false no request is built and stopRefreshUI is not called,
        // because that call is only reached through the subscriber callbacks.
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // The transformers run in order: the API transformer first, then the scheduler, then the
        // dialog transformer. getV() is dereferenced here to get the activity, so the view must be
        // non-null when this method is called.
        Api.getApiService().selectExperienceCourse(paramsMap)
                .compose(XApi.getApiTransformer())
                .compose(XApi.<ResultBean<SelectCourseResponse>>getScheduler())
                .compose(new DialogTransformer<ResultBean<SelectCourseResponse>>(getV().getActivity()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<SelectCourseResponse>>() {

                    @Override
                    protected void onFail(NetError e) {
                        // The message is shown before the refresh is ended, and onNext ends it
                        // too, so stopRefreshUI runs on both the failure and the success path.
                        getV().showTs(e.getMessage());
                        getV().stopRefreshUI();
                    }

                    @Override
                    public void onNext(ResultBean<SelectCourseResponse> bean) {
                        getV().stopRefreshUI();
                        // The constant comes first, so a null result code simply takes the else
                        // branch. For example, a code of "500" shows its resultDesc and passes
                        // nothing to selectExperienceCourse.
                        if ("200".equals(bean.getResultCode())) {
                            getV().selectExperienceCourse(bean.getResult());
                        } else {
                            getV().showTs(bean.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void getSuccessDistributors(Map<String, Object> paramsMap) {
        // Same guard as above: a false result means no request and no change to the refresh state.
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService().getSuccessDistributors(paramsMap)
                .compose(XApi.getApiTransformer())
                .compose(XApi.<ResultBean<ExpSuccessDistributorsResponse>>getScheduler())
                .compose(new DialogTransformer<ResultBean<ExpSuccessDistributorsResponse>>(getV().getActivity()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<ExpSuccessDistributorsResponse>>() {

                    @Override
                    protected void onFail(NetError e) {
                        getV().showTs(e.getMessage());
                        getV().stopRefreshUI();
                    }

                    @Override
                    public void onNext(ResultBean<ExpSuccessDistributorsResponse> bean) {
                        getV().stopRefreshUI();
                        // Only "200" hands the distributor result to the view; any other or null
                        // code shows resultDesc instead.
                        if ("200".equals(bean.getResultCode())) {
                            getV().getSuccessDistributors(bean.getResult());
                        } else {
                            getV().showTs(bean.getResultDesc());
                        }
                    }
                });
    }


    /**
     * Parses the same SelectCourseResponse type as selectExperienceCourse, but delivers it to the
     * view's selectSystemCourse, so the fragment can tell the two results apart by which callback
     * fires.
     */
    @Override
    public void selectSystemCourse(Map<String, Object> paramsMap) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService().selectSystemCourse(paramsMap)
                .compose(XApi.getApiTransformer())
                .compose(XApi.<ResultBean<SelectCourseResponse>>getScheduler())
                .compose(new DialogTransformer<ResultBean<SelectCourseResponse>>(getV().getActivity()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<SelectCourseResponse>>() {

                    @Override
                    protected void onFail(NetError e) {
                        getV().showTs(e.getMessage());
                        getV().stopRefreshUI();
                    }

                    @Override
                    public void onNext(ResultBean<SelectCourseResponse> bean) {
                        getV().stopRefreshUI();
                        // stopRefreshUI has already run above, so the refresh ends whether the
                        // code is "200" or not.
                        if ("200".equals(bean.getResultCode())) {
                            getV().selectSystemCourse(bean.getResult());
                        } else {
                            getV().showTs(bean.getResultDesc());
                        }
                    }
                });
    }

    /**
     * Loads the system agent profit with the same network check, transformer chain and "200" rule
     * as the calls above.
     */
    @Override
    public void getSystemAgentProfit(Map<String, Object> paramsMap) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService().getSystemAgentProfit(paramsMap)
                .compose(XApi.getApiTransformer())
                .compose(XApi.<ResultBean<SysAgentProfitResponse>>getScheduler())
                .compose(new DialogTransformer<ResultBean<SysAgentProfitResponse>>(getV().getActivity()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<SysAgentProfitResponse>>() {

                    @Override
                    protected void onFail(NetError e) {
                        getV().showTs(e.getMessage());
                        getV().stopRefreshUI();
                    }

                    @Override
                    public void onNext(ResultBean<SysAgentProfitResponse> bean) {
                        getV().stopRefreshUI();
                        if ("200".equals(bean.getResultCode())) {
                            getV().getSystemAgentProfit(bean.getResult());
                        } else {
                            getV().showTs(bean.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void getUpCount(Map<String, Object> paramsMap) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // Unlike the other calls here, this chain has no DialogTransformer, so getUpCount does not
        // read getV().getActivity() before the request is sent.
        Api.getApiService().getUpCount(paramsMap)
                .compose(XApi.getApiTransformer())
                .compose(XApi.<ResultBean<AgentUpCountResponse>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<AgentUpCountResponse>>() {

                    @Override
                    protected void onFail(NetError e) {
                        getV().showTs(e.getMessage());
                        getV().stopRefreshUI();
                    }

                    @Override
                    public void onNext(ResultBean<AgentUpCountResponse> bean) {
                        // The refresh is stopped first, then the up-count result or the error text
                        // goes to the view.
                        getV().stopRefreshUI();
                        if ("200".equals(bean.getResultCode())) {
                            getV().getUpCount(bean.getResult());
                        } else {
                            getV().showTs(bean.getResultDesc());
                        }
                    }
                });
    }

    /**
     * Takes a single agentId string instead of a parameter map and passes it straight to the
     * service call.
     */
    @Override
    public void agentAbilityDetail(String agentId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService().agentAbilityDetail(agentId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.<ResultBean<AgentSchedulePersonInfoResponse>>getScheduler())
                .compose(new DialogTransformer<ResultBean<AgentSchedulePersonInfoResponse>>(getV().getActivity()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<AgentSchedulePersonInfoResponse>>() {

                    // Neither callback of this request calls stopRefreshUI, so this call never
                    // ends the refresh state on its own.
                    @Override
                    protected void onFail(NetError e) {
                        getV().showTs(e.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<AgentSchedulePersonInfoResponse> bean) {
                        if ("200".equals(bean.getResultCode())) {
                            getV().agentAbilityDetail(bean.getResult());
                        } else {
                            getV().showTs(bean.getResultDesc());
                        }
                    }
                });
    }

    /**
     * status is final because the anonymous subscriber captures it; it is handed back unchanged
     * with the result, so the view receives the same value this method was called with.
     */
    @Override
    public void getAgentShareEvaluRecord(Map<String, Object> paramsMap, final int status) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        // Calls listAgentShareEvaluRecord but parses the body as SelectCourseResponse, the same
        // type the course queries use.
        Api.getApiService().listAgentShareEvaluRecord(paramsMap)
                .compose(XApi.getApiTransformer())
                .compose(XApi.<ResultBean<SelectCourseResponse>>getScheduler())
                .compose(new DialogTransformer<ResultBean<SelectCourseResponse>>(getV().getActivity()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<SelectCourseResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Only these two callbacks check getV() for null; when it is null, the
                        // error or response is dropped without touching the view.
                        if (getV() != null) {
                            getV().showTs(error.getMessage());
                            getV().stopRefreshUI();
                        }
                    }

                    @Override
                    public void onNext(ResultBean<SelectCourseResponse> selectCourse) {
                        if (getV() != null) {
                            getV().stopRefreshUI();
                            if ("200".equals(selectCourse.getResultCode())) {
                                // On "200" both the result and the captured status go to the view;
                                // for example, a call made with status 1 reports back with status
                                // 1.
                                getV().getAgentShareEvaluRecord(selectCourse.getResult(), status);
                            } else {
                                getV().showTs(selectCourse.getResultDesc());
                            }
                        }
                    }
                });
    }
}
