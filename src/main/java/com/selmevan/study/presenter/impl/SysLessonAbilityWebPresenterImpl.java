/*
 * Loads ability game configuration for SysLessonAbilityWebActivity and saves training records from
 * it. Each call goes through Api.getApiService() and the XApi API and scheduler transformers, with
 * no dialog. A "200" result code passes the payload to the view method of the same name. Any other
 * code, or an onFail, becomes a message: showMsg for the config load and showTs for the record
 * save.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.AbilityGameDataBean;
import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.SysLessonAbilityWebViewPresenter;
import com.selmevan.study.ui.activity.SysLessonAbilityWebActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.List;
import java.util.Map;

public class SysLessonAbilityWebPresenterImpl extends XPresent<SysLessonAbilityWebActivity> implements SysLessonAbilityWebViewPresenter {
	/**
	 * params is forwarded to the service as given, so its keys must already be the ones the
	 * service call takes.
	 */
	@Override
	public void getSysAbilityConfig(Map<String, Object> params) {
		if (!NetUtils.isNetworkErrThenShowMsg()) {
			return;
		}
		Api.getApiService()
				.getSysAbilityConfig(params)
				.compose(XApi.<ResultBean<List<AbilityGameDataBean>>>getApiTransformer())
				.compose(XApi.<ResultBean<List<AbilityGameDataBean>>>getScheduler())
				.subscribe(new ApiSubscriber<ResultBean<List<AbilityGameDataBean>>>() {
					@Override
					protected void onFail(NetError error) {
						getV().showMsg(error.getMessage());
					}
					@Override
					public void onNext(ResultBean<List<AbilityGameDataBean>> bean) {
						if ("200".equals(bean.getResultCode())) {
							// The list of AbilityGameDataBean is passed on as returned, empty or
							// null included.
							getV().getSysAbilityConfig(bean.getResult());
						} else {
							getV().showMsg(bean.getResultDesc());
						}
					}
				});
	}

	/**
	 * Same request shape as the config load; on success the view receives the raw Object result.
	 */
	@Override
	public void saveTrainingRecord(Map<String, Object> params) {
		if (!NetUtils.isNetworkErrThenShowMsg()) {
			return;
		}
		Api.getApiService()
				.saveTrainingRecord(params)
				.compose(XApi.<ResultBean<Object>>getApiTransformer())
				.compose(XApi.<ResultBean<Object>>getScheduler())
				.subscribe(new ApiSubscriber<ResultBean<Object>>() {
					@Override
					protected void onFail(NetError error) {
						getV().showTs(error.getMessage());
					}
					@Override
					public void onNext(ResultBean<Object> bean) {
						if ("200".equals(bean.getResultCode())) {
							getV().saveTrainingRecord(bean.getResult());
						} else {
							getV().showTs(bean.getResultDesc());
						}
					}
				});
	}
}
