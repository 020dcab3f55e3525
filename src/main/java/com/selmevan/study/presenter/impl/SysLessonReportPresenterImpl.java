/*
 * Serves the lesson report screen: it saves training records and requests the points earned for a
 * game, then returns the answers to SysLessonReportActivity. Both calls stop when
 * NetUtils.isNetworkErrThenShowMsg() returns false and run through the XApi API and scheduler
 * transformers with no dialog. saveTrainingRecord reports failures and non-"200" codes with
 * showTs. earnPoints ignores failures and the result code and reacts only to a non-null payload.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.HomeRequest;
import com.selmevan.study.bean.response.EarnPointResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.SysLessonReportPresenter;
import com.selmevan.study.ui.activity.SysLessonReportActivity;
import com.selmevan.study.utils.NetUtils;

import java.util.Map;

public class SysLessonReportPresenterImpl extends XPresent<SysLessonReportActivity> implements SysLessonReportPresenter {

	/**
	 * Sends params unchanged; a "200" answer passes the Object result to the view, and anything
	 * else shows a message with showTs.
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

	/**
	 * gameId is a separate service argument, while adminName, instanceCode and productCode go into
	 * a HomeRequest body.
	 */
	@Override
	public void earnPoints(String gameId, String adminName, String instanceCode, String productCode) {
		if (!NetUtils.isNetworkErrThenShowMsg()) {
			return;
		}
		HomeRequest request = new HomeRequest();
		request.setAdminName(adminName);
		request.setInstanceCode(instanceCode);
		request.setProductCode(productCode);
		Api.getApiService()
				.earnPoints(gameId, request)
				.compose(XApi.<ResultBean<EarnPointResponse>>getApiTransformer())
				.compose(XApi.<ResultBean<EarnPointResponse>>getScheduler())
				.subscribe(new ApiSubscriber<ResultBean<EarnPointResponse>>() {
					// Left empty, so a failed earn-points call produces no view call at all.
					@Override
					protected void onFail(NetError error) {
					}
					@Override
					public void onNext(ResultBean<EarnPointResponse> bean) {
						// The result code is not checked. Any response with a non-null result
						// reaches the view, and a null bean or result ends the callback with no
						// view call.
						if (bean == null || bean.getResult() == null) {
							return;
						}
						getV().earnPoints(bean.getResult());
					}
				});
	}
}
