/*
 * Sends the evaluation requests behind EvaluationCommonFragment and routes each reply back to it.
 * The requests cover eligibility checks, share coupons, complimentary coupons, course packages for
 * sale, special-evaluation details and start, and a result lookup. Each public method returns
 * early when NetUtils.isNetworkErrThenShowMsg() yields false. Otherwise it builds an RxJava chain
 * from an Api service call, composes XApi's transformers and, in all but the result lookup, a
 * DialogTransformer built from the fragment's Activity, then subscribes an ApiSubscriber. A reply
 * succeeds only when its result code equals the string "200". On success its result goes to the
 * fragment method of the same name; otherwise its description goes to showTs.
 */
package com.selmevan.study.presenter.impl;

import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.bean.base.ResultBean;
import com.selmevan.study.bean.request.ComprehensiveEvaluationRequest;
import com.selmevan.study.bean.request.SpecialEvaluationDetailsRequest;
import com.selmevan.study.bean.response.CanEvaluationResponse;
import com.selmevan.study.bean.response.CouponsJDResponse;
import com.selmevan.study.bean.response.EvaluationResultResponse;
import com.selmevan.study.bean.response.EvaluationServiceShareResponse;
import com.selmevan.study.bean.response.SpecialBeginEvaluationResponse;
import com.selmevan.study.bean.response.SpecialDetailsDateResponse;
import com.selmevan.study.net.mvp.XPresent;
import com.selmevan.study.net.retrofit.Api;
import com.selmevan.study.net.retrofit.ApiSubscriber;
import com.selmevan.study.net.retrofit.DialogTransformer;
import com.selmevan.study.net.retrofit.NetError;
import com.selmevan.study.net.retrofit.XApi;
import com.selmevan.study.presenter.EvaluationCommonPresenter;
import com.selmevan.study.ui.fragment.EvaluationCommonFragment;
import com.selmevan.study.utils.NetUtils;

/**
 * The view type is a fragment, so every DialogTransformer here is given getV().getActivity()
 * rather than the view itself.
 */
public class EvaluationCommonPresenterImpl extends XPresent<EvaluationCommonFragment> implements EvaluationCommonPresenter {

    /**
     * Sends both ids to the eligibility check. The fragment hears back only on failure: a "200"
     * reply leads to no view call at all.
     */
    @Override
    public void isCanEvalu(String parentId, String childId) {
        // A false return ends the call before any request is built, so neither callback runs and
        // the view receives nothing.
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        // getV() is dereferenced while the chain is built, so this must be called while the
        // fragment is attached. compose applies the three transformers in the order written.
        Api.getApiService().isCanEvalu(parentId, childId)
                .compose(XApi.<ResultBean<CanEvaluationResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<CanEvaluationResponse>>getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).<ResultBean<CanEvaluationResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<CanEvaluationResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Transport and API errors arrive as a NetError whose message is shown.
                        // The null check covers a fragment that was detached before the reply came
                        // back.
                        if (getV() != null)
                            getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<CanEvaluationResponse> canEvaluationResponse) {
                        if (getV() == null) return;
                        // Comparing from the literal means a null result code takes this branch
                        // instead of throwing. Any other code, for example "500", shows the
                        // server's description.
                        if (!"200".equals(canEvaluationResponse.getResultCode())) {
                            getV().showTs(canEvaluationResponse.getResultDesc());
                        }
                    }
                });
    }


    /**
     * Asks whether the child can take the common evaluation, sending only childId to the service.
     */
    @Override
    public void isCanCommonEvalu(String isCanEvalu, String childId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        // Uses the same transformer sequence as isCanEvalu, with the fragment's Activity read at
        // call time.
        Api.getApiService().isCanCommonEvalu(childId)
                .compose(XApi.<ResultBean<CanEvaluationResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<CanEvaluationResponse>>getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).<ResultBean<CanEvaluationResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<CanEvaluationResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() != null)
                            getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<CanEvaluationResponse> canEvaluationResponse) {
                        // The fragment may have been detached between request and reply, so the
                        // callback stops here rather than calling into a null view.
                        if (getV() == null) return;
                        // With code "200" the CanEvaluationResponse goes to the fragment's
                        // isCanCommonEvalu as returned, without a null check on the result.
                        if ("200".equals(canEvaluationResponse.getResultCode())) {
                            getV().isCanCommonEvalu(canEvaluationResponse.getResult());
                        } else {
                            getV().showTs(canEvaluationResponse.getResultDesc());
                        }
                    }
                });
    }

    /**
     * Posts a share request and hands the resulting share coupons to the fragment. The arguments
     * travel in a ComprehensiveEvaluationRequest body rather than as separate parameters.
     */
    @Override
    public void shareAndGetEvaluationCoupons(String childId, String type) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        // A fresh request object is built for each call, so concurrent calls share no request
        // state.
        ComprehensiveEvaluationRequest evaluationRequest = new ComprehensiveEvaluationRequest();
        evaluationRequest.setParentId(childId);
        evaluationRequest.setType(type);
        // As with the other calls, the Activity for the DialogTransformer is taken from getV()
        // here, before the request is sent.
        Api.getApiService().shareAndGetEvaluationCoupons(evaluationRequest)
                .compose(XApi.<ResultBean<EvaluationServiceShareResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<EvaluationServiceShareResponse>>getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).<ResultBean<EvaluationServiceShareResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<EvaluationServiceShareResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() != null)
                            getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<EvaluationServiceShareResponse> shareResponse) {
                        if (getV() == null) return;
                        // On "200" the EvaluationServiceShareResponse goes to the fragment's
                        // method of the same name. Any other code, including null, shows the
                        // description instead.
                        if ("200".equals(shareResponse.getResultCode())) {
                            getV().shareAndGetEvaluationCoupons(shareResponse.getResult());
                        } else {
                            getV().showTs(shareResponse.getResultDesc());
                        }
                    }
                });
    }

    /**
     * Requests a complimentary coupon. Both arguments go into a ComprehensiveEvaluationRequest,
     * with wareid set as its conversion code.
     */
    @Override
    public void createComplimentaryCouponsJD(String wareid, String lotNo) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        ComprehensiveEvaluationRequest evaluationRequest = new ComprehensiveEvaluationRequest();
        evaluationRequest.setConversionCode(wareid);
        evaluationRequest.setParentId(lotNo);
        Api.getApiService().createComplimentaryCouponsJD(evaluationRequest)
                .compose(XApi.<ResultBean<CouponsJDResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<CouponsJDResponse>>getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).<ResultBean<CouponsJDResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<CouponsJDResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() != null)
                            getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<CouponsJDResponse> couponsJDResponse) {
                        if (getV() == null) return;
                        // A reply with code "200" passes its CouponsJDResponse on. Any other code
                        // shows getResultDesc(), so the fragment's coupon method is reached only
                        // on success.
                        if ("200".equals(couponsJDResponse.getResultCode())) {
                            getV().createComplimentaryCouponsJD(couponsJDResponse.getResult());
                        } else {
                            getV().showTs(couponsJDResponse.getResultDesc());
                        }
                    }
                });
    }

    /**
     * Fetches the course packages for sale. type and fromId go straight to the service call, with
     * no request object.
     */
    @Override
    public void courseSellList(String type, String fromId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        Api.getApiService().courseSellList(type, fromId)
                .compose(XApi.<ResultBean<LessonPackageResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<LessonPackageResponse>>getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).<ResultBean<LessonPackageResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<LessonPackageResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() != null)
                            getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<LessonPackageResponse> resultBean) {
                        if (getV() == null) return;
                        // Success is decided by the code alone; a "200" reply whose
                        // LessonPackageResponse is null is still passed to courseSellList.
                        if ("200".equals(resultBean.getResultCode())) {
                            getV().courseSellList(resultBean.getResult());
                        } else {
                            getV().showTs(resultBean.getResultDesc());
                        }
                    }
                });
    }

    /**
     * Loads special-evaluation details. The three ids are wrapped in a
     * SpecialEvaluationDetailsRequest, filled by the three setters in the order shown.
     */
    @Override
    public void getChildSpecialEvaluDetial(String abilityCode, String catelogId, String childId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        SpecialEvaluationDetailsRequest specialEvaluationDetailsRequest = new SpecialEvaluationDetailsRequest();
        specialEvaluationDetailsRequest.setAbilityCode(abilityCode);
        specialEvaluationDetailsRequest.setChildId(catelogId);
        specialEvaluationDetailsRequest.setParentId(childId);
        Api.getApiService().getChildSpecialEvaluDetial(specialEvaluationDetailsRequest)
                .compose(XApi.<ResultBean<SpecialDetailsDateResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<SpecialDetailsDateResponse>>getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).<ResultBean<SpecialDetailsDateResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<SpecialDetailsDateResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // The early return here has the same effect as the single guarded
                        // statement in the other onFail handlers.
                        if (getV() == null) return;
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<SpecialDetailsDateResponse> itemResponse) {
                        if (getV() == null) return;
                        if ("200".equals(itemResponse.getResultCode())) {
                            getV().getChildSpecialEvaluDetial(itemResponse.getResult());
                        } else {
                            getV().showTs(itemResponse.getResultDesc());
                        }
                    }
                });
    }

    /**
     * Starts a special evaluation using the same request shape as getChildSpecialEvaluDetial. The
     * two differ only in endpoint and reply type, so any change to how the request is filled
     * applies to both.
     */
    @Override
    public void beginChildSpecialEvalu(String abilityCode, String catelogId, String childId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        SpecialEvaluationDetailsRequest specialEvaluationDetailsRequest = new SpecialEvaluationDetailsRequest();
        specialEvaluationDetailsRequest.setAbilityCode(abilityCode);
        specialEvaluationDetailsRequest.setChildId(catelogId);
        specialEvaluationDetailsRequest.setParentId(childId);
        Api.getApiService().beginChildSpecialEvalu(specialEvaluationDetailsRequest)
                .compose(XApi.<ResultBean<SpecialBeginEvaluationResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<SpecialBeginEvaluationResponse>>getScheduler())
                .compose(new DialogTransformer(getV().getActivity()).<ResultBean<SpecialBeginEvaluationResponse>>transformer())
                .subscribe(new ApiSubscriber<ResultBean<SpecialBeginEvaluationResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() == null) return;
                        getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<SpecialBeginEvaluationResponse> resultBean) {
                        if (getV() == null) return;
                        if ("200".equals(resultBean.getResultCode())) {
                            // On "200" the SpecialBeginEvaluationResponse goes to the fragment's
                            // beginChildSpecialEvalu; otherwise the description is shown.
                            getV().beginChildSpecialEvalu(resultBean.getResult());
                        } else {
                            getV().showTs(resultBean.getResultDesc());
                        }
                    }
                });
    }


    /**
     * Looks up the evaluation result for parentId.
     */
    @Override
    public void getEvaluResultByParentId(String parentId) {
        if (!NetUtils.isNetworkErrThenShowMsg()) return;
        // This chain composes no DialogTransformer and does not read getV() while it is built. It
        // therefore does not need an attached fragment at call time; the callbacks still check for
        // one.
        Api.getApiService().getEvaluResultByParentId(parentId)
                .compose(XApi.<ResultBean<EvaluationResultResponse>>getApiTransformer())
                .compose(XApi.<ResultBean<EvaluationResultResponse>>getScheduler())
                .subscribe(new ApiSubscriber<ResultBean<EvaluationResultResponse>>() {
                    @Override
                    protected void onFail(NetError error) {
                        if (getV() != null)
                            getV().showTs(error.getMessage());
                    }

                    @Override
                    public void onNext(ResultBean<EvaluationResultResponse> bean) {
                        if (getV() == null) return;
                        // Code "200" passes the EvaluationResultResponse to the fragment; any
                        // other code shows the description through showTs.
                        if ("200".equals(bean.getResultCode())) {
                            getV().getEvaluResultByParentId(bean.getResult());
                        } else {
                            getV().showTs(bean.getResultDesc());
                        }
                    }
                });
    }
}
