/*
 * Sets up app-wide services when the application starts. In the main process only, onCreate stores
 * a static instance, builds the Dagger ApplicationComponent, and initializes networking,
 * utilities, the TIC and TUIKit modules, refresh defaults, JPush, the video player and BLE. It
 * then hands analytics, push registration, crash reporting and database setup to an io thread.
 * getAppContext and getAppComponent return null until onCreate has run in the main process.
 * clearAppCache logs out of TUIKit, clears stored user data, removes push aliases and finishes all
 * activities, and both restartApp and killApp call it first.
 */
package com.selmevan.study.application;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.meituan.android.walle.WalleChannelReader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.selmevan.baselibrary.utils.ActivityStack;
import com.selmevan.baselibrary.utils.ContentUtils;
import com.selmevan.baselibrary.utils.FastBleUtil;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.baselibrary.widget.view.RefreshHeadView;
import com.selmevan.study.greendao.daoUtils.DaoManager;
import com.selmevan.study.injector.components.ApplicationComponent;
import com.selmevan.study.injector.components.DaggerApplicationComponent;
import com.selmevan.study.injector.modules.ApplicationModule;
import com.selmevan.study.live.com.tencent.tic.core.TICManager;
import com.selmevan.study.net.retrofit.ConfigUtil;
import com.selmevan.study.net.retrofit.SDKUtil;
import com.selmevan.study.push.TagAliasOperatorHelper;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.utils.Utils;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class MyApplication extends Application {
    private static final String TAG = "MyApplication_TAG";

    /**
     * Set only by onCreate in the main process; every other process leaves it null.
     */
    private static MyApplication applicationContext;
    private static ApplicationComponent sAppComponent;
    /**
     * Created in onCreate and released in onTerminate when not null.
     */
    private TICManager mTicManager;

    public TICManager getTICManager() {
        return mTicManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Other processes of the app also run onCreate, and returning here keeps them from
        // repeating the SDK setup below.
        if (!shouldInit()) {
            return;
        }

        LogUtils.d(TAG,"onCreate");

        // Must be set before initInjector and the init calls below, and before the io-thread work
        // in initAsync reads it.
        applicationContext = this;
        ActivityStack.getInstance().init(applicationContext);
        initInjector();

        LogUtils.i(TAG, ConfigUtil.sCurrentBaseUrl);
        LogUtils.i(TAG, ConfigUtil.BaseIp);
        LogUtils.i(TAG, ConfigUtil.RefuseFightIp);


        SDKUtil.initHttps(applicationContext);
        Utils.init(applicationContext);
        ContentUtils.init(applicationContext);
        ToastUtils.init(applicationContext);
        LogUtils.d(TAG,"initTICManager");
        mTicManager = TICManager.getInstance();
        mTicManager.init(applicationContext, 0);

        LogUtils.d(TAG,"initTUIKit");
        // The face and general configs are placed on the shared config object before TUIKit.init
        // receives it.
        TUIKitConfigs configs = TUIKit.getConfigs();
        configs.setCustomFaceConfig(new CustomFaceConfig());
        configs.setGeneralConfig(new GeneralConfig());
        TUIKit.init(applicationContext, 0, configs);

        initSmartRefreshLayout();
        JPushInterface.setDebugMode(false);     // 设置开启日志,发布时请关闭日志
        JPushInterface.init(this);
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);

        FastBleUtil.init(this);

        // Runs last, so the slower SDK setup starts only after the synchronous setup is done;
        // onCreate returns without waiting for it.
        initAsync();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
        // This is the same main-process check as in onCreate; every process needs MultiDex.install,
        // so only the log line is kept to the main process.
        if (!shouldInit()) {
            return;
        }
        LogUtils.d(TAG,"attachBaseContext");
    }

    private void initAsync() {
        // Emits no items; the subscriber only logs completion or failure.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                LogUtils.d(TAG,"initUM");
                UMConfigure.setLogEnabled(false);
                // When the APK carries no Walle channel, the fixed fallback channel string is
                // reported to analytics instead.
                String channel = WalleChannelReader.getChannel(applicationContext.getApplicationContext());
                if (channel == null) {
                    channel = "official-10000";
                }
                UMConfigure.init(applicationContext, "YOUR_UMENG_APP_KEY", channel, UMConfigure.DEVICE_TYPE_PHONE, "");
                //统计页面
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
                // The analytics SDK does not capture crashes; crash reporting is set up by
                // CrashReport further down.
                MobclickAgent.setCatchUncaughtExceptions(false);
                //微信登陆
                PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");

                LogUtils.d(TAG,"init推送");
                // Only the Mi push registration is limited to the main process; the vivo and
                // Heytap calls below run without this check.
                if (shouldInit()) {
                    MiPushClient.registerPush(applicationContext, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
                }
                PushClient.getInstance(getApplicationContext()).initialize();
                // The vivo state callback is empty, so the outcome of turnOnPush is not acted on.
                PushClient.getInstance(getApplicationContext()).turnOnPush(new IPushActionListener() {
                    @Override
                    public void onStateChanged(int state) {
                    }
                });
                HeytapPushManager.init(applicationContext, true);
                HeytapPushManager.register(applicationContext, "YOUR_HEYTAP_APP_KEY",
                        "YOUR_HEYTAP_APP_SECRET", new ICallBackResultService() {
                            @Override
                            public void onRegister(int i, String s) {
                                // A code of 0 means registration succeeded and s is logged as the
                                // register id; any other code is logged together with its message.
                                if (i == 0) {
                                    LogUtils.e("seven", "registerId:"+s );
                                } else {
                                    LogUtils.e("seven", "code="+i +",msg="+ s);
                                }
                            }

                            @Override
                            public void onUnRegister(int i) {

                            }

                            @Override
                            public void onGetPushStatus(int i, int i1) {

                            }

                            @Override
                            public void onGetNotificationStatus(int i, int i1) {

                            }

                            @Override
                            public void onSetPushTime(int i, String s) {

                            }
                        });
                HeytapPushManager.requestNotificationPermission();

                LogUtils.d(TAG,"initBugly");
                // The false argument is Bugly's debug flag, so crash reporting runs in non-debug
                // mode.
                CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

                LogUtils.d(TAG,"埋点和图片缓存start");
                // Database initialization happens here on the io thread, after the push and crash
                // SDKs, so it finishes some time after onCreate has returned.
                initBuryingPoint();

                // An exception thrown anywhere above skips this call and reaches onError, which
                // logs only a fixed message without the exception.
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {
                LogUtils.d(TAG,"initAsync Completed");
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d(TAG,"initAsync onError");
            }

            @Override
            public void onNext(String s) {

            }
        });

    }

    /**
     * Static, so callers without the Application instance can re-register Mi push through any
     * context's application context.
     */
    public static void  reInitPush(Context context)
    {
        MiPushClient.registerPush(context.getApplicationContext(), "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");

    }

    private void initBuryingPoint() {
        DaoManager.getInstance().init(this);
        DaoManager.getInstance().initDB(null);
    }

    /**
     * Returns null in processes where onCreate returned early.
     */
    public static MyApplication getAppContext() {
        return applicationContext;
    }

    private void initInjector() {
        sAppComponent = DaggerApplicationComponent.builder().applicationModule(new ApplicationModule
                (this)).build();
    }

    /**
     * Null until initInjector has run in the main process.
     */
    public static ApplicationComponent getAppComponent() {
        return sAppComponent;
    }

    /**
     * Clears user state first, then relaunches the package's launch activity with a REBOOT extra
     * set to reboot for the started activity to read.
     */
    public void restartApp(){
        //重启应用
        clearAppCache();
        Intent mStartActivity = getBaseContext().getPackageManager().
                getLaunchIntentForPackage(getBaseContext().getPackageName());
        // CLEAR_TOP finishes any activities above the launch activity if it is already in the
        // task.
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mStartActivity.putExtra("REBOOT", "reboot");
        startActivity(mStartActivity);
    }

    /**
     * Clears state, then kills this process; System.exit only runs if killProcess has not already
     * ended it.
     */
    public void  killApp(){
        clearAppCache();
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated process environments, so on devices this
        // release may never run.
        if (mTicManager != null) {
            mTicManager.unInit();
        }
        super.onTerminate();
    }

    /**
     * 初始化SmartRefreshLayout
     */
    private void initSmartRefreshLayout() {
        // Every SmartRefreshLayout created afterward gets a RefreshHeadView header unless it sets
        // its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new RefreshHeadView(context);
            }
        });

        //设置 Footer 为 ClassicsFooter .setDrawableSize(20)
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                // setDrawableSize(20) sets the size of the footer's arrow and progress icons, in
                // dp.
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });

    }

    // true only in the main process; also true if the process list can't be read
    private boolean shouldInit()  {
        // Example: if getRunningAppProcesses returns null, the loop throws NullPointerException,
        // the empty catch swallows it, and this initial true is returned.
        boolean bDebug = true;
        try {
            ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
            List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
            String mainProcessName = getPackageName();
            int myPid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                // Both checks are needed: this pid running under a name like package:push is a
                // secondary process, and the package name alone does not tell which process is
                // calling.
                if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                    return true;
                }
            }
            // Reached when the list was read but no entry matched this pid as the main process.
            bDebug = false;
        }catch (Exception e)
        {

        }
        return bDebug;
    }

    public void clearAppCache(){
        LogUtils.e("MyInterceptor","重启APP");
        ConversationManagerKit.getInstance().removeUnreadWatcher(null);
        // Logout is asynchronous and both callbacks do nothing, so the rest of this method runs
        // without waiting for it.
        TUIKit.logout(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                logout();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {

            }

            private void logout() {

            }
        });
        // The alias is read before the user preferences are cleared, since clearing would lose the
        // stored parentPhone; an empty string is used when none was stored.
        String alias = SPUtils.get(applicationContext,"user", "parentPhone","").toString();
        SPUtils.clear(getAppContext(),"user");
        SPUtils.clear(getAppContext(),"robot");
        TagAliasOperatorHelper.TagAliasBean bean = new TagAliasOperatorHelper.TagAliasBean();
        bean.action = 3;
        // The shared counter is incremented so that handleAction receives a new sequence number
        // for this request.
        TagAliasOperatorHelper.sequence ++;
        bean.alias = alias;
        bean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(getAppContext(), TagAliasOperatorHelper.sequence, bean);
        // The same alias is also removed from Mi push and vivo push, and their results are not
        // acted on.
        MiPushClient.unsetAlias(getAppContext(),alias,null);
        PushClient.getInstance(getApplicationContext()).unBindAlias(alias, new IPushActionListener() {
            @Override
            public void onStateChanged(int i) {

            }
        });
        // Finishing all activities comes last, after stored data and aliases have been cleared.
        ActivityStack.getInstance().finishAllActivity();
    }

}
