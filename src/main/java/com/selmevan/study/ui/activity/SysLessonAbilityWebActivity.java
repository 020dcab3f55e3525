/*
 * Hosts an H5 ability-training game in a bridge WebView: initData builds the game URL from
 * ConfigUtil.BaseIp plus train_gameType, and initView loads it while an intro audio clip plays
 * under a loading overlay. The flags firstEntry, loadEnd and playEnd decide when that overlay is
 * hidden, using the page's readiness call and the audio completion. The sendMsgToVue bridge call
 * stores its callback in mFunction and requests the game configuration, and the presenter's answer
 * reaches getSysAbilityConfig, which replies through that callback. When the page posts results
 * through sendMsgToAndroidAndIOS, uploadData scores and saves them and shows a completion dialog
 * whose buttons reload the game or open SysLessonReportActivity.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import butterknife.BindView;

import com.google.gson.Gson;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.selmevan.baselibrary.jsbridge.BridgeHandler;
import com.selmevan.baselibrary.jsbridge.CallBackFunction;
import com.selmevan.baselibrary.jsbridge.X5BridgeWebView;
import com.selmevan.baselibrary.ui.fragment.GameLoadingFragment;
import com.selmevan.baselibrary.utils.JsonUtil;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.AbilityGameDataBean;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.injector.components.DaggerSysLessonAbilityWebComponent;
import com.selmevan.study.injector.modules.SysLessonAbilityWebModule;
import com.selmevan.study.net.retrofit.ConfigUtil;
import com.selmevan.study.presenter.impl.SysLessonAbilityWebPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.view.SysLessonAbilityWebView;
import com.selmevan.study.utils.AudioUtils;
import com.selmevan.study.utils.EvaluationUtils;
import com.selmevan.study.utils.GameRouteUtils;
import com.selmevan.study.widget.dialog.DialogWebGameComplete;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Desc:系统课-能力专项训练-H5游戏界面
 */
public class SysLessonAbilityWebActivity extends BaseActivity<SysLessonAbilityWebPresenterImpl> implements
        SysLessonAbilityWebView, DialogWebGameComplete.OnEventCallback {
    private static final String TAG = "SysLessonAbilityWebActivity_TAG";
    @BindView(R.id.webview)
    X5BridgeWebView webView;
    /**
     * Set only after the WebView's onPause call succeeded, so onResume resumes the WebView only
     * when it was actually paused.
     */
    private boolean isOnPause;
    private BundleBean bundleBean;
    /**
     * Starts as the base address; initData appends the game path and "?isiPhoneX=1" once.
     */
    private String mUrl = ConfigUtil.BaseIp;
    /**
     * Callback from the most recent sendMsgToVue call; getSysAbilityConfig replies through it, so
     * a config response is expected only after that call has arrived.
     */
    private CallBackFunction mFunction;

    /**
     * sendMsgToVue sets loadEnd, and each reload clears it; the audio completion callback sets
     * playEnd. firstEntry is cleared once the overlay has been hidden or scheduled to hide, so
     * later reloads leave the overlay alone.
     */
    private boolean firstEntry;//是否是第一次进入
    private boolean loadEnd;//页面加载完成
    private boolean playEnd;//音频播放完成
    private GameLoadingFragment gameLoadingFragment;

    @Override
    protected void onResume() {
        super.onResume();
        // The WebView's onResume is looked up by name and invoked through reflection; any failure
        // is printed and otherwise ignored.
        try {
            if (isOnPause) {
                if (webView != null) {
                    Method onResume = webView.getClass().getMethod("onResume");
                    onResume.invoke(webView, (Object[]) null);
                }
                isOnPause = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (webView != null) {
                // Same reflective call for onPause; if it throws, isOnPause stays false.
                Method onPause = webView.getClass().getMethod("onPause");
                onPause.invoke(webView, (Object[]) null);
                isOnPause = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        collectStayTimeBuryingPointInfo("USER", "SYSTEM_COURSE_ABILITY_TRAIN");
        // Clears the callback on the AudioUtils singleton so a clip that ends after destruction
        // does not run code against this activity's views.
        AudioUtils.getInstance().setOnPlayCompleteCallBack(null);
        // The WebView is detached from its parent before destroy() is called.
        ViewParent parent = webView.getParent();
        if (parent != null && (parent instanceof ViewGroup)) {
            ((ViewGroup) parent).removeView(webView);
        }
        webView.destroy();
        super.onDestroy();
    }

    @Override
    protected void initInjector() {
        DaggerSysLessonAbilityWebComponent.builder().applicationComponent(getAppComponent())
                .sysLessonAbilityWebModule(new SysLessonAbilityWebModule(this))
                .build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exp_lession_web;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // bundleBean carries every train_* key read below; without it only a toast is shown and
        // initView is never called.
        this.bundleBean = (BundleBean) getIntent().getSerializableExtra("data");
        if (bundleBean == null) {
            ToastUtils.showToastAtCenter("data is null");
            return;
        } else {
            // When train_gameType is null only a toast is shown, mUrl stays the bare base address,
            // and initView still loads it.
            if (bundleBean.getString("train_gameType") == null) {
                ToastUtils.showToastAtCenter("游戏链接地址错误");
            } else {
                mUrl += bundleBean.getString("train_gameType") + "?isiPhoneX=1";
            }
        }
        LogUtils.d(TAG, "gameUrl:" + mUrl);
        initView();
    }

    private void initView() {
        // Handlers are registered before loadUrl so the page can call them as soon as its scripts
        // run.
        registerWebViewHandler();

        firstEntry = true;
        gameLoadingFragment = GameLoadingFragment.init(getSupportFragmentManager(), R.id.layout_loading);
        // Page load progress (0 to 100) drives the overlay's progress display.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                gameLoadingFragment.setProgress(i);
            }
        });

        // Reset before loading; it becomes true only when the page calls sendMsgToVue.
        loadEnd = false;
        webView.loadUrl(mUrl);

        AudioUtils audioUtils = AudioUtils.getInstance();
        audioUtils.setOnPlayCompleteCallBack(new AudioUtils.OnPlayCompleteCallBack() {
            @Override
            public void onPlayCompleteCallBack() {
                playEnd = true;
                if (firstEntry && loadEnd) {
                    firstEntry = false;
                    removeCallbacks();
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            gameLoadingFragment.setVisibility(View.GONE);
                        }
                    }, 100);
                }
            }
        });
        // Reset before playing the clip that EvaluationUtils picks from train_dim_code.
        playEnd = false;
        audioUtils.playCode(EvaluationUtils.getAbilityAudioByCode(bundleBean.getString("train_dim_code")));
    }

    private void registerWebViewHandler() {
        // The page calls this when it is ready. Each call, including those after a reload,
        // replaces mFunction and requests the configuration again.
        webView.registerHandler("sendMsgToVue", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e(TAG, "sendMsgToVue js返回：" + data);
                mFunction = function;
                getExpGameConfig();

                loadEnd = true;
                LogUtils.d(TAG, "firstEntry:" + firstEntry + ",playEnd:" + playEnd);
                // Only on first entry: if the audio already ended, the overlay is hidden after 400
                // ms. Otherwise it waits 3000 ms when train_dim_code is non-empty, or 0 ms when it
                // is empty.
                if (firstEntry) {
                    if (playEnd) {
                        firstEntry = false;
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                gameLoadingFragment.setVisibility(View.GONE);
                            }
                        }, 400);
                    } else {
                        int delayTime = 0;
                        if (!TextUtils.isEmpty(bundleBean.getString("train_dim_code"))) {
                            delayTime = 3000;
                        }
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // firstEntry stays true until this delayed hide runs, so the audio
                                // callback can still hide the overlay sooner during the wait.
                                firstEntry = false;
                                gameLoadingFragment.setVisibility(View.GONE);
                            }
                        }, delayTime);
                    }
                }
            }
        });

        // Replies {"code":200} before finish() so the page receives its answer.
        webView.registerHandler("interrupt", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e(TAG, "interrupt js返回：" + data);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("code", 200);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                function.onCallBack(jsonObject.toString());

                finish();
            }
        });

        webView.registerHandler("sendMsgToAndroidAndIOS", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e(TAG, "sendMsgToAndroidAndIOS js返回：" + data);
                // The raw payload is kept for onGameReport, acknowledged with code 200, then
                // scored and saved.
                jsonData = data;
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("code", 200);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                function.onCallBack(jsonObject.toString());

                uploadData(data);
            }
        });
    }

    private void getExpGameConfig() {
        Map<String, Object> params = new HashMap<>();
        params.put("childAge", getChildAge());
        // The duration is fixed at 5; itemId comes from train_id.
        params.put("duration", 5);
        params.put("itemId", bundleBean.getString("train_id"));
        getP().getSysAbilityConfig(params);
    }

    private String jsonData;

    /**
     * Turns the page's result JSON into a map and derives a score for train_id 208 or 207; any
     * other game must already carry "score". The record is saved with train_planId through the
     * presenter, the play count is advanced and the completion dialog is shown.
     */
    private void uploadData(String data) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> gameData;
        gameData = JsonUtil.jsonToMap(data);
        if ("208".equals(bundleBean.getString("train_id"))) {
            // For 208, each wrong answer costs 25 points, with a floor of 25. For example,
            // wrongCnt 2 gives 50, and wrongCnt 4 gives 0, which is stored as 25. answerCost is
            // renamed to lvCostTime.
            int score = 100 - StrUtils.str2Num(gameData.get("wrongCnt") + "").intValue() * 25;//100 - wrongCnt*25
            gameData.put("score", score < 25 ? 25 : score);
            gameData.put("lvCostTime", gameData.get("answerCost"));
            gameData.remove("answerCost");
        } else if ("207".equals(bundleBean.getString("train_id"))) {
            int rightCnt = StrUtils.str2Num(gameData.get("rightCnt") + "").intValue();
            int wrongCnt = StrUtils.str2Num(gameData.get("wrongCnt") + "").intValue();
            // For 207, correctRate is 1 - wrongRate, so wrongRate 0.25 gives score 75.0. A rate of
            // 0 forces score 20 and stores correctRate as 0.2. No answers at all (both counts 0)
            // also gives 20.
            float wrongRate = StrUtils.str2Num(gameData.get("wrongRate") + "").floatValue();
            float correctRate = 1 - wrongRate;
            gameData.put("correctRate", correctRate);
            if (correctRate == 0) {
                gameData.put("score", 20);
                gameData.put("correctRate", 0.2);
            } else if (rightCnt == 0 && wrongCnt == 0) {
                gameData.put("score", 20);
            } else {
                gameData.put("score", correctRate * 100);
            }
        }
        // Read back from the map whichever branch set it, then shown in the dialog.
        double score = StrUtils.str2Num(gameData.get("score") + "").doubleValue();
        params.put("gameData", gameData);
        params.put("trainingPlanId", bundleBean.getString("train_planId"));
        getP().saveTrainingRecord(params);

        float play_val = bundleBean.getFloat("train_play_val");
        float standard_val = bundleBean.getFloat("train_standard_val");
        // Progress is counted in plays only when train_unit is "次". For example, play_val 2
        // becomes 3, and with train_standard_val 3 the dialog is told the standard is met.
        if ("次".equals(bundleBean.getString("train_unit"))) {
            play_val += 1;
        }

        // Written back to bundleBean so the report screen receives the new count, and to
        // GameRouteUtils for route progress.
        bundleBean.put("train_play_val", play_val);
        GameRouteUtils.getInstance().setCurGamePlayVal(play_val + "");//更新游戏进度
        DialogWebGameComplete dialogWebGameComplete = new DialogWebGameComplete(this, score,
                play_val >= standard_val);
        // Closing the dialog finishes this screen; its other buttons arrive at onGamePass,
        // onGameFail or onGameReport through OnEventCallback.
        dialogWebGameComplete.setOnDialogStateCallback(new DialogWebGameComplete.OnDialogStateCallback() {
            @Override
            public void dialogClose() {
                finish();
            }
        });
        dialogWebGameComplete.setOnEventCallback(this);
        dialogWebGameComplete.show();
    }

    @Override
    public void getSysAbilityConfig(List<AbilityGameDataBean> list) {
        // With a null list only a toast is shown, and the page receives no reply.
        if (list == null) {
            ToastUtils.showToastAtCenter("没有获取到游戏配置信息");
        } else {
            for (AbilityGameDataBean bean : list) {
                // Every item gets showGameTime 0 (timer hidden) before the list is serialized with
                // Gson.
                bean.setShowGameTime(0);//是否显示进度条时间计时 0不显示
            }
            String js = new Gson().toJson(list);

            LogUtils.e(TAG, "配置游戏接口返回 sendMsgToVue js发出：" + js);
            mFunction.onCallBack(js);
        }
    }

    @Override
    public void saveTrainingRecord(Object o) {

    }

    @Override
    public void onGamePass() {
        // Reloading replays the game. firstEntry is already false, so the overlay stays hidden.
        // loadEnd waits for the next sendMsgToVue call, which fetches the configuration again.
        loadEnd = false;
        webView.reload();
    }

    @Override
    public void onGameFail() {
        loadEnd = false;
        webView.reload();
    }

    @Override
    public void onGameReport() {
        // The report screen gets the last raw game JSON and the updated bundleBean; this screen
        // then finishes.
        Bundle data = new Bundle();
        data.putString("gameJson", jsonData);
        data.putSerializable("data", bundleBean);
        toActivity(SysLessonReportActivity.class, data);
        finish();
    }

    @Override
    public void onExit() {

    }
}
