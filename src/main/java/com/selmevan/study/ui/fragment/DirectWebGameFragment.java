/*
 * Runs an H5 training game inside an X5 bridge WebView for a live course room and carries its
 * results to the server. reloadGame starts a training plan through the presenter; the plan
 * callback fills bundleBean, gameId, the level and the encoded token, shows a loading child
 * fragment, then asks for the game URL and loads it. The page pulls its settings through getParam,
 * reports loading and level events through onState, and hands over results through onData. A
 * passed level is saved through saveGame and saveRecord, and the server's reply opens a completion
 * dialog whose buttons answer the page with "continue". The first "continue" waits for both the
 * page's loaded event and the end of the audio (firstEntry, loadEnd, playEnd), and a one-second
 * timer pushes brain data to the page while the fragment is resumed.
 */
package com.selmevan.study.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.selmevan.baselibrary.aop.SingleClick;
import com.selmevan.baselibrary.jsbridge.BridgeHandler;
import com.selmevan.baselibrary.jsbridge.CallBackFunction;
import com.selmevan.baselibrary.jsbridge.X5BridgeWebView;
import com.selmevan.baselibrary.ui.fragment.GameLoadingFragment;
import com.selmevan.baselibrary.utils.BleToolUtil;
import com.selmevan.baselibrary.utils.JsonUtil;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.bean.response.LiveTrainingPlanBean;
import com.selmevan.study.bean.response.SaveGameDataBean;
import com.selmevan.study.bean.response.UploadFileResponse;
import com.selmevan.study.injector.components.DaggerDirectWebGameComponent;
import com.selmevan.study.injector.modules.DirectWebGameModule;
import com.selmevan.study.presenter.impl.DirectWebGamePresenterImpl;
import com.selmevan.study.ui.activity.BrainTrainGameFinishActivity;
import com.selmevan.study.ui.fragment.base.BaseImmersionBarFragment;
import com.selmevan.study.ui.view.DirectWebGameView;
import com.selmevan.study.utils.AudioUtils;
import com.selmevan.study.utils.GameRouteUtils;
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

/**
 * H5游戏封装
 */
public class DirectWebGameFragment extends BaseImmersionBarFragment<DirectWebGamePresenterImpl> implements DirectWebGameView,
        DialogWebGameComplete.OnEventCallback {

    /**
     * Bridge WebView that hosts the game; every JS handler is registered on it in initData.
     */
    @BindView(R.id.webView)
    X5BridgeWebView webView;

    /**
     * Training context for the current plan, replaced on each createLiveTrainingPlan; later steps
     * read train_id, train_dim_code and web_game_level from it and write the record fields into
     * it.
     */
    protected BundleBean bundleBean;

    private static final String TAG = "DirectWebGameFragment_TAG";

    /**
     * Reply callback from the latest onState call, kept so the dialog buttons and the audio
     * callback can later answer the page with "continue".
     */
    private CallBackFunction callBackFunction;
    /**
     * Session token, URL-encoded as UTF-8 (a space becomes '+') before getParam sends it.
     */
    private String encoderToken;
    private String gameId;
    /**
     * Raw JSON of the last onData payload, parsed again by saveGame and saveRecord.
     */
    private String gameJson;
    /**
     * Level sent by getParam: 0 in teaching mode, otherwise the plan's end level, then the
     * server's endLevel after each save.
     */
    private int gameLevel;
    /**
     * 游戏得分
     */
    private double playScore, lvCostTime;
    /**
     * Last completion dialog shown, kept so dismissWebGameCompleteDialog can close it.
     */
    private DialogWebGameComplete dialogWebGameComplete;

    /**
     * Handle of the one-second brain-data timer, disposed in onPause and before each restart.
     */
    private Disposable timerDisposable;

    /**
     * True from plan creation until the first "continue" is sent to the page.
     */
    private boolean firstEntry;
    private GameLoadingFragment gameLoadingFragment;

    /**
     * Course room id as a string, read from the arguments and sent as courseRoomId with every
     * record.
     */
    private String roomId;


    /**
     * 存储图片信息
     */
    private UploadFileResponse uploadFileResponse;

    /**
     * 画图游戏，需先上传图片
     */
    private static final String SPEC_GAME_ID_DRAW = "51";
    /**
     * 收到数据即保存记录的游戏
     */
    private static final String SPEC_GAME_ID_CAR = "53";

    /**
     * Games that show the route-style dialog and move to the next training instead of opening the
     * report screen.
     */
    private static final String SPEC_GAME_LOTUS = "54";
    private static final String SPEC_GAME_AIRPLANE = "55";
    private static final String SPEC_GAME_LINE_LIGHT = "57";

    /**
     * loadEnd is set when the page reports "loaded" and reset by getParam; playEnd is set when the
     * audio finishes; together they gate the first "continue".
     */
    private boolean loadEnd, playEnd;

    /**
     * Optional listener told when the page reports "gameleave".
     */
    public void setOnStateListener(OnStateListener onStateListener) {
        this.onStateListener = onStateListener;
    }

    private OnStateListener onStateListener;

    /**
     * Replaces whatever sits in the container with a new instance; the int room id is stored as a
     * string (12 becomes "12"), which initData reads back. commitAllowingStateLoss lets the call
     * run even after state is saved.
     */
    public static DirectWebGameFragment init(FragmentManager fragmentManager, int containerViewId, int roomId) {
        DirectWebGameFragment fragment = new DirectWebGameFragment();
        Bundle args = new Bundle();
        args.putString("roomId", roomId + "");
        fragment.setArguments(args);
        fragmentManager.beginTransaction().replace(containerViewId, fragment).commitAllowingStateLoss();
        return fragment;
    }


    @Override
    protected void initInjector() {
        // Builds the Dagger component so the presenter returned by getP() is injected before use.
        DaggerDirectWebGameComponent.builder()
                .applicationComponent(getAppComponent())
                .directWebGameModule(new DirectWebGameModule(this))
                .build().inject(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        // The arguments come only from init, so "roomId" is present when the fragment is built
        // that way.
        roomId = getArguments().getString("roomId");

        registerWebViewHandler();
    }


    /**
     * Clears firstLoading so the next loading progress fires onLoadCompleteCallback once, then
     * asks the presenter for a plan; the reply arrives in createLiveTrainingPlan.
     */
    private void createPlan(String roomId, String itemId, String startLevel) {
        firstLoading = true;
        LogUtils.d(TAG, "roomId:" + roomId + ",gameId:" + itemId + ",gameLevel:" + startLevel);
        // 创建训练计划
        Map<String, Object> params = new HashMap<>();
        params.put("childId", getChildId());
        params.put("itemId", itemId);
        params.put("parentId", getParentId());
        params.put("roomId", roomId);
        params.put("startLevel", startLevel);
        getP().createLiveTrainingPlan(params);

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_direct_web_game;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts brain-data forwarding each time the fragment returns to the foreground.
        startTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the timer, the audio and any posted runnables, so no delayed "continue" or hide
        // step runs while paused.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        AudioUtils.getInstance().stop();
        removeCallbacks();
    }

    @Override
    public void onDestroy() {
        LogUtils.d(TAG, "onDestroy");
        // AudioUtils is a shared instance, so its callback, which refers to this fragment, is
        // cleared here.
        AudioUtils.getInstance().setOnPlayCompleteCallBack(null);
        gameLoadingFragment = null;
        super.onDestroy();
    }

    private void registerWebViewHandler() {
        webView.registerHandler("getParam", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The page is starting again, so loaded state is reset until the next "loaded"
                // event.
                loadEnd = false;
                // Turns collection on for the game run; onData passes false when results arrive.
                BleToolUtil.getInstance().collectData(true);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("gameid", gameId);
                    jsonObject.put("level", gameLevel);
                    jsonObject.put("token", encoderToken);
                    jsonObject.put("mode", "3");////不可修改
                    jsonObject.put("hiddenBack", "1");////不可修改
                    jsonObject.put("age", getAge());////用户年龄
                    jsonObject.put("gradeCode", getGradeCode());////用户年级
                    LogUtils.e(TAG, "getParam: gameid=" + gameId + ",level=" + gameLevel);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Replies with the settings as one JSON string, for example gameid "51" and level
                // 0 in teaching mode.
                function.onCallBack(jsonObject.toString());
            }
        });


        webView.registerHandler("onState", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e(TAG, "onState js返回：" + data);
                // Kept on every state event, so later replies go to the page's most recent
                // callback.
                callBackFunction = function;
                // Before a plan exists, or after destroy, state events are ignored.
                if (gameLoadingFragment == null) return;
                if (firstEntry && data.contains("loading:")) {
                    // Turns a fraction into a percentage: "loading:0.45" gives 0.45 * 100 = 45.
                    int progress = (int) (StrUtils.str2Num(data.replace("loading:", "")).floatValue() * 100);
                    gameLoadingFragment.setProgress(progress);
                    // Only the first progress event after createPlan notifies the host.
                    if (firstLoading) {
                        firstLoading = false;
                        if (onLoadCompleteCallback != null) {
                            onLoadCompleteCallback.onLoadCompleteCallback();
                        }
                    }
                }
                // Maps event strings to codes; "gameover" (5) and any other string reach the
                // default branch and do nothing.
                int code = -1;
                switch (data) {
                    case "loaded":
                        code = 0;
                        break;
                    case "gameleave":
                        code = 1;
                        break;
                    case "endguide":
                        code = 2;
                        break;
                    case "passlevel":
                        code = 3;
                        break;
                    case "passalllevel":
                        code = 4;
                        break;
                    case "gameover":
                        code = 5;
                        break;
                }
                switch (code) {
                    case 0:
                        loadEnd = true;
                        LogUtils.d(TAG, "firstEntry:" + firstEntry + ",playEnd:" + playEnd);
                        // On first entry the page is held until the intro audio has ended: if it
                        // already ended, continue now; otherwise continue after 0 ms, or 100 ms
                        // when the plan has a dimension code, unless the audio callback answers
                        // first.
                        if (firstEntry) {
                            if (playEnd) {
                                firstEntry = false;
                                callBackFunction.onCallBack("continue");
                                // The loading overlay is hidden 400 ms after the page is resumed.
                                postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (gameLoadingFragment != null) gameLoadingFragment.setVisibility(View.GONE);
                                    }
                                }, 400);
                            } else {
                                int delay = 0;
                                if (!TextUtils.isEmpty(bundleBean.getString("train_dim_code"))) {
                                    delay = 100;
                                }
                                postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        firstEntry = false;
                                        callBackFunction.onCallBack("continue");
                                        postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (gameLoadingFragment != null)
                                                    gameLoadingFragment.setVisibility(View.GONE);
                                            }
                                        }, 400);
                                    }
                                }, delay);
                            }

                        } else {
                            // On later loads the page is resumed at once.
                            callBackFunction.onCallBack("continue");
                        }
                        // Tells the host on every "loaded" event, not only the first.
                        if (onLoadCompleteCallback != null) {
                            onLoadCompleteCallback.onLoadCompleteCallback();
                        }
                        break;
                    case 1:
                        if (onStateListener != null) onStateListener.onGameleave();
                        break;
                    case 2:
                        // Guide finished: the plan's end level replaces the 0 used in teaching
                        // mode.
                        gameLevel = bundleBean.getInt("web_game_level");
                        break;
                    case 3:
                        LogUtils.e(TAG, "playScore：" + playScore);
                        saveGame();
                        break;
                    case 4:
                        // Marked before saving, so the record bundle shows that all levels were
                        // passed.
                        bundleBean.put("train_pass_all", "1");
                        saveGame();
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
                // Kept raw so saveGame and saveRecord can parse it again.
                gameJson = data;
                BleToolUtil.getInstance().collectData(false);

                Map<String, Object> gameData = new HashMap<>();

                Map<String, Object> wechatGameData = JsonUtil.jsonToMap(data);
                // Score and level time are read as text and converted to numbers; lvCostTime later
                // feeds the play value in saveTrainingRecordResult.
                playScore = StrUtils.str2Num(wechatGameData.get("score") + "").doubleValue();
                lvCostTime = StrUtils.str2Num(wechatGameData.get("lvCostTime") + "").doubleValue();
                gameData.put("gameData", wechatGameData);

                // This game saves as soon as data arrives; the others save on "passlevel" or
                // "passalllevel".
                if (SPEC_GAME_ID_CAR.equals(gameId)) {
                    saveGame();
                }

                // Lets the page go on after its data is taken.
                function.onCallBack("continue");
            }
        });
    }

    private void saveGame() {

        // The drawing game first uploads its base64 image, named from the current millis plus
        // "androidGameImg"; the upload reply continues in uploadFileBase64.
        if (SPEC_GAME_ID_DRAW.equals(gameId)) {
            Map<String, Object> wechatGameData = JsonUtil.jsonToMap(gameJson);
            String draw = "" + wechatGameData.get("imgBase64");
            getP().uploadFileBase64(System.currentTimeMillis() + "androidGameImg", draw);
        } else {
            saveRecord();
        }
    }

    @Override
    public void uploadFileBase64(UploadFileResponse uploadFileResponse) {
        // Stores the upload so saveRecord can attach its absolute URL as picResource.
        this.uploadFileResponse = uploadFileResponse;
        saveRecord();
    }

    @Override
    public void createLiveTrainingPlan(LiveTrainingPlanBean result) {
        // A fresh bundle per plan, so flags such as has_save and train_pass_all do not carry over
        // from the last plan.
        bundleBean = new BundleBean();
        bundleBean.put("train_name", result.getItemName());
        bundleBean.put("train_id", result.getId());
        bundleBean.put("train_dim_code", result.getDimKey());
        bundleBean.put("web_game_teach", result.getFirstTrain());
        bundleBean.put("web_game_id", result.getGameId());
        bundleBean.put("web_game_level", result.getEndLevel());
        gameLevel = bundleBean.getInt("web_game_level");
        // Teaching mode starts at level 0; for example end level 7 is served as 0 until "endguide"
        // restores 7.
        if ("true".equals(bundleBean.getString("web_game_teach"))) gameLevel = 0;

        gameId = bundleBean.getString("web_game_id");

        try {
            encoderToken = URLEncoder.encode(getToken(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The reply arrives in getGameUrl, which loads the page.
        getP().getGameUrl();

        firstEntry = true;
        gameLoadingFragment = GameLoadingFragment.init(getChildFragmentManager(), R.id.layout_loading);
        gameLoadingFragment.setHideExit(true);
        // Retry on the loading screen is passed to the host, which can call reloadGame.
        gameLoadingFragment.setOnRetryClickListener(view -> {
            if (onLoadCompleteCallback != null) onLoadCompleteCallback.onReloadCallback();
        });
        AudioUtils.getInstance().setOnPlayCompleteCallBack(new AudioUtils.OnPlayCompleteCallBack() {
            @Override
            public void onPlayCompleteCallBack() {
                playEnd = true;
                // If the page has already loaded, the audio end sends the first "continue";
                // removeCallbacks runs first to drop runnables posted by the loaded branch.
                if (firstEntry && callBackFunction != null && loadEnd) {
                    firstEntry = false;
                    removeCallbacks();
                    callBackFunction.onCallBack("continue");
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (gameLoadingFragment != null) gameLoadingFragment.setVisibility(View.GONE);
                        }
                    }, 400);
                    LogUtils.d(TAG, "onPlayCompleteCallBack");
                }
            }
        });
        // Reset after the callback is set, so the audio state starts fresh for this plan.
        playEnd = false;
    }

    private void saveRecord() {

        // Copies the result into bundleBean so the report screen gets the score, JSON and brain
        // data.
        bundleBean.put("has_save", "true");
        bundleBean.put("train_playScore", playScore);
        bundleBean.put("train_gameJson", gameJson);
        bundleBean.put("train_brainData", BleToolUtil.getInstance().getBrainDataFormat());


        Map<String, Object> params = new HashMap<>();
        params.put("trainingPlanId", bundleBean.getString("train_id"));
        // 没有脑电数据时不上传空数据
        if (BleToolUtil.getInstance().getBrainDataFormat() != null && BleToolUtil.getInstance().getBrainDataFormat().keySet().size() != 0) {
            params.put("waveData", bundleBean.get("train_brainData"));
        }
        Map<String, Object> wechatGameData = JsonUtil.jsonToMap(gameJson);

        // picResource is added only for the drawing game after an upload has come back.
        if (SPEC_GAME_ID_DRAW.equals(gameId) && uploadFileResponse != null) {
            wechatGameData.put("picResource", uploadFileResponse.getAbsoluteUrl());
        }

        params.put("gameData", wechatGameData);

        params.put("version","1");
        params.put("childId", getChildId());
        params.put("courseRoomId", roomId);

        // The reply arrives in saveTrainingRecordResult.
        getP().saveTrainingRecordResult(params);
    }


    @Override
    public void getGameUrl(Map<String, String> gameData) {
        String gameUrl = gameData.get("gameUrl");
        // The game id is appended straight to the base URL from the server.
        webView.loadUrl(gameUrl + gameId);
        LogUtils.d(TAG, "gameUrl:" + gameUrl + gameId);
    }

    @Override
    public void saveTrainingRecordResult(SaveGameDataBean result) {
        // With no result the level stays the same and stars stay at 0.
        int endLevel = gameLevel;
        int starCount = 0;
        if (result != null) {
            endLevel = StrUtils.str2Num(result.getEndLevel()).intValue();
            starCount = StrUtils.str2Num(result.getStarCount()).intValue();
        }

        float playVal = bundleBean.getFloat("train_play_val");
        float standardVal = bundleBean.getFloat("train_standard_val");
        String unit = bundleBean.getString("train_unit");
        LogUtils.d(TAG, "gameLevel:" + gameLevel + "nextLevel:" + endLevel + "starCount:" + starCount);


        // Play value grows by one per save when the unit is "次", otherwise by lvCostTime / 60; for
        // example 90 adds 1.5.
        if ("次".equals(unit)) {
            playVal = playVal + 1;
        } else {
            playVal = (float) (playVal + lvCostTime / 60);
        }
        bundleBean.put("train_play_val", playVal);
        GameRouteUtils.getInstance().setCurGamePlayVal(playVal + "");

        LogUtils.d(TAG, "unit:" + unit + "playVal:" + playVal + ",standardVal:" + standardVal);

        // Route games mark the route as started and show "pass all" or "next" on the button,
        // chosen by whether the route is complete.
        if (SPEC_GAME_LOTUS.equals(gameId) || SPEC_GAME_AIRPLANE.equals(gameId)) {
            GameRouteUtils.getInstance().setCurGameStatus("started");
            // Two or more stars count as passed in the dialog.
            dialogWebGameComplete = new DialogWebGameComplete(getActivity(), starCount, starCount >= 2, true, true);
            dialogWebGameComplete.getBtn().setImageResource(GameRouteUtils.getInstance().isComplete() ? R.mipmap.ic_train_complete_pass_all :R.mipmap.ic_train_complete_next);
        } else {
            dialogWebGameComplete = new DialogWebGameComplete(getActivity(), starCount, starCount >= 2, false);
        }

        dialogWebGameComplete.setOnEventCallback(this);
        dialogWebGameComplete.show();
        // Set after the dialog is built, so the next getParam serves the level the server
        // returned.
        gameLevel = endLevel;
    }

    /**
     * 游戏通关
     */
    @SingleClick
    @Override
    public void onGamePass() {
        LogUtils.d(TAG, "onGamePass: onCallBack continue");
        // Answers the stored onState callback so the page goes on after the dialog.
        callBackFunction.onCallBack("continue");
    }

    /**
     * 游戏没有通关
     */
    @SingleClick
    @Override
    public void onGameFail() {
        LogUtils.d(TAG, "onGameFail: onCallBack continue");
        callBackFunction.onCallBack("continue");
    }

    /**
     * 训练报告
     */
    @SingleClick
    @Override
    public void onGameReport() {
        // Route games go to the next training unless the route is complete, and never open the
        // report.
        if (SPEC_GAME_LOTUS.equals(gameId) || SPEC_GAME_AIRPLANE.equals(gameId)) {
            if (!GameRouteUtils.getInstance().isComplete()) {
                GameRouteUtils.getInstance().toNextTrain(getActivity());
            }
            return;
        }
        Bundle bundle = new Bundle();
        // The whole training bundle, with the fields saveRecord wrote, goes to the report screen.
        bundle.putSerializable("data", bundleBean);
        toActivity(BrainTrainGameFinishActivity.class, bundle);
    }

    /**
     *开启定时器，每秒将采集的脑电数据传给网页
     */
    private void startTimer() {
        // Disposed first so repeated onResume calls do not leave two timers running.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        // The first tick comes after one second; ticks are moved to the main thread because they
        // call the WebView, and data is sent only while getCollect() is true.
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (BleToolUtil.getInstance().getCollect()) {
                            setDateToWeb(BleToolUtil.getInstance().getRequestMap());
                        }
                    }
                });
    }

    /**
     *将数据传进网页
     * @param map
     */
    public void setDateToWeb(Map<String, Object> map) {
        // Serializes the map to JSON for the page's "getAttention" handler; the page's reply is
        // ignored.
        Gson gson = new Gson();
        String result = gson.toJson(map);
        webView.callHandler("getAttention", result, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {

            }
        });
    }

    /**
     *将webView从父容器中清除出去
     */
    public void webViewDestroy() {
        if (webView != null) {
            // Detached from its parent before stopLoading and destroy, so no view still holds the
            // WebView when it is destroyed.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
        }
    }

    @Override
    public void onExit() {

    }


    @Override
    public void initImmersionBar() {
        // Hides both the status and navigation bars so the game is full screen.
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
    }

    /**
     * Public entry for starting or restarting a game for a room, item and start level.
     */
    public void reloadGame(String roomId, String itemId, String startLevel) {
        createPlan(roomId, itemId, startLevel);
    }

    /**
     * Host callback told on first loading progress, on each "loaded" event and on retry.
     */
    private OnLoadCompleteCallback onLoadCompleteCallback;
    /**
     * Set by createPlan and cleared by the first loading progress event after it.
     */
    private boolean firstLoading = true;

    public void loadEmpty() {
        webView.loadUrl("");
    }

    public void setCallback(OnLoadCompleteCallback callback) {
        this.onLoadCompleteCallback = callback;
    }

    public interface OnLoadCompleteCallback {
        void onLoadCompleteCallback();
        void onReloadCallback();
    }

    public interface OnStateListener {
        void onGameleave();
    }


    public void dismissWebGameCompleteDialog() {
        // Dismisses only a dialog that exists and is showing.
        if (dialogWebGameComplete != null && dialogWebGameComplete.isShowing()) {
            dialogWebGameComplete.dismiss();
        }
    }
}
