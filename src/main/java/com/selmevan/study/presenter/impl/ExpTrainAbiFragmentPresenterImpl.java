/*
 * Runs the network requests for ExpTrainAbiFragment: training dates, generation of an experience
 * training plan, saving a training record, confirming receipt of goods, and fetching an offline
 * game. Each method checks the network, passes a caller map or string to the Api service, and
 * composes XApi's API transformer and scheduler. On result code "200" the payload goes to the view
 * method of the same name; otherwise getResultDesc() or the NetError message goes to showTs. The
 * requesting field is state shared only by generateExperiencePlan and its callbacks. It blocks a
 * second plan request while one is outstanding, and a stored user preference key decides whether
 * that request composes a DialogTransformer.
 */
package com.selmevan.study.presenter.impl;

import android.text.TextUtils;

import com.selmevan.baselibrary.bean.GameOfflineBean;
import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.response.TrainDateBean;
import com.selmevan.study.bean.response.TrainPlanBean;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.ExpTrainAbiFragmentPresenter;
import com.selmevan.study.ui.fragment.ExpTrainAbiFragment;
import com.selmevan.study.utils.NetUtils;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.utils.Utils;

import java.util.Map;

public class ExpTrainAbiFragmentPresenterImpl extends XPresent<ExpTrainAbiFragment> implements ExpTrainAbiFragmentPresenter {
    /**
     * This flag is true from the moment generateExperiencePlan passes its guards until its onNext
     * or onFail runs. While it is true, further generateExperiencePlan calls return without
     * sending anything.
     */
    private boolean requesting = false;

    @Override
    public void getTrainingDate(Map<String, Object> map) {
        if (!NetUtils.isNetworkAvailable()) return;
        // This chain composes no DialogTransformer, and its callbacks skip the view when getV() is
        // null.
        Api.getApiService().getTrainingDate(map)
                .compose(XApi.<ResultBean<TrainDateBean>>getApiTransformer())
                .compose(XApi.<ResultBean<TrainDateBean>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<TrainDateBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) return;
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<TrainDateBean> data) {
                        if (getV() == null) return;
                        if ("200".equals(data.getResultCode())) {
                            getV().getTrainingDate(data.getResult());
                        } else {
                            getV().showTs(data.getResultDesc());
                        }
                    }
                });
    }

    //生成体验训练计划
    @Override
    public void generateExperiencePlan(Map<String, Object> map) {
        if (!NetUtils.isNetworkAvailable()) return;
        // The flag is tested after the network check, so an offline call returns before the flag
        // is ever set to true.
        if(requesting) return;
        requesting = true;
        // SPUtils.get's result is concatenated with "" so that TextUtils.isEmpty receives a
        // String. A stored empty value, or the "" default passed here when the key is absent,
        // selects the first-time branch.
        if (TextUtils.isEmpty(SPUtils.get(Utils.getContext(), "user", "exp_train_generate", "") + "")) {
            // The key is written before the request is sent, so even if this first request fails,
            // every later call takes the else branch.
            Utils.putUserSP("exp_train_generate", "true");
            // The first generation composes a DialogTransformer built from getV().getActivity(),
            // which is dereferenced with no null check, so the view must be present when this
            // method is called.
            Api.getApiService().generateExperiencePlan(map)
                    .compose(XApi.<ResultBean<TrainPlanBean>>getApiTransformer())
                    .compose(XApi.<ResultBean<TrainPlanBean>>getScheduler())
                    .compose(new DialogTransformer<ResultBean<TrainPlanBean>>(getV().getActivity()).<ResultBean<TrainPlanBean>>transformer())
                    .subscribe(new ApiSubscriber<ResultBean<TrainPlanBean>>() {
                        @Override
                        protected void onFail(NetError error) {
                            // The flag is cleared before the getV() check, so a null view cannot
                            // leave plan generation blocked.
                            requesting = false;
                            if (getV() == null) return;
                            getV().showTs(error.getMessage());
                        }

                        @Override
                        public void onNext(ResultBean<TrainPlanBean> data) {
                            requesting = false;
                            if (getV() == null) return;
                            if ("200".equals(data.getResultCode())) {
                                getV().generateExperiencePlan(data.getResult());
                            } else {
                                getV().showTs(data.getResultDesc());
                            }
                        }
                    });
        } else {
            // Later generations send the same map through the same service method but compose no
            // DialogTransformer.
            Api.getApiService().generateExperiencePlan(map)
                    .compose(XApi.<ResultBean<TrainPlanBean>>getApiTransformer())
                    .compose(XApi.<ResultBean<TrainPlanBean>>getScheduler())
                    .subscribe(new ApiSubscriber<ResultBean<TrainPlanBean>>() {
                        @Override
                        protected void onFail(NetError error) {
                            requesting = false;
                            if (getV() == null) return;
                            getV().showTs(error.getMessage());
                        }

                        @Override
                        public void onNext(ResultBean<TrainPlanBean> data) {
                            requesting = false;
                            if (getV() == null) return;
                            if ("200".equals(data.getResultCode())) {
                                getV().generateExperiencePlan(data.getResult());
                            } else {
                                getV().showTs(data.getResultDesc());
                            }
                        }
                    });
        }
    }

    @Override
    public void saveTrainingRecord (Map<String, Object> map) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        // Both callbacks are empty, so neither success, an error code nor a failure reaches the
        // view; the record save is fire-and-forget.
        Api.getApiService().saveTrainingRecord(map)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(ResultBean<Object> data) {

                    }
                });
    }

    @Override
    public void confirmReceiveGoods(Map<String, Object> map) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        // On success, getResult() is handed to the view as an untyped Object.
        Api.getApiService().confirmReceiveGoods(map)
                .compose(XApi.<ResultBean<Object>>getApiTransformer())
                .compose(XApi.<ResultBean<Object>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<Object>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) return;
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> data) {
                        if (getV() == null) return;
                        if ("200".equals(data.getResultCode())) {
                            getV().confirmReceiveGoods(data.getResult());
                        } else {
                            getV().showTs(data.getResultDesc());
                        }
                    }
                });
    }

    //获取离线游戏
    @Override
    public void getOfflineGame(String pca) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        // pca is passed straight to the service. The DialogTransformer is built from
        // getV().getActivity(), which is read before any null check, while the callbacks below do
        // check getV().
        Api.getApiService().getOfflineGame(pca)
                .compose(XApi.<ResultBean<GameOfflineBean>>getApiTransformer())
                .compose(XApi.<ResultBean<GameOfflineBean>>getScheduler())
                .compose(new DialogTransformer<ResultBean<GameOfflineBean>>(getV().getActivity()).<ResultBean<GameOfflineBean>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<GameOfflineBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) return;
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<GameOfflineBean> data) {
                        if (getV() == null) return;
                        if ("200".equals(data.getResultCode())) {
                            getV().getOfflineGame(data.getResult());
                        } else {
                            getV().showTs(data.getResultDesc());
                        }
                    }
                });
    }
}
