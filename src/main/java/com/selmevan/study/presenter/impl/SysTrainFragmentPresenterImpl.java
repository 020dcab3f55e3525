/*
 * Runs the training fragment's server calls: loading training dates, generating a training lesson,
 * saving training records and fetching offline game data, with results returned to
 * SysTrainFragment. Each call goes through Api.getApiService() and the XApi API and scheduler
 * transformers. Offline game loading also uses a DialogTransformer built from the fragment's
 * activity, and so does lesson generation until a shared preference flag has been written. The
 * requesting field is the only state: it blocks a second lesson generation until onFail or onNext
 * of the first clears it.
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
import com.selmevan.study.presenter.SysTrainFragmentPresenter;
import com.selmevan.study.ui.fragment.SysTrainFragment;
import com.selmevan.study.utils.NetUtils;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.utils.Utils;

import java.util.Map;

public class SysTrainFragmentPresenterImpl extends XPresent<SysTrainFragment> implements SysTrainFragmentPresenter {

    /**
     * True from the moment generateTrainingLesson sends a request until that request's onFail or
     * onNext runs; a generation call made in between returns without sending anything.
     */
    private boolean requesting = false;

    /**
     * Uses NetUtils.isNetworkAvailable instead of isNetworkErrThenShowMsg and composes no
     * DialogTransformer; failures and non-"200" codes are shown with showTs.
     */
    @Override
    public void getTrainingDate(Map<String, Object> params) {
        if (!NetUtils.isNetworkAvailable()) {
            return;
        }
            Api.getApiService()
                .getTrainingDate(params)
                .compose(XApi.<ResultBean<TrainDateBean>>getApiTransformer())
                .compose(XApi.<ResultBean<TrainDateBean>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<TrainDateBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) {
                            return;
                        }
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<TrainDateBean> bean) {
                        if (getV() == null) {
                            return;
                        }
                        if ("200".equals(bean.getResultCode())) {
                            getV().getTrainingDate(bean.getResult());
                        } else {
                            getV().showTs(bean.getResultDesc());
                        }
                    }
                });
    }

    @Override
    public void generateTrainingLesson(Map<String, Object> params) {
        // The network check comes before the flag is set, so an offline attempt leaves requesting
        // false and a later call can still go ahead.
        if (!NetUtils.isNetworkAvailable()) {
            return;
        }
        if (requesting) {
            return;
        }
        // Set before the request is built; both branches clear it in onFail and onNext.
        requesting = true;
        // The loading dialog is shown only for the first generation
        String isFirst = "" + SPUtils.get(Utils.getContext(), "user", "sys_train_generate", "");
        // The value is read from the "user" preferences with "" as the default and turned into a
        // String by concatenation; an empty string means the flag has never been written.
        if (TextUtils.isEmpty(isFirst)) {
            // The flag is stored before the request runs, so even if this first generation fails,
            // later calls take the branch without the dialog.
            Utils.putUserSP("sys_train_generate", "true");
            // getV().getActivity() is evaluated while the chain is built, so the fragment's view
            // must be present when this method is called, not only when the answer arrives.
            Api.getApiService()
                .generateTrainingLesson(params)
                .compose(XApi.<ResultBean<TrainPlanBean>>getApiTransformer())
                .compose(XApi.<ResultBean<TrainPlanBean>>getScheduler())
                .compose(new DialogTransformer<TrainPlanBean>(getV().getActivity()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<TrainPlanBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Cleared before the view check, so a missing view cannot leave generation
                        // blocked.
                        requesting = false;
                        if (getV() == null) {
                            return;
                        }
                        // A failure is reported as a null plan rather than a message, so the
                        // view's generateTrainingLesson must accept null.
                        getV().generateTrainingLesson(null);
                    }

                    @Override
                    public void onNext(ResultBean<TrainPlanBean> bean) {
                        requesting = false;
                        if (getV() == null) {
                            return;
                        }
                        if ("200".equals(bean.getResultCode())) {
                            getV().generateTrainingLesson(bean.getResult());
                        } else {
                            // A non-"200" code shows the description but, unlike a failure, does
                            // not call generateTrainingLesson.
                            getV().showTs(bean.getResultDesc());
                        }
                    }
                });
        } else {
            // Same request and callbacks as the first-time branch, only without the
            // DialogTransformer.
            Api.getApiService()
                .generateTrainingLesson(params)
                .compose(XApi.<ResultBean<TrainPlanBean>>getApiTransformer())
                .compose(XApi.<ResultBean<TrainPlanBean>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<TrainPlanBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        requesting = false;
                        if (getV() == null) {
                            return;
                        }
                        getV().generateTrainingLesson(null);
                    }

                    @Override
                    public void onNext(ResultBean<TrainPlanBean> bean) {
                        requesting = false;
                        if (getV() == null) {
                            return;
                        }
                        if ("200".equals(bean.getResultCode())) {
                            getV().generateTrainingLesson(bean.getResult());
                        } else {
                            getV().showTs(bean.getResultDesc());
                        }
                    }
                });
        }
    }

    /**
     * Only problems reach the view: a "200" answer calls nothing, so a save gives no success
     * signal.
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
                        if (getV() == null) {
                            return;
                        }
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<Object> bean) {
                        if (getV() == null) {
                            return;
                        }
                        // The result code is only tested for not being "200"; in that case the
                        // server's description is shown with showTs, and for "200" the callback
                        // ends silently.
                        if (!"200".equals(bean.getResultCode())) {
                            getV().showTs(bean.getResultDesc());
                        }
                    }
                });
    }

    /**
     * Fetches the offline game for code behind a DialogTransformer built from
     * getV().getActivity(). As in the first lesson generation, that is read before subscribing, so
     * the view must be present at call time.
     */
    @Override
    public void getOfflineGame(String code) {
        if (!NetUtils.isNetworkErrThenShowMsg()) {
            return;
        }
        Api.getApiService()
                .getOfflineGame(code)
                .compose(XApi.<ResultBean<GameOfflineBean>>getApiTransformer())
                .compose(XApi.<ResultBean<GameOfflineBean>>getScheduler())
                .compose(new DialogTransformer<GameOfflineBean>(getV().getActivity()).transformer())
                .subscribe(new ApiSubscriber<ResultBean<GameOfflineBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) {
                            return;
                        }
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<GameOfflineBean> bean) {
                        if (getV() == null) {
                            return;
                        }
                        if ("200".equals(bean.getResultCode())) {
                            // GameOfflineBean comes from the shared base library and is passed to
                            // the view as returned.
                            getV().getOfflineGame(bean.getResult());
                        } else {
                            getV().showTs(bean.getResultDesc());
                        }
                    }
                });
    }

}
