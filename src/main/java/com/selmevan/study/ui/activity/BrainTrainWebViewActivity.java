/*
 * Hosts a web game in an X5 bridge web view. initData reads the bundle from the intent, builds the
 * game URL and starts loading it while an ability audio plays behind a loading fragment. That
 * fragment is hidden once the page reaches 100% and either the audio has finished or a delay has
 * passed. While the activity is resumed, a one-second timer pushes BLE data to the page through
 * getAttention and four JS handlers answer the page; onPause cancels both. Game data posted by the
 * page goes through saveGame to the presenter, whose saveTrainingRecord callback shows the
 * completion dialog, and a Bluetooth disconnect finishes the activity.
 */
package com.selmevan.study.ui.activity;

import android.bluetooth.BluetoothGatt;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.google.gson.Gson;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.selmevan.baselibrary.aop.SingleClick;
import com.selmevan.baselibrary.aop.SingleClickAspect;
import com.selmevan.baselibrary.jsbridge.BridgeHandler;
import com.selmevan.baselibrary.jsbridge.CallBackFunction;
import com.selmevan.baselibrary.jsbridge.X5BridgeWebView;
import com.selmevan.baselibrary.ui.fragment.GameLoadingFragment;
import com.selmevan.baselibrary.utils.BleToolUtil;
import com.selmevan.baselibrary.utils.JsonUtil;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.injector.components.DaggerBrainTrainWebViewComponent;
import com.selmevan.study.injector.modules.BrainTrainWebViewModule;
import com.selmevan.study.net.retrofit.ConfigUtil;
import com.selmevan.study.presenter.impl.BrainTrainWebViewPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.view.BrainTrainWebViewView;
import com.selmevan.study.utils.AudioUtils;
import com.selmevan.study.utils.EvaluationUtils;
import com.selmevan.study.utils.GameRouteUtils;
import com.selmevan.study.widget.dialog.DialogWebGameComplete;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网页游戏
 */
public class BrainTrainWebViewActivity extends BaseActivity<BrainTrainWebViewPresenterImpl> implements BrainTrainWebViewView, DialogWebGameComplete.OnEventCallback {


    private static final String TAG = "BrainTrainWebViewActivity_TAG";

    /**
     * Cached SingleClick annotation of onGameReport. It is looked up by reflection on the first
     * call and reused afterwards.
     */
    private static Annotation singleClickAnnotation;
    /**
     * Static join-point description of onGameReport, built once in the static initializer;
     * onGameReport passes it to Factory.makeJP on every call.
     */
    private static JoinPoint.StaticPart onGameReportStaticPart;

    @BindView(R.id.webView)
    X5BridgeWebView webView;

    private BundleBean bundleBean;
    private String url;
    private String configProperty;
    private Disposable timerDisposable;
    private GameLoadingFragment gameLoadingFragment;
    private BleGattCallback bleGattCallback;
    /**
     * True from initView until the first hide of the loading overlay is scheduled or run, so later
     * 100% progress events don't hide it again.
     */
    private boolean firstEntry;
    /**
     * Set when page progress reaches 100; it tells the audio-complete callback that the page is
     * ready, so it may hide the overlay.
     */
    private boolean loadEnd;
    /**
     * Set when the intro audio finishes. It chooses between the 400 ms hide and the code-dependent
     * delay in onProgressChanged.
     */
    private boolean playEnd;
    /**
     * True between onResume and onPause; game data posted by the page is saved only while it is
     * set.
     */
    private boolean visible;

    static {
        // Runs before any instance exists, so onGameReportStaticPart is ready before onGameReport
        // can be called.
        initJoinPoints();
    }

    // AspectJ join point describing the execution of onGameReport
    private static void initJoinPoints() {
        Factory factory = new Factory("BrainTrainWebViewActivity.java", BrainTrainWebViewActivity.class);
        onGameReportStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onGameReport", "com.selmevan.study.ui.activity.BrainTrainWebViewActivity", "",
                        "", "", "void"), 394);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // startTimer disposes any earlier subscription first, so repeated resumes keep a single
        // timer running.
        startTimer();
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        // Handlers are registered again on every resume because onPause replaces them with null.
        registerUpWebViewHandler();
        visible = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the getAttention pushes while the activity is paused; onResume starts a new timer.
        if (null != timerDisposable && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        unRegisterUpWebViewHandler();
        visible = false;
    }

    @Override
    protected void onDestroy() {
        // Nulling the fragment makes any delayed hide runnable still pending skip it, since each
        // one checks for null.
        gameLoadingFragment = null;
        // Removing the BLE callback keeps a later disconnect from calling finish on a destroyed
        // activity.
        BleToolUtil.getInstance().removeCallback(bleGattCallback);
        AudioUtils.getInstance().stop();
        super.onDestroy();
    }

    @Override
    protected void initInjector() {
        DaggerBrainTrainWebViewComponent.builder().applicationComponent(getAppComponent())
                .brainTrainWebViewModule(new BrainTrainWebViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getSerializableExtra returns null when the "data" extra is missing, and the next line
        // then throws.
        bundleBean = (BundleBean) getIntent().getSerializableExtra("data");
        configProperty = bundleBean.getString("train_gameType");
        // The game type is appended directly to the base address; no separator is added here.
        url = ConfigUtil.RefuseFightIp + configProperty;
        initView();
    }

    private void initView() {
        gameLoadingFragment = GameLoadingFragment.init(getSupportFragmentManager(), R.id.layout_loading);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                // The hide logic runs only at 100%, while every progress value is still forwarded
                // to the fragment below.
                if (i == 100) {
                    loadEnd = true;
                    LogUtils.d(TAG, "firstEntry:" + firstEntry + ",playEnd:" + playEnd);
                    // If the audio has already ended, firstEntry is cleared at once. Otherwise it
                    // is cleared only inside the delayed runnable.
                    if (firstEntry) {
                        if (playEnd) {
                            firstEntry = false;
                            postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (null != gameLoadingFragment) {
                                        gameLoadingFragment.setVisibility(View.GONE);
                                    }
                                }
                            }, 400L);
                        } else {
                            // With an empty train_dim_code the delay is 0 ms and the overlay hides
                            // at once. A non-empty code waits 3000 ms, which gives the ability
                            // audio time to play.
                            int time = TextUtils.isEmpty(bundleBean.getString("train_dim_code")) ? 0 : 3000;
                            postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    firstEntry = false;
                                    if (null != gameLoadingFragment) {
                                        gameLoadingFragment.setVisibility(View.GONE);
                                    }
                                }
                            }, time);
                        }
                    }
                }
                // Progress is updated on every call, including after the overlay has been hidden.
                if (null != gameLoadingFragment) {
                    gameLoadingFragment.setProgress(i);
                }
            }
        });
        // Reset before loading so that only the coming load's 100% event can set it.
        loadEnd = false;
        webView.loadUrl(url);
        firstEntry = true;
        AudioUtils.getInstance().setOnPlayCompleteCallBack(new AudioUtils.OnPlayCompleteCallBack() {
            @Override
            public void onPlayCompleteCallBack() {
                playEnd = true;
                // The overlay is hidden here only if the page has already finished. Otherwise
                // onProgressChanged sees playEnd true and hides it 400 ms after loading ends.
                if (firstEntry && loadEnd) {
                    firstEntry = false;
                    removeCallbacks();
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (null != gameLoadingFragment)
                                gameLoadingFragment.setVisibility(View.GONE);
                        }
                    }, 400L);
                }
            }
        });
        // Reset before playback starts so the callback registered above is the only thing that
        // sets it.
        playEnd = false;
        // The audio to play is chosen from train_dim_code through EvaluationUtils.
        AudioUtils.getInstance().playCode(EvaluationUtils.getAbilityAudioByCode(bundleBean.getString("train_dim_code")));

        //蓝牙
        bleGattCallback = new BleGattCallback() {
            @Override
            public void onStartConnect() {

            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {

            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {

            }

            @Override
            public void onDisConnected(boolean b, BleDevice bleDevice, BluetoothGatt bluetoothGatt, int i) {
                // Only a disconnect acts: losing the device ends the session.
                BrainTrainWebViewActivity.this.finish();
            }
        };
        // collectData(true) here is paired with collectData(false) in saveGame; the same callback
        // is removed in onDestroy.
        BleToolUtil.getInstance().collectData(true).setBleGattCallback(bleGattCallback);
    }




        private void registerUpWebViewHandler() {
        // Replies with the current BLE request map serialized by Gson; the incoming data is only
        // logged.
        webView.registerHandler("postAttention", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e(TAG, "sendMsgToVue js返回：" + data);
                String s = new Gson().toJson(BleToolUtil.getInstance().getRequestMap());
                LogUtils.d(TAG, "postAttention:" + s);
                function.onCallBack(s);
            }

        });


        // This handler only logs what the page sends.
        webView.registerHandler("sendMsgToVue", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e(TAG, "sendMsgToVue js返回：" + data);
            }
        });
        webView.registerHandler("interrupt", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e(TAG, "interrupt js返回：" + data);
                // Replies {"code":200} before calling finish, so the page gets its answer before
                // the activity closes.
                JSONObject object=new JSONObject();
                try {
                    object.put("code",200);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                function.onCallBack(object.toString());
                finish();
            }
        });


        //保存游戏数据
        webView.registerHandler("sendMsgToAndroidAndIOS", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e(TAG, "sendMsgToAndroidAndIOS js返回：" + data);
                JSONObject object=new JSONObject();
                try {
                    object.put("code",200);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                function.onCallBack(object.toString());
                // The page is always answered with code 200, but the record is saved only while
                // the activity is in the foreground.
                if (visible) {
                    saveGame(data);
                }
            }
        });


    }

    private void saveGame(String data) {
        // For example: {"trainingPlanId": planId, "waveData": {...}, "gameData": {...}}, with
        // waveData left out when the wave map is null or empty.
        Map<String, Object> params = new HashMap<>();
        params.put("trainingPlanId", bundleBean.getString("train_planId"));

        Map<String, Object> trainData = BleToolUtil.getInstance().getBrainDataFormat();
        if (null != trainData && 0 != trainData.keySet().size())
            params.put("waveData", trainData);
        // data is the page's JSON string, converted to a map so it nests as an object in the
        // request.
        params.put("gameData", JsonUtil.jsonToMap(data));
        getP().saveTrainingRecord(params);
        // Collection is turned off after the request is handed to the presenter.
        BleToolUtil.getInstance().collectData(false);
    }

    private void unRegisterUpWebViewHandler() {
        // Registering null under each name replaces the handler; the names must match those in
        // registerUpWebViewHandler.
        webView.registerHandler("postAttention", null);
        webView.registerHandler("sendMsgToVue", null);
        webView.registerHandler("interrupt", null);
        webView.registerHandler("sendMsgToAndroidAndIOS", null);
    }

    private void startTimer() {
        if (null != timerDisposable && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        // interval emits every second, by default on RxJava's computation scheduler, so results
        // are moved to the main thread before the web view is touched.
        timerDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        // Data is pushed only while the BLE tool reports that it is collecting.
                        if (BleToolUtil.getInstance().getCollect())
                            setDateToWeb(BleToolUtil.getInstance().getRequestMap());
                    }
                });
    }

    /**
     * Serializes the map with Gson and sends it to the page's getAttention handler; the page's
     * reply is ignored.
     */
    public void setDateToWeb(Map<String, Object> map) {
        String s = new Gson().toJson(map);
        LogUtils.d(TAG, "getAttention:" + s);
        webView.callHandler("getAttention", s, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
            }
        });
    }

    @Override
    public void saveTrainingRecord(Object data) {
        // Shows the completion dialog after the record is saved; closing the dialog finishes the
        // activity.
        GameRouteUtils.getInstance().setCurGameStatus("started");
        DialogWebGameComplete dialog = new DialogWebGameComplete(this,-100d, true);
        dialog.setOnDialogStateCallback(new DialogWebGameComplete.OnDialogStateCallback() {
            @Override
            public void dialogClose() {
                BrainTrainWebViewActivity.this.finish();
            }
        });
        // The button image depends on whether the game route is complete, which matches what
        // onGameReportBody does when tapped.
        dialog.getBtn().setImageResource(GameRouteUtils.getInstance().isComplete() ? R.mipmap.ic_train_complete_pass_all : R.mipmap.ic_train_complete_next);
        dialog.setOnEventCallback(this);
        dialog.show();
    }

    /**
     * These dialog callbacks are left empty; onGameReport is the only dialog event acted on here.
     */
    @Override
    public void onExit() {

    }

    @Override
    public void onGamePass() {

    }

    @Override
    public void onGameFail() {

    }

    /**
     * Does the work of onGameReport: it goes to the next training while the route is incomplete
     * and finishes the activity otherwise. It is reached only through the closure's run.
     */
    static final void onGameReportBody(BrainTrainWebViewActivity activity, JoinPoint joinPoint) {
        if (!GameRouteUtils.getInstance().isComplete()) {
            GameRouteUtils.getInstance().toNextTrain(activity);
        } else {
            activity.finish();
        }
    }

    // Runs the body through SingleClickAspect to suppress repeated clicks
    @SingleClick
    @Override
    public void onGameReport() {
        try {
            // A new join point is made on every call from the static part, with this as both the
            // target and the this-object.
            JoinPoint joinPoint = Factory.makeJP(onGameReportStaticPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // state order must match the casts in the closure's run: the activity at index 0, the
            // join point at index 1.
            Object[] state = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new BrainTrainWebViewActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            // The annotation is looked up on the first call and cached in a static field for later
            // calls.
            if (annotation == null) {
                annotation = BrainTrainWebViewActivity.class.getDeclaredMethod("onGameReport")
                        .getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            // The aspect receives the closure and the annotation, and it decides whether to
            // proceed into onGameReportBody.
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, is rethrown as it is rather than wrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_brain_train_webview;
    }

    /**
     * Because of the unchecked cast to T, the compiler lets any Throwable be thrown without being
     * declared. The RuntimeException return type only lets callers write throw rethrow(...); the
     * method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
