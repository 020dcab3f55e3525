/*
 * Shared base for the app's screens. onCreate registers the activity as an IM status listener,
 * makes the status bar transparent and records startTime; onDestroy unregisters the listener. In
 * between, subclasses use toolbar and title helpers, toasts that hide messages containing "401",
 * fade-animated navigation and service start/stop. Each analytics helper builds one
 * BuryingPointRequest and passes it to BuryingPointUtil, and the stay-time helper depends on the
 * startTime set in onCreate.
 */
package com.selmevan.study.ui.activity.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.baselibrary.utils.action.HandlerAction;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.bean.request.BuryingPointRequest;
import com.selmevan.study.injector.components.ApplicationComponent;
import com.selmevan.study.live.com.tencent.tic.core.TICManager;
import com.selmevan.study.net.mvp.IPresent;
import com.selmevan.study.ui.activity.HomeActivity;
import com.selmevan.study.ui.view.base.BaseView;
import com.selmevan.study.utils.BuryingPointUtil;
import com.selmevan.study.utils.NetUtils;
import com.selmevan.study.utils.action.SPAction;
import com.selmevan.study.utils.title.StatusBarUtil;

import io.reactivex.disposables.Disposable;

/**
 * 描述：作为所有ui层的基类
 */
public abstract class BaseActivity<P extends IPresent> extends BaseFunctionActivity<P> implements BaseView, HandlerAction, SPAction, TICManager.TICIMStatusListener {
    /**
     * May be null when the application has no TICManager; both onCreate and onDestroy check for
     * null before using it.
     */
    protected TICManager mTicManager;//IM过滤变量
    /**
     * Holds System.currentTimeMillis() taken in onCreate; collectStayTimeBuryingPointInfo
     * subtracts it from the current time.
     */
    protected long startTime;//页面停留时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registered before super.onCreate and removed in onDestroy, so the activity receives the
        // force-offline and signature-expired callbacks for its whole lifetime.
        mTicManager = ((MyApplication)getApplication()).getTICManager();
        if (mTicManager != null) {
            mTicManager.addIMStatusListener(this);
        }
        super.onCreate(savedInstanceState);
        NetUtils.isNetworkAvailable();
        setStatusBarTranslucent();
        // Taken after super.onCreate and the window setup, so that setup is not counted in the
        // stay time.
        startTime = System.currentTimeMillis();

    }

    /**
     * Installs the inherited toolbar as the action bar and clears the activity title; it does
     * nothing when the layout has no toolbar. With isRound false it adds a back icon that finishes
     * the activity; with isRound true no navigation icon is set.
     */
    protected void initToolBar(boolean isRound) {
        if (toolbar == null) {
            return;
        }
        StatusBarUtil.setLightStatusBar(this, true);
        setTitle("");
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called with a
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(false);
        if (!isRound) {
            toolbar.setNavigationIcon(R.mipmap.ic_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * Same as initToolBar, but passes false to StatusBarUtil.setLightStatusBar and uses the
     * ic_player_back icon.
     */
    protected void initToolBarBlue(boolean isRound) {
        if (toolbar == null) {
            return;
        }
        StatusBarUtil.setLightStatusBar(this, false);
        setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(false);
        if (!isRound) {
            toolbar.setNavigationIcon(R.mipmap.ic_player_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * 设置dialog样式，宽高
     */
    protected void setDialogStyle() {
        // Sizes the window to the display's full height and width (factor 1.00), keeps it opaque,
        // dims what lies behind by half and anchors it to the bottom. For example, a 1080x1920
        // display gives a 1080x1920 window.
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = (int) ((display.getHeight()) * 1.00);
        params.width = (int) ((display.getWidth()) * 1.00);
        params.alpha = 1.0f;
        params.dimAmount = 0.5f;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * Shows tvTitle with a string resource, and is skipped silently when the layout has no title
     * view.
     */
    protected void setTitleResId(int res) {
        if (tvTitle == null) {
            return;
        }
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(res);
    }

    protected void setTitleRes(String res) {
        if (tvTitle == null) {
            return;
        }
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(res);
    }

    /**
     * Unlike setTitleResId and setTitleRes, the colored variants have no null guard, so they need
     * a layout that provides tvTitle.
     */
    protected void setTitleResIdWhite(int res) {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        tvTitle.setText(res);
    }

    protected void setTitleResWhite(String res) {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setTextColor(getResources().getColor(R.color.colorWhite));
        tvTitle.setText(res);
    }

    protected void setTitleBlack(String res) {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setTextColor(getResources().getColor(R.color.color_303030));
        tvTitle.setText(res);
    }

    /**
     * 含有401的消息不提示
     */
    @Override
    public void showMsg(String msg) {
        // Null is ignored, and any message containing the substring 401 is dropped: "HTTP 401" is
        // dropped, and so is "Code 14015".
        if (msg != null && !msg.contains("401")) {
            ToastUtils.showToastAtCenter(msg);
        }
    }

    /**
     * Applies the same filter as showMsg.
     */
    public void showTs(String msg) {
        if (msg != null && !msg.contains("401")) {
            ToastUtils.showToastAtCenter(msg);
        }
    }
    /**
     * 设置状态栏透明
     */
    private void setStatusBarTranslucent() {
        // On Lollipop and later, the translucent flag is cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added, which setStatusBarColor needs to take
        // effect; the bar is then made fully transparent. KitKat uses the translucent flag
        // instead, and older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(Color.TRANSPARENT);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 连接起两个Activity的纽带
     */
    public void toActivity(Class cls, Bundle bundle) {
        // The bundle is attached only when it is non-null; either way the target starts with the
        // same fade-in/fade-out transition.
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else {
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    /**
     * Same as toActivity, but the result comes back to onActivityResult tagged with request_code.
     */
    protected void toActivityForResult(Class cls, Bundle bundle, int request_code) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
            startActivityForResult(intent, request_code);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else {
            startActivityForResult(intent, request_code);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    public static void startService(Context context, Class serviceClass) {
        Intent intent = new Intent(context, serviceClass);
        // From API 26 the service is started as a foreground service, which must then call
        // startForeground soon after starting; earlier versions use a plain startService.
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Stops the service through the given context rather than through this activity.
     */
    public void stopService(Context context, Class serviceClass) {
        Intent intent = new Intent(context, serviceClass);
        context.stopService(intent);
    }

    /**
     * Returns the component that MyApplication holds statically.
     */
    protected ApplicationComponent getAppComponent() {
        return MyApplication.getAppComponent();
    }
    /**
     * 取消订阅，避免内存泄露
     */
    protected void unSubscribeRxBus(Disposable disposable) {
        // A null or already disposed subscription is left alone, so calling this more than once is
        // harmless.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void onTICForceOffline() {
        // Callback from TICIMStatusListener; it shows a fixed centered toast and leaves the
        // activity open.
        ToastUtils.showToastAtCenter("\u60a8\u5df2\u88ab\u8e22\u4e0b\u7ebf\uff0c\u8bf7\u68c0\u67e5\u540e\u91cd\u65b0\u767b\u5f55");
    }

    @Override
    public void onTICUserSigExpired() {
        // Callback for an expired user signature; it shows a fixed centered toast and takes no
        // other action.
        ToastUtils.showToastAtCenter("\u7528\u6237\u7b7e\u540d\u5df2\u8fc7\u671f\uff01");
    }

    @Override
    protected void onDestroy() {
        // HandlerAction's removeCallbacks runs before the superclass teardown, and the IM listener
        // is removed afterwards; the null check mirrors the one in onCreate.
        removeCallbacks();
        super.onDestroy();
        //取消登录监听
        if (mTicManager != null) {
            mTicManager.removeIMStatusListener(this);
        }
    }

    /**
     * 收集页面停留时间埋点数据
     */
    protected void collectStayTimeBuryingPointInfo(String pageId, String distanceId) {
        // The stay time is the milliseconds elapsed since onCreate. For example, startTime 10000
        // and endTime 25500 give a timeOfStay of 15500. The request is then handed to the
        // BuryingPointUtil instance for the application context.
        BuryingPointRequest pointRequest = new BuryingPointRequest(pageId, distanceId);
        long endTime = System.currentTimeMillis();
        pointRequest.setTimeOfStay(endTime - startTime);
        BuryingPointUtil buryingPointUtil = BuryingPointUtil.getInstance(MyApplication.getAppContext());
        buryingPointUtil.insertUserBuryingPointInfo(pointRequest);
    }

    /**
     * 收集控件点击的次数的埋点数据
     */
    protected void collectClickTimesBuryingPointInfo(String pageId, String distanceId, int clicks) {
        // Creates a new request on each call, carrying the click count for pageId and distanceId.
        BuryingPointRequest pointRequest = new BuryingPointRequest(pageId, distanceId);
        pointRequest.setClicks(clicks);
        BuryingPointUtil buryingPointUtil = BuryingPointUtil.getInstance(MyApplication.getAppContext());
        buryingPointUtil.insertUserBuryingPointInfo(pointRequest);
    }

    /**
     * 页面UV，PV埋点数据
     */
    protected void collectUvBuryingPointInfo(String pageId, String distanceId, int frequencyExperience, int frequencySystem) {
        // Both frequency values are stored on one request.
        BuryingPointRequest pointRequest = new BuryingPointRequest(pageId, distanceId);
        pointRequest.setFrequencyOfExperience(frequencyExperience);
        pointRequest.setFrequencyOfSystem(frequencySystem);
        BuryingPointUtil buryingPointUtil = BuryingPointUtil.getInstance(MyApplication.getAppContext());
        buryingPointUtil.insertUserBuryingPointInfo(pointRequest);
    }

    /**
     * 评测体验是否完成
     */
    protected void collectEvaluateIsFinishBuryingInfo(String pageId, String distanceId, String isFinish, int evaluateItemNo) {
        // isFinish is passed through as a string, together with the item number.
        BuryingPointRequest pointRequest = new BuryingPointRequest(pageId, distanceId);
        pointRequest.setEvaluateIsFinish(isFinish);
        pointRequest.setEvaluateItemNo(evaluateItemNo);
        BuryingPointUtil buryingPointUtil = BuryingPointUtil.getInstance(MyApplication.getAppContext());
        buryingPointUtil.insertUserBuryingPointInfo(pointRequest);
    }

    /**
     * Opens HomeActivity with function set to "2" and the isSpecialEvaluation flag, using the fade
     * transition from toActivity.
     */
    public  void startSpecialEvaluation(boolean isSpecialEvaluation) {
        Bundle bundle = new Bundle();
        bundle.putString("function", "2");
        bundle.putBoolean("isSpecialEvaluation", isSpecialEvaluation);
        toActivity(HomeActivity.class, bundle);
    }
    /**
     * 开始训练
     */
    public void startTrainingTab(String studyType) {
        // Opens HomeActivity with function set to "3" through toActivity.
        Bundle bundle = new Bundle();
        bundle.putString("function", "3");
        toActivity(HomeActivity.class, bundle);
    }
}
