/*
 * Base for screens shown as bottom dialogs. onCreate makes the window fullscreen and translucent,
 * registers for IM status callbacks, records startTime and then sizes the window through
 * setDialogStyle. On API 26, when the theme is translucent or floating, it clears the activity's
 * fixed orientation by reflection before super.onCreate, and it drops later
 * setRequestedOrientation calls. It also reads user fields from the SPUtils "user" store and
 * offers the same toolbar, toast, navigation and analytics helpers as BaseActivity.
 */
package com.selmevan.study.ui.activity.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.baselibrary.utils.action.HandlerAction;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.bean.request.BuryingPointRequest;
import com.selmevan.study.injector.components.ApplicationComponent;
import com.selmevan.study.live.com.tencent.tic.core.TICManager;
import com.selmevan.study.net.mvp.IPresent;
import com.selmevan.study.net.mvp.XActivity;
import com.selmevan.study.ui.view.base.BaseView;
import com.selmevan.study.utils.BuryingPointUtil;
import com.selmevan.study.utils.NetUtils;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.utils.title.StatusBarUtil;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 描述：作为所有ui层的基类
 */
public abstract class BaseDialogActivity<P extends IPresent> extends XActivity<P> implements BaseView,
        HandlerAction, TICManager.TICIMStatusListener {

    /**
     * Log tag for the orientation messages below.
     */
    private final static String TAG = "BaseDialogActivity";

    /**
     * Unlike in BaseActivity, this field is used without null checks, so the application must
     * supply a TICManager before any dialog screen is created.
     */
    protected TICManager mTicManager;//IM过滤变量
    protected long startTime;//页面停留时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mTicManager = ((MyApplication)getApplication()).getTICManager();
        mTicManager.addIMStatusListener(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//去掉信息栏
        // The orientation is cleared only on API 26 and only for translucent or floating windows.
        // This must happen before super.onCreate, and the result is only logged.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            boolean result = fixOrientation();
            LogUtils.e(TAG, "onCreate fixOrientation when Oreo, result = " + result);
        }

        super.onCreate(savedInstanceState);
        NetUtils.isNetworkAvailable();
        setStatusBarTranslucent();
        startTime = System.currentTimeMillis();
        // Runs last in onCreate, so every subclass gets the full-size, bottom-anchored window
        // without calling it itself.
        setDialogStyle();
    }

    /**
     * Same toolbar setup as BaseActivity.initToolBar: it does nothing without a toolbar, and it
     * adds a back icon that finishes the activity unless isRound is true.
     */
    protected void initToolBar(boolean isRound) {
        if (toolbar == null) {
            return;
        }
        StatusBarUtil.setLightStatusBar(this, true);
        setTitle("");
        setSupportActionBar(toolbar);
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
     * Variant that passes false to StatusBarUtil.setLightStatusBar and uses the ic_player_back
     * icon.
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
        // The window takes the full display size (factor 1.00), stays opaque, dims the content
        // behind by 0.5 and sits at the bottom. For example, a 720x1280 display gives a 720x1280
        // window.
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
     * None of the title setters here guard against a missing tvTitle, so the layout must provide
     * one.
     */
    protected void setTitleResId(int res) {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(res);
    }

    protected void setTitleRes(String res) {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(res);
    }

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
        // Null is ignored, and any message containing 401 is dropped, such as "401 Unauthorized"
        // or "ID 24019".
        if (msg != null && !msg.contains("401")) {
            ToastUtils.showToastAtCenter(msg);
        }
    }

    public void showTs(String msg) {
        if (msg != null && !msg.contains("401")) {
            ToastUtils.showToastAtCenter(msg);
        }
    }



    /**
     * 设置状态栏透明
     */
    private void setStatusBarTranslucent() {
        // Unlike BaseActivity, this sets the translucent flag on every version from KitKat up and
        // never takes a status-bar color path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 连接起两个Activity的纽带
     */
    protected void toActivity(Class cls, Bundle bundle) {
        // The bundle is attached only when it is non-null; both paths use the fade transition.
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
     * The result returns to onActivityResult tagged with requestCode, after the same fade
     * transition.
     */
    protected void toActivityForResult(Class cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else {
            startActivityForResult(intent, requestCode);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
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
        // Does nothing for a null or already disposed subscription.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void onTICForceOffline() {
        // Fixed centered toast for the forced-offline callback; the activity stays open.
        ToastUtils.showToastAtCenter("\u60a8\u5df2\u88ab\u8e22\u4e0b\u7ebf\uff0c\u8bf7\u68c0\u67e5\u540e\u91cd\u65b0\u767b\u5f55");
    }

    @Override
    public void onTICUserSigExpired() {
        // Fixed centered toast for the signature-expired callback.
        ToastUtils.showToastAtCenter("\u7528\u6237\u7b7e\u540d\u5df2\u8fc7\u671f\uff01");
    }

    @Override
    protected void onDestroy() {
        // The listener is removed after super.onDestroy; like onCreate, this relies on mTicManager
        // being non-null.
        super.onDestroy();
        mTicManager.removeIMStatusListener(this);
    }

    public String getParentId() {
        // Each getter reads one key from the "user" store through the inherited context, falls
        // back to an empty string and converts the value with toString.
        return SPUtils.get(context, "user", "parentId", "").toString();
    }

    public String getChildId() {
        return SPUtils.get(context, "user", "childId", "").toString();
    }

    public String getChildName() {
        return SPUtils.get(context, "user", "childName", "").toString();
    }

    public String getParentPhone() {
        return SPUtils.get(context, "user", "parentPhone", "").toString();
    }

    /**
     * getChildAge and getAge read the same "age" key, so they always return the same value.
     */
    public String getChildAge() {
        return SPUtils.get(context, "user", "age", "").toString();
    }

    public String getToken() {
        return SPUtils.get(context, "user", "token", "").toString();
    }

    public String getSex() {
        return SPUtils.get(context, "user", "sex", "").toString();
    }

    public String getAge() {
        return SPUtils.get(context, "user", "age", "").toString();
    }

    public String getGrade() {
        return SPUtils.get(context, "user", "grade", "").toString();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 with a translucent or floating window, the request is logged and ignored,
        // matching the orientation cleared in onCreate; otherwise it passes through.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            LogUtils.e(TAG, "avoid calling setRequestedOrientation when Oreo.");
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Asks the platform's hidden ActivityInfo.isTranslucentOrFloating whether this theme's Window
     * attributes are translucent or floating, using reflection both for the internal styleable
     * array and for the method. Any failure along the way is printed and yields false, and the
     * Oreo workarounds are then skipped.
     */
    private boolean isTranslucentOrFloating(){
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            // Styled attributes for the internal Window styleable, resolved from this activity's
            // theme.
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            try {
                Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                m.setAccessible(true);
                isTranslucentOrFloating = (boolean)m.invoke(null, ta);
                m.setAccessible(false);
            } finally {
                // Recycled in finally, so the TypedArray is released even when the reflective call
                // throws.
                ta.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    private boolean fixOrientation() {
        try {
            // Reaches the activity's private ActivityInfo and sets its screenOrientation to
            // unspecified, so the manifest's fixed orientation no longer applies. If the field
            // cannot be read, the exception is printed and the method returns false.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 收集页面停留时间埋点数据
     */
    protected void collectStayTimeBuryingPointInfo(String pageId, String distanceId) {
        // The stay time is the milliseconds elapsed since onCreate. For example, startTime 3000
        // and endTime 9200 give a timeOfStay of 6200. The request goes to the BuryingPointUtil
        // instance for the application context.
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
        // isFinish is kept as a string, alongside the item number.
        BuryingPointRequest pointRequest = new BuryingPointRequest(pageId, distanceId);
        pointRequest.setEvaluateIsFinish(isFinish);
        pointRequest.setEvaluateItemNo(evaluateItemNo);
        BuryingPointUtil buryingPointUtil = BuryingPointUtil.getInstance(MyApplication.getAppContext());
        buryingPointUtil.insertUserBuryingPointInfo(pointRequest);
    }
}
