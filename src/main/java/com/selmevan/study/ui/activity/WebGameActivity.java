/*
 * Hosts a web-based training game in a bridge-enabled WebView and connects it to native audio,
 * Bluetooth brain-data collection and training-record saving. initData asks the presenter for the
 * game URL and registers three bridge handlers: "getParam" hands the page its launch parameters,
 * "onState" reports progress and level events, and "onData" delivers each round's result JSON. The
 * first "continue" reply to the page is held back until the intro audio has finished and the page
 * has reported "loaded", whichever happens last; the flags firstEntry, playEnd and loadEnd
 * coordinate this. Results go through saveGame, then saveRecord, then the presenter, then
 * saveTrainingRecordResult, which shows a completion dialog whose buttons either resume the page
 * or navigate away. While the activity is resumed, a one-second timer pushes collected device data
 * to the page.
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
import com.lxj.xpopup.XPopup;
import com.selmevan.baselibrary.aop.SingleClick;
import com.selmevan.baselibrary.jsbridge.BridgeHandler;
import com.selmevan.baselibrary.jsbridge.CallBackFunction;
import com.selmevan.baselibrary.jsbridge.X5BridgeWebView;
import com.selmevan.baselibrary.ui.fragment.GameLoadingFragment;
import com.selmevan.baselibrary.utils.BleToolUtil;
import com.selmevan.baselibrary.utils.ConstantsBase;
import com.selmevan.baselibrary.utils.JsonUtil;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.baselibrary.widget.dailog.DialogUseBrainTip;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.SaveGameDataBean;
import com.selmevan.study.bean.response.UploadFileResponse;
import com.selmevan.study.injector.components.DaggerWebGameComponent;
import com.selmevan.study.injector.modules.WebGameModule;
import com.selmevan.study.presenter.impl.WebGamePresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.view.WebGameView;
import com.selmevan.study.utils.AudioUtils;
import com.selmevan.study.utils.EvaluationUtils;
import com.selmevan.study.utils.GameRouteUtils;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.widget.dialog.DialogWebGameComplete;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class WebGameActivity extends BaseActivity<WebGamePresenterImpl> implements WebGameView,
        DialogWebGameComplete.OnEventCallback {

    /**
     * Game ids compared against gameId to pick special handling: image upload, an immediate save
     * on every result, and the route-based completion flow.
     */
    private final static String TAG = "WebGameActivity_TAG";
    private final static String SPEC_GAME_ID_DRAW = "51";
    private final static String SPEC_GAME_ID_CAR = "53";
    private final static String SPEC_GAME_LOTUS = "54";
    private final static String SPEC_GAME_AIRPLANE = "55";
    private final static String SPEC_GAME_LINE_LIGHT = "57";

    @BindView(R.id.webView)
    X5BridgeWebView webView;

    /**
     * Session token after URL encoding, sent to the page in the getParam reply.
     */
    private String encoderToken;
    /**
     * Reply channel from the most recent "onState" call. Every later "continue" sent from audio,
     * dialogs or lifecycle goes through it, so it stays null until the page first reports a state.
     */
    private CallBackFunction callBackFunction;

    private String gameId;
    private String enterType;
    /**
     * Level sent to the page. It is forced to 0 when the bundle's teach flag is "N", restored from
     * the bundle on "endguide", raised by one on a free-experience pass, and replaced by the
     * server's end level after a save.
     */
    private int gameLevel;

    /**
     * Filled from each "onData" result and read by the pass check and by saveRecord.
     */
    private double playScore;
    private double lvCostTime;
    /**
     * Raw result JSON from the last "onData". saveGame and saveRecord parse it again, so a save
     * triggered before any result has arrived has no data to parse.
     */
    private String gameJson;

    private boolean firstEntry; //是否第一次进入
    private boolean playEnd; //语音是否播放完成
    private boolean loadEnd; //游戏资源是否加载完成
    private GameLoadingFragment gameLoadingFragment;
    private UploadFileResponse uploadFileResponse;
    private BleGattCallback bleGattCallback;

    /**
     * One-second push timer. It is created in onResume and disposed in onPause, so device data
     * reaches the page only while the activity is visible.
     */
    private Disposable timerDisposable;

    private DialogUseBrainTip dialogUseBrain;


    @Override
    protected void initInjector() {
        DaggerWebGameComponent
                .builder()
                .applicationComponent(getAppComponent())
                .webGameModule(new WebGameModule(this))
                .build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_game;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();

        enterType = bundleBean.getString("enterType");
        gameLevel = bundleBean.getInt("web_game_level");
        if ("N".equals(bundleBean.getString("web_game_teach"))) {
            gameLevel = 0;
        }
        gameId = bundleBean.getString("web_game_id");

        try {
            encoderToken = URLEncoder.encode(getToken(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        dialogUseBrain = new DialogUseBrainTip(this);
        dialogUseBrain.setConfirmResponseCallBack(new DialogUseBrainTip.ConfirmCallBack() {
            @Override
            public void onConfirm() {
                // Confirming the tip lets the paused game go on. The stored preference also
                // changes the mode that getParam reports on the next launch.
                callBackFunction.onCallBack("continue");
                if (TextUtils.isEmpty(SPUtils.get(context, "user", "use_brain_tips_dialog", "") + "")) {
                    SPUtils.put(context, "user", "use_brain_tips_dialog", "true");
                }
            }
        });

        // The URL arrives later in getGameUrl. The handlers below only answer page calls, so they
        // are registered before that page starts loading.
        getP().getGameUrl();
        registerWebViewHandler();

        firstEntry = true;
        gameLoadingFragment = GameLoadingFragment.init(getSupportFragmentManager(), R.id.layout_loading);
        gameLoadingFragment.setOnExitClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        gameLoadingFragment.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry repeats the whole URL request, which reloads the page and makes it ask
                // getParam again.
                getP().getGameUrl();
            }
        });
        gameLoadingFragment.setOnTimeOutCallBack(new GameLoadingFragment.OnTimeOutCallBack() {
            @Override
            public void onTimeOut() {
                webView.loadUrl("");
            }
        });
        AudioUtils audioUtils = AudioUtils.getInstance();
        audioUtils.setOnPlayCompleteCallBack(new AudioUtils.OnPlayCompleteCallBack() {
            @Override
            public void onPlayCompleteCallBack() {

                playEnd = true;
                // All three conditions must hold because the page may finish loading before or
                // after the audio. Whichever event comes last sends the single first "continue".
                if (firstEntry && callBackFunction != null && loadEnd) {

                    firstEntry = false;
                    // The "loaded" handler's delayed start does not re-check firstEntry. Clearing
                    // pending callbacks here keeps it from sending a second "continue" after this
                    // one.
                    removeCallbacks();
                    callBackFunction.onCallBack("continue");

                    // The loading cover is hidden 400 ms after the game is told to start, not at
                    // the same moment.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (gameLoadingFragment != null) {
                                gameLoadingFragment.setVisibility(View.GONE);
                            }
                        }
                    }, 400);

                    LogUtils.d(TAG, "onPlayCompleteCallBack");
                }
            }
        });
        // playEnd is reset just before playback starts, so only this clip's completion can satisfy
        // the start condition.
        playEnd = false;
        audioUtils.playCode(EvaluationUtils.getAbilityAudioByCode(bundleBean.getString("train_dim_code")));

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
            public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice,
                                       BluetoothGatt gatt, int status) {
                // Losing the Bluetooth connection ends the game screen. The other connection
                // events are ignored.
                finish();
            }
        };
        // Data collection is switched on and the callback registered on the shared Bluetooth
        // helper. onDestroy removes this same callback object.
        BleToolUtil.getInstance().collectData(true).setBleGattCallback(bleGattCallback);
    }

    @Override
    public void onExit() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // startTimer disposes any previous subscription first, so repeated resumes never stack
        // timers.
        startTimer();
        // A start that onPause cancelled after "loaded" arrived is sent again here.
        if (firstEntry && loadEnd && callBackFunction != null) {
            firstEntry = false;
            callBackFunction.onCallBack("continue");
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (gameLoadingFragment != null) {
                        gameLoadingFragment.setVisibility(View.GONE);
                    }
                }
            }, 400);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }

        // Pausing stops the intro audio. Its completion callback then may not fire, which is why
        // onResume repeats the start check.
        AudioUtils.getInstance().stop();
        removeCallbacks();
    }

    @Override
    protected void onDestroy() {
        LogUtils.d(TAG, "onDestroy");
        if (dialogUseBrain != null) {
            dialogUseBrain.dismiss();
            dialogUseBrain = null;
        }
        gameLoadingFragment = null;
        // The shared audio and Bluetooth singletons would otherwise keep callbacks that point at
        // this finished activity.
        AudioUtils.getInstance().setOnPlayCompleteCallBack(null);

        BleToolUtil.getInstance().removeCallback(bleGattCallback);
        super.onDestroy();
    }

    private void registerWebViewHandler() {

        webView.registerHandler("getParam", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // A new parameter request means the page is loading again, so the loaded flag is
                // cleared until "loaded" arrives.
                loadEnd = false;
                BleToolUtil.getInstance().collectData(true);
                JSONObject params = new JSONObject();
                try {
                    params.put("gameid", gameId);
                    params.put("level", gameLevel);
                    params.put("token", encoderToken);
                    // The mode is "3" without Bluetooth. With Bluetooth it depends on whether the
                    // brain-tip dialog has ever been confirmed, which sets the stored value
                    // "true".
                    String mode = "3";
                    if (ConstantsBase.USE_BLE) {
                        if ("true".equals(SPUtils.get(context, "user", "use_brain_tips_dialog", ""))) {
                            mode = "27";
                        } else {
                            mode = "31";
                        }
                    }
                    params.put("mode", mode);
                    params.put("age", getAge());
                    params.put("gradeCode", getGradeCode());

                    LogUtils.e(TAG, "mode:" + mode + ",getParam:" + params.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // If a put fails, the reply still carries whatever fields were added before the
                // failure.
                function.onCallBack(params.toString());
            }
        });

        webView.registerHandler("onState", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e(TAG, "onState js返回：" + data);

                // Stored before any branch, so every state message, including progress ticks,
                // replaces the reply channel used by later "continue" calls.
                callBackFunction = function;

                //进度
                if (firstEntry && data.contains("loading:") && gameLoadingFragment != null) {
                    // The fraction after the prefix is scaled to a percent and truncated. For
                    // example, "loading:0.456" becomes 45.6 and shows as 45.
                    gameLoadingFragment.setProgress((int) (StrUtils.str2Num(data.replace("loading:", "")).floatValue() * 100));
                }

                if (data.contains("xinhaoBtnPos")) {
                    // The marker is removed and the rest parsed as a JSON object with x and y. The
                    // y value is negated before it is passed to the dialog's rotate animator.
                    Map<String, Object> map = JsonUtil.jsonToMap(data.replace("xinhaoBtnPos", ""));
                    float posX = StrUtils.str2Num(map.get("x") + "").floatValue();
                    float posY = -StrUtils.str2Num(map.get("y") + "").floatValue();

                    LogUtils.d(TAG, "posX:" + posX + ",poxY:" + posY);
                    DialogUseBrainTip.RotateAnimator animator = new DialogUseBrainTip.RotateAnimator(posX, posY);

                    new XPopup.Builder(WebGameActivity.this)
                            .customAnimator(animator)
                            .asCustom(dialogUseBrain)
                            .show();
                }

                // Exact-match switch: prefixed messages such as progress or button positions fall
                // through to the default case.
                switch (data) {
                    case "loaded": //加载完成
                        loadEnd = true;
                        LogUtils.d(TAG, "firstEntry:" + firstEntry + ",playEnd:" + playEnd);
                        // On the first load, the game starts only after the audio has played, or
                        // after a timed wait. Later loads reply at once.
                        if (firstEntry) {
                            if (playEnd) {
                                firstEntry = false;
                                callBackFunction.onCallBack("continue");

                                postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (gameLoadingFragment != null) {
                                            gameLoadingFragment.setVisibility(View.GONE);
                                        }
                                    }
                                }, 400);
                            } else {
                                // With an ability code the wait is 3000 ms, since audio was
                                // requested for that code. Without one the game starts on the next
                                // loop turn.
                                int delayTime = !TextUtils.isEmpty(bundleBean.getString("train_dim_code"))
                                        ? 3000 : 0;
                                postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        firstEntry = false;
                                        callBackFunction.onCallBack("continue");

                                        postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (gameLoadingFragment != null) {
                                                    gameLoadingFragment.setVisibility(View.GONE);
                                                }
                                            }
                                        }, 400);
                                    }
                                }, delayTime);
                            }
                        } else {
                            callBackFunction.onCallBack("continue");
                        }
                        break;
                    case "gameleave": //结束
                        finish();
                        break;
                    case "endguide": //教学引导结束
                        // Teaching runs at level 0, so once the guide ends the real level from the
                        // bundle is used again.
                        gameLevel = bundleBean.getInt("web_game_level");
                        break;
                    case "passlevel": //关卡通过
                        LogUtils.e(TAG, "playScore：" + playScore);
                        // Free-experience plays are never saved. A score of 85 moves to the next
                        // level, while 79 closes the game.
                        if ("TRAIN_EXP_FREE".equals(enterType)) {
                            if (playScore >= 80) {
                                gameLevel++;
                            } else {
                                finish();
                            }
                        } else {
                            saveGame();
                        }
                        break;
                    case "passalllevel": //全部关卡通过
                        if (!"TRAIN_EXP_FREE".equals(enterType)) {
                            // Marks the whole run as passed in the bundle, which saveRecord
                            // forwards to the finish screen through bundleBean.
                            bundleBean.put("train_pass_all", "1");
                            saveGame();
                        }
                        break;
                    case "gameover": //游戏结束
                        break;
                    default:
                        break;
                }
            }
        });

        webView.registerHandler("onData", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e(TAG, "onData js返回：" + data);
                gameJson = data;

                // Collection stops when a result arrives. saveRecord reads the brain data gathered
                // up to this point.
                BleToolUtil.getInstance().collectData(false);
                Map<String, Object> requestRef = new HashMap<>();

                Map<String, Object> gameDataMap = JsonUtil.jsonToMap(data);
                // Missing fields come through as "null" text and are parsed by str2Num. playScore
                // and lvCostTime keep the last round's values until the next result.
                playScore = StrUtils.str2Num(gameDataMap.get("score") + "").doubleValue();
                lvCostTime = StrUtils.str2Num(gameDataMap.get("lvCostTime") + "").doubleValue();
                requestRef.put("gameData", gameDataMap);
                // This game saves on every result. Other games save only on "passlevel" or
                // "passalllevel".
                if (SPEC_GAME_ID_CAR.equals(gameId)) { //赛车
                    saveGame();
                }

                // The page is told to continue right away, independent of any save in progress.
                function.onCallBack("continue");
            }
        });
    }

    /**
     * 保存游戏记录
     */
    private void saveGame() {
        // For this game the drawing is uploaded first, under a millisecond-timestamp name. The
        // upload reply calls uploadFileBase64, which continues with saveRecord.
        if (SPEC_GAME_ID_DRAW.equals(gameId)) { //创意画板
            Map<String, Object> map = JsonUtil.jsonToMap(gameJson);
            String imgBase64 = map.get("imgBase64") + "";
            getP().uploadFileBase64(System.currentTimeMillis() + "androidGameImg", imgBase64);
        } else {
            saveRecord();
        }
    }

    @Override
    public void uploadFileBase64(UploadFileResponse uploadFileResponse) {
        this.uploadFileResponse = uploadFileResponse;
        saveRecord();
    }

    private void saveRecord() {
        //训练记录
        bundleBean.put("has_save", "true");
        bundleBean.put("train_playScore", playScore);
        bundleBean.put("train_gameJson", gameJson);
        bundleBean.put("train_brainData", BleToolUtil.getInstance().getBrainDataFormat());
        Map<String, Object> requestRef = new HashMap<>();
        requestRef.put("trainingPlanId", bundleBean.getString("train_planId")); //训练计划id
        // Wave data is sent only when the formatted brain data has at least one key. An empty or
        // null map leaves the field out.
        if (BleToolUtil.getInstance().getBrainDataFormat() != null
                && BleToolUtil.getInstance().getBrainDataFormat().keySet().size() != 0) {
            requestRef.put("waveData", bundleBean.get("train_brainData")); //训练波
        }
        Map<String, Object> gameDataMap = JsonUtil.jsonToMap(gameJson);
        if (SPEC_GAME_ID_DRAW.equals(gameId)) { //创意画板
            // uploadFileResponse stays null if no upload reply has arrived, and then the picture
            // field is left out.
            if (uploadFileResponse != null) {
                gameDataMap.put("picResource", uploadFileResponse.getAbsoluteUrl()); //图片地址（创意画板）
            }
        }
        requestRef.put("gameData", gameDataMap); //游戏结束返回数据

        requestRef.put("version", "1"); //版本号
        getP().saveTrainingRecordResult(requestRef);
    }

    @Override
    public void getGameUrl(Map<String, String> result) {
        // The game id is appended directly to the returned base URL, with no separator added.
        String gameUrl = result.get("gameUrl") + gameId;
        webView.loadUrl(gameUrl);
        LogUtils.d(TAG, "gameUrl:" + gameUrl);
    }

    @Override
    public void saveTrainingRecordResult(SaveGameDataBean result) {
        // The current level and zero stars are used when the server result is null.
        int nextLevel = gameLevel;
        int starCount = 0;

        if (result != null) {
            nextLevel = StrUtils.str2Num(result.getEndLevel()).intValue();
            starCount = StrUtils.str2Num(result.getStarCount()).intValue();
        }

        float playVal = bundleBean.getFloat("train_play_val");
        float standardVal = bundleBean.getFloat("train_standard_val");
        String unit = bundleBean.getString("train_unit");
        LogUtils.d(TAG, "gameLevel:" + gameLevel + "nextLevel:" + nextLevel + "starCount:" + starCount);

        // Play progress counts one per round when the unit is "次". Otherwise it adds lvCostTime
        // divided by 60, so 90 adds 1.5 and 30 adds 0.5.
        if ("次".equals(unit)) {
            ++playVal;
        } else {
            playVal += (lvCostTime / 60);
        }
        bundleBean.put("train_play_val", playVal);
        GameRouteUtils.getInstance().setCurGamePlayVal(playVal + "");
        LogUtils.d(TAG, "unit:" + unit + "playVal:" + playVal + ",standardVal:" + standardVal);

        DialogWebGameComplete dialogWebGameCompleteNew;
        // These two games follow the training route. The button image shows either pass-all or
        // next, depending on whether the route is complete, and the target check is not used.
        if (SPEC_GAME_LOTUS.equals(gameId) || SPEC_GAME_AIRPLANE.equals(gameId)) { //荷花 //飞机
            GameRouteUtils.getInstance().setCurGameStatus("started");
            dialogWebGameCompleteNew = new DialogWebGameComplete(this,
                    starCount, starCount >= 2, true, true);
            dialogWebGameCompleteNew.getBtn().setImageResource(
                    GameRouteUtils.getInstance().isComplete() ?
                            R.mipmap.ic_train_complete_pass_all : R.mipmap.ic_train_complete_next
            );
        } else {
            // Two or more stars marks a pass. The last flag compares the updated play value with
            // the standard, so 4.5 against 5 is false.
            dialogWebGameCompleteNew = new DialogWebGameComplete(this,
                    starCount, starCount >= 2, playVal >= standardVal);
        }
        dialogWebGameCompleteNew.setOnDialogStateCallback(new DialogWebGameComplete.OnDialogStateCallback() {
            @Override
            public void dialogClose() {
                finish();
            }
        });
        dialogWebGameCompleteNew.setOnEventCallback(this);
        dialogWebGameCompleteNew.show();

        // The level is changed only after the dialog is shown, so the page picks up the new level
        // on its next getParam.
        gameLevel = nextLevel;
    }

    @SingleClick
    @Override
    public void onGamePass() {
        LogUtils.d(TAG, "onGamePass: onCallBack continue");
        // Both dialog outcomes resume the page through the last onState reply channel. The page
        // decides what to play next.
        callBackFunction.onCallBack("continue");
    }

    @SingleClick
    @Override
    public void onGameFail() {
        LogUtils.d(TAG, "onGameFail: onCallBack continue");
        callBackFunction.onCallBack("continue");
    }

    @SingleClick
    @Override
    public void onGameReport() {
        if (SPEC_GAME_LOTUS.equals(gameId) || SPEC_GAME_AIRPLANE.equals(gameId)) { //荷花 //飞机
            // An unfinished route moves to the next training item. Otherwise the screen just
            // closes.
            if (!GameRouteUtils.getInstance().isComplete()) { //未完成
                GameRouteUtils.getInstance().toNextTrain(this);
            } else {
                finish();
            }
        } else {
            // The finish screen receives the whole bundleBean, including the score, JSON and brain
            // data written by saveRecord.
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", bundleBean);
            toActivity(BrainTrainGameFinishActivity.class, bundle);
            finish();
        }
    }

    private void startTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        // Ticks are delivered on the main thread because the WebView call in setDateToWeb must run
        // there. Data is pushed only while the helper reports that it is collecting.
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        if (BleToolUtil.getInstance().getCollect()) {
                            setDateToWeb(BleToolUtil.getInstance().getRequestMap());
                        }
                    }
                });
    }

    /**
     * 给web端设备信息
     */
    public void setDateToWeb(final Map<String, Object> deviceInfoRef) {
        // The map is serialized with Gson and sent to the page's "getAttention" handler. The
        // page's reply is ignored.
        String requestData = new Gson().toJson(deviceInfoRef);
        webView.callHandler("getAttention", requestData, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
            }
        });

    }
}
