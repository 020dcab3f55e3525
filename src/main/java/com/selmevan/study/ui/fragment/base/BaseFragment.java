/*
 * Shared base for the app's MVP fragments. In onCreate it takes the TICManager from MyApplication,
 * registers itself as that manager's IM status listener and records a start time. In onDestroy it
 * unregisters again. Forced-offline and expired-signature events arrive from the manager and
 * become centered toasts. The navigation helpers start activities with a fade transition. The
 * tracking helpers build a BuryingPointRequest that carries either a stay time measured from a
 * start time or a click count, and pass it to BuryingPointUtil.
 */
package com.selmevan.study.ui.fragment.base;

import android.content.Intent;
import android.os.Bundle;

import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.baselibrary.utils.action.HandlerAction;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.bean.request.BuryingPointRequest;
import com.selmevan.study.injector.components.ApplicationComponent;
import com.selmevan.study.live.com.tencent.tic.core.TICManager;
import com.selmevan.study.net.mvp.IPresent;
import com.selmevan.study.utils.BuryingPointUtil;
import com.selmevan.study.utils.action.SPAction;

import io.reactivex.disposables.Disposable;

/**
 * fragment 基类
 * <p>
 * 1.fragment中启动activity的使用{@link #toActivity(Class, Bundle)}
 */

public abstract class BaseFragment<P extends IPresent> extends BaseMvpLazyFragment<P> implements HandlerAction, SPAction, TICManager.TICIMStatusListener {
    //腾讯
    protected TICManager mTicManager;
    /**
     * Wall-clock milliseconds taken in onCreate. The two-argument stay-time helper measures from
     * this value.
     */
    protected long startTime;

    /**
     * Disposes only a live subscription. Null or already disposed ones are left alone, so a second
     * call is harmless.
     */
    protected void unSubscribeRxBus(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //腾讯
        mTicManager = ((MyApplication) context.getApplication()).getTICManager();
        // Registered here and removed in onDestroy, so the manager calls back only while this
        // fragment is between those two points.
        mTicManager.addIMStatusListener(this);

        startTime = System.currentTimeMillis();
    }


    /**
     * 启动activity
     *
     * @param targetClass 目标class
     * @param bundle
     */
    public void toActivity(Class targetClass, Bundle bundle) {
        Intent intent = new Intent(getActivity(), targetClass);
        // The bundle is attached only when it is non-null. Both branches then start the activity
        // and swap the default transition for a fade in and out.
        if (bundle != null) {
            intent.putExtras(bundle);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        } else {
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }


    /**
     * 启动activity，有返回值的
     *
     * @param targetClass 目标class
     * @param bundle
     * @param requestCode 请求码
     */
    public void toActivityForResult(Class targetClass, Bundle bundle, int requestCode) {
        // Works like toActivity, but the result comes back to this fragment's onActivityResult
        // tagged with requestCode.
        Intent intent = new Intent(getActivity(), targetClass);
        if (bundle != null) {
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else {
            startActivityForResult(intent, requestCode);
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        removeCallbacks();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches addIMStatusListener in onCreate, so the manager stops calling into a destroyed
        // fragment.
        mTicManager.removeIMStatusListener(this);
    }

    @Override
    public void onTICForceOffline() {
        ToastUtils.showToastAtCenter("您已被踢下线，请检查后重新登录");
    }

    @Override
    public void onTICUserSigExpired() {
        ToastUtils.showToastAtCenter("用户签名已过期！");
    }

    /**
     * Subclasses hand this component to their own Dagger builders in initInjector.
     */
    protected ApplicationComponent getAppComponent() {
        return MyApplication.getAppComponent();
    }


    // 停留时间埋点通用方法
    protected void collectStayTimeBuryingPointInfo(String webIds, String webNames) {
        BuryingPointRequest buryingPointRequest = new BuryingPointRequest(webIds, webNames);
        // Stay time is now minus startTime in milliseconds. For example, created at 10000 and
        // called at 13500 gives 3500.
        buryingPointRequest.setTimeOfStay(System.currentTimeMillis() - startTime);

        BuryingPointUtil.getInstance(MyApplication.getAppContext()).insertUserBuryingPointInfo(buryingPointRequest);
    }

    // 指定起始时间的停留时间埋点
    protected void collectStayTimeBuryingPointInfo(String webIds, String webNames, long startTime) {
        BuryingPointRequest buryingPointRequest = new BuryingPointRequest(webIds, webNames);
        // Here startTime is the parameter, which hides the field, so the span runs from whatever
        // time the caller passes.
        buryingPointRequest.setTimeOfStay(System.currentTimeMillis() - startTime);

        BuryingPointUtil.getInstance(MyApplication.getAppContext()).insertUserBuryingPointInfo(buryingPointRequest);
    }

    // 点击次数埋点通用方法
    protected void collectClickTimesBuryingPointInfo(String webIds, String webNames, int clicks) {
        BuryingPointRequest buryingPointRequest = new BuryingPointRequest(webIds, webNames);
        // Records a click count only. No stay time is set on this request.
        buryingPointRequest.setClicks(clicks);

        BuryingPointUtil.getInstance(MyApplication.getAppContext()).insertUserBuryingPointInfo(buryingPointRequest);
    }
}
