/*
 * Loads training tabs for TrainingFragment. getTrainingTab puts the category id in a map under the
 * key "parentId" and requests the tabs. The chain composes XApi's API transformer and scheduler
 * plus a DialogTransformer built from the fragment's activity. On code "200" the TrainTabBean goes
 * to the view; any other code or a transport failure shows a message through showTs.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.TrainTabBean;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.TrainingPresenter;
import com.selmevan.study.ui.fragment.home.TrainingFragment;
import com.selmevan.study.utils.NetUtils;

import java.util.HashMap;
import java.util.Map;

public class TrainingPresenterImpl extends XPresent<TrainingFragment> implements TrainingPresenter {

    @Override
    public void getTrainingTab(String categoryId) {
        // This presenter gates on NetUtils.isNetworkAvailable() rather than
        // isNetworkErrThenShowMsg(). When the check returns false, the method returns with neither
        // a request nor a view callback.
        if (!NetUtils.isNetworkAvailable()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("parentId", categoryId);
        Api.getApiService()
                .getTrainingTab(map)
                .compose(XApi.<ResultBean<TrainTabBean>>getApiTransformer())
                .compose(XApi.<ResultBean<TrainTabBean>>getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).<ResultBean<TrainTabBean>>transformer())
                .subscribe(
                        new ApiSubscriber<ResultBean<TrainTabBean>>() {
                            @Override
                            protected void onFail(NetError error) {
                                if (getV() == null) {
                                    return;
                                }
                                getV().showTs(error.getMessage());
                            }

                            @Override
                            public void onNext(ResultBean<TrainTabBean> result) {
                                if (getV() == null) {
                                    return;
                                }
                                if ("200".equals(result.getResultCode())) {
                                    getV().getTrainingTab(result.getResult());
                                } else {
                                    getV().showTs(result.getResultDesc());
                                }
                            }
                        }
                );
    }

}
