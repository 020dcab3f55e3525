/*
 * Hosts an offline HTML5 game, loaded from the app's disk cache into a bridged web view, and turns
 * the game's bridge events into saved training records and result screens. initData reads the
 * launch bundle, waits for the unpacked index.html, loads it and registers three JS handlers.
 * getParam sends launch parameters, onState drives the flow through state strings, and onData
 * keeps the round's JSON and score. On a pass, saveGame (sometimes after an image upload) leads to
 * saveRecord, and saveTrainingRecordResult shows a completion dialog whose buttons either resume
 * the page through the stored callBackFunction or move on. While the screen is resumed, a
 * one-second timer pushes brain-wave data from BleToolUtil to the page, and a BLE disconnect
 * closes the screen.
 */
package com.selmevan.study.ui.activity;

import android.bluetooth.BluetoothGatt;
import android.os.Bundle;
import android.text.TextUtils;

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
import com.selmevan.baselibrary.utils.ACache;
import com.selmevan.baselibrary.utils.BleToolUtil;
import com.selmevan.baselibrary.utils.ConstantsBase;
import com.selmevan.baselibrary.utils.FileUtil;
import com.selmevan.baselibrary.utils.JsonUtil;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.baselibrary.widget.dailog.DialogUseBrainTip;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.SaveGameDataBean;
import com.selmevan.study.bean.response.UploadFileResponse;
import com.selmevan.study.injector.components.DaggerWebGameOfflineComponent;
import com.selmevan.study.injector.modules.WebGameOfflineModule;
import com.selmevan.study.presenter.impl.WebGameOfflinePresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.view.WebGameOfflineView;
import com.selmevan.study.utils.GameRouteUtils;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.widget.dialog.DialogWebGameComplete;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description webView加载离线游戏资源
 */
public class WebGameOfflineActivity extends BaseActivity<WebGameOfflinePresenterImpl> implements WebGameOfflineView, DialogWebGameComplete.OnEventCallback {

    private static final String TAG = "WebGameOfflineActivity_TAG";
    /**
     * Game ids compared with gameId to choose special handling: DRAW uploads an image before
     * saving, CAR saves as soon as its data arrives, and LOTUS and AIRPLANE use the route-based
     * completion dialog and report flow.
     */
    private static final String SPEC_GAME_ID_DRAW = "51";
    private static final String SPEC_GAME_ID_CAR = "53";
    private static final String SPEC_GAME_LOTUS = "54";
    private static final String SPEC_GAME_AIRPLANE = "55";
    private static final String SPEC_GAME_LINE_LIGHT = "57";
    @BindView(R.id.webView)
    X5BridgeWebView webView;
    private String gameId, enterType;
    /**
     * Last callback received from onState; the tip dialog, onGamePass and onGameFail answer
     * "continue" through it, so they depend on at least one onState call having arrived first.
     */
    private CallBackFunction callBackFunction;
    /**
     * Raw JSON from the latest onData call; saveGame and saveRecord parse it again when saving.
     */
    private String gameJson;
    private UploadFileResponse uploadFileResponse;
    /**
     * Level reported to the page by getParam: forced to 0 for teaching, restored at "endguide",
     * raised by one in the free trial, and replaced by the server's end level after each save.
     */
    private int gameLevel;
    private BleGattCallback bleGattCallback;
    private Disposable timerDisposable;
    private DialogUseBrainTip dialogUseBrain;
    /**
     * Both values are parsed from onData and read later by passlevel handling (playScore) and the
     * play-value update (lvCostTime).
     */
    private double playScore, lvCostTime;

    @Override
    protected void initInjector() {
        DaggerWebGameOfflineComponent.builder()
                .applicationComponent(getAppComponent())
                .webGameOfflineModule(new WebGameOfflineModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_web_game_offline;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        enterType =  bundleBean.getString("enterType");
        gameLevel = bundleBean.getInt("web_game_level");
        // A teaching value of "N" starts at level 0, and the configured level comes back only when
        // the page reports "endguide".
        if ("N".equals(bundleBean.getString("web_game_teach"))) {
           gameLevel = 0;
        }
        gameId =  bundleBean.getString("web_game_id");
        dialogUseBrain = new DialogUseBrainTip(this);
        // Confirming resumes the page and, on first use, stores "true" under
        // use_brain_tips_dialog, which later changes the mode sent by getParam.
        dialogUseBrain.setConfirmResponseCallBack(new DialogUseBrainTip.ConfirmCallBack() {
            @Override
            public void onConfirm() {
                callBackFunction.onCallBack("continue");
                // The stored value is appended to "" so an empty result means nothing was stored
                // yet (the default is ""); an existing value is left alone.
                if(TextUtils.isEmpty(SPUtils.get(context,"user","use_brain_tips_dialog","")+"")){
                    SPUtils.put(context,"user","use_brain_tips_dialog","true");
                }
            }
        });
        // loadUrlByLocal can block here for up to 11 polls of 200 ms (2.2 s) before the bridge
        // handlers are registered.
        loadUrlByLocal(gameId);
        registerWebViewHandler();
        //设置脑电监听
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

            // Losing the BLE connection ends the game screen; the other callbacks do nothing.
            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                //断开连接 返回上级
                finish();
            }
        };
        // Turns on brain-data collection and attaches the callback, which onDestroy detaches
        // again.
        BleToolUtil.getInstance().collectData(true)
                .setBleGattCallback(
                        bleGattCallback
                );
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The data-push timer runs only between onResume and onPause, so nothing is sent to the
        // page while it is in the background.
        startTimer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        removeCallbacks();
    }

    @Override
    protected void onDestroy() {
        LogUtils.d(TAG, "onDestroy");
        if (dialogUseBrain != null) {
            dialogUseBrain.dismiss();
            dialogUseBrain = null;
        }
        GameRouteUtils.getInstance().dismissDialog();
        // Detaches the callback set in initData, so a disconnect after destroy does not call
        // finish on this screen.
        BleToolUtil.getInstance().removeCallback(bleGattCallback);
        super.onDestroy();
    }

    @Override
    public void onExit() {

    }


    private void registerWebViewHandler() {
        webView.registerHandler("getParam", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Turns collection back on each time the page asks for parameters, because onData
                // turns it off at the end of every round.
                BleToolUtil.getInstance().collectData(true);
                JSONObject json = new JSONObject();
                try {
                    json.put("gameid", gameId);
                    json.put("level", gameLevel);
                    try {
                        // If encoding fails, the token key is left out, but the remaining keys are
                        // still sent.
                        json.put("token", URLEncoder.encode(getToken(), "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // "3" is used when BLE is off; with BLE on, the value depends on whether the
                    // brain tip has already been confirmed ("true" stored).
                    String mode="3";
                    if(ConstantsBase.USE_BLE){
                        if("true".equals(SPUtils.get(context,"user","use_brain_tips_dialog",""))){
                            mode="27";
                        }else{
                            mode="31";
                        }
                    }
                    json.put("mode", mode);
                    json.put("age", getAge());
                    json.put("gradeCode", getGradeCode());
                    LogUtils.e(TAG, "mode:"+mode+",getParam:" + json.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The callback always replies; if a put threw JSONException, the page gets only
                // the keys added before it.
                function.onCallBack(json.toString());
            }
        });
        webView.registerHandler("onState", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e(TAG, "onState js返回：" + data);
                // Keeps the latest callback so later dialog actions can resume the page.
                callBackFunction = function;
                // The key is stripped out and the rest is parsed as JSON. For example, a remainder
                // of {"x":120,"y":40} gives posX 120 and posY -40, which place the rotate
                // animation of the brain-tip popup.
                if(data.contains("xinhaoBtnPos")){
                    String keyStr="xinhaoBtnPos";
                    Map<String, Object> stringMap = JsonUtil.jsonToMap(data.replace(keyStr, ""));
                    float posX = StrUtils.str2Num(stringMap.get("x") + "").floatValue();
                    float posY = -StrUtils.str2Num(stringMap.get("y") + "").floatValue();
                    LogUtils.d(TAG, "posX:" + posX + ",poxY:" + posY);
                    DialogUseBrainTip.RotateAnimator m=new   DialogUseBrainTip.RotateAnimator(posX, posY);
                    //直接定义动画
                    new XPopup.Builder(WebGameOfflineActivity.this)
                            .customAnimator(m)
                            .asCustom(dialogUseBrain)
                            .show();
                }
                // The match is on the whole string, so a payload that carries xinhaoBtnPos falls
                // through every case.
                switch (data) {
                    case "loaded":
                        //网页资源加载回调
                        callBackFunction.onCallBack("continue");
                        break;
                    case "gameleave":
                        finish();
                        break;
                    //教学引导结束
                    case "endguide":
                        // Restores the configured level after the teaching run forced 0.
                        gameLevel = bundleBean.getInt("web_game_level");
                        break;
                    case "passlevel":
                        LogUtils.e(TAG, "playScore：" + playScore);
                        //体验课程
                        if("TRAIN_EXP_FREE".equals(enterType)){
                            if(playScore>=80){
                                gameLevel += 1;
                            }else{
                               finish();
                            }
                        }else{
                            //游戏过关
                            saveGame();
                        }
                        break;
                    case "passalllevel":
                        //过所有关了
                        if(!"TRAIN_EXP_FREE".equals(enterType)){
                            bundleBean.put("train_pass_all", "1");
                            saveGame();
                        }
                        break;
                    case "gameover":
                        break;
                }
            }
        });
        //保存游戏数据
        webView.registerHandler("onData", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e(TAG, "onData js返回：" + data);
                gameJson = data;
                //关闭脑电收集
                BleToolUtil.getInstance().collectData(false);
                Map<String, Object> request = new HashMap<>();
                Map<String, Object> gameData = JsonUtil.jsonToMap(data);
                playScore = StrUtils.str2Num(gameData.get("score") + "").doubleValue();
                lvCostTime = StrUtils.str2Num(gameData.get("lvCostTime") + "").doubleValue();
                request.put("gameData", gameData);
                //车
                if (SPEC_GAME_ID_CAR.equals(gameId)) {
                    saveGame();
                }
                // Tells the page the data was accepted so it can go on.
                function.onCallBack("continue");
            }
        });
    }


    //保存游戏
    private void saveGame() {
        //图画游戏特殊处理
        if (SPEC_GAME_ID_DRAW.equals(gameId)) {
            Map<String, Object> gameData = JsonUtil.jsonToMap(gameJson);
            getP().uploadFileBase64(System.currentTimeMillis() + "androidGameImg", gameData.get("imgBase64") + "");
        } else {
            saveRecord();
        }
    }

    @Override
    public void uploadFileBase64(UploadFileResponse response) {
        // Kept so saveRecord can attach the uploaded URL as picResource.
        uploadFileResponse = response;
        saveRecord();
    }

    //保存记录
    private void saveRecord() {
        // Results are also written to bundleBean because onGameReport passes that bundle to the
        // finish screen.
        bundleBean.put("has_save", "true");
        bundleBean.put("train_playScore", playScore);
        bundleBean.put("train_gameJson", gameJson);
        bundleBean.put("train_brainData", BleToolUtil.getInstance().getBrainDataFormat());
        //获得打开游戏返回的数据
        Map<String, Object> request = new HashMap<>();
        request.put("trainingPlanId", bundleBean.getString("train_planId"));
        // waveData is sent only when the formatted brain data has at least one key.
        if (BleToolUtil.getInstance().getBrainDataFormat() != null && BleToolUtil.getInstance().getBrainDataFormat().keySet().size() != 0) {
            // Reads back the map just stored under train_brainData.
            request.put("waveData", bundleBean.get("train_brainData"));
        }
        Map<String, Object> gameData = JsonUtil.jsonToMap(gameJson);
        if (SPEC_GAME_ID_DRAW.equals(gameId) && uploadFileResponse != null) {
            gameData.put("picResource", uploadFileResponse.getAbsoluteUrl());
        }
        request.put("gameData", gameData);
        request.put("version", "1");
        getP().saveTrainingRecordResult(request);
    }

    //保存回调
    @Override
    public void saveTrainingRecordResult(SaveGameDataBean data) {
        // If the server returns no data, the level stays the same and the star count is 0.
        int nextLevel = gameLevel;
        int starCount = 0;
        if (data != null) {
            nextLevel = StrUtils.str2Num(data.getEndLevel()).intValue();
            starCount = StrUtils.str2Num(data.getStarCount()).intValue();
        }
        float playVal = bundleBean.getFloat("train_play_val");
        float standardVal = bundleBean.getFloat("train_standard_val");
        String unit = bundleBean.getString("train_unit");
        LogUtils.d(TAG, "gameLevel:" + gameLevel + "nextLevel:" + nextLevel + "starCount:" + starCount);
        //判断单位
        if ("次".equals(unit)) {
            playVal += 1;
        } else {
            playVal += lvCostTime / 60;
        }
        bundleBean.put("train_play_val", playVal);
        // The updated total is stored both in the bundle and in GameRouteUtils, so later training
        // steps read the same value.
        GameRouteUtils.getInstance().setCurGamePlayVal(playVal+"");
        LogUtils.d(TAG, "unit:" + unit + "playVal:" + playVal + ",standardVal:" + standardVal);
        //展示弹出
        DialogWebGameComplete dialogWebGameComplete;
        // Lotus and airplane mark the route status as started, pass true for both last dialog
        // flags, and show the pass-all button image once the route is complete. Other games pass
        // whether playVal has reached standardVal. For all games, two or more stars count as
        // passed.
        if(SPEC_GAME_LOTUS.equals(gameId)||SPEC_GAME_AIRPLANE.equals(gameId)){
            GameRouteUtils.getInstance().setCurGameStatus("started");
            dialogWebGameComplete=new DialogWebGameComplete(this, starCount, starCount >= 2,true,true);
            dialogWebGameComplete.getBtn().setImageResource(GameRouteUtils.getInstance().isComplete()?R.mipmap.ic_train_complete_pass_all:R.mipmap.ic_train_complete_next);
        }else{
           dialogWebGameComplete=new DialogWebGameComplete(this, starCount, starCount >= 2, playVal >= standardVal);
        }
        // Closing the dialog instead of choosing an action leaves the game screen.
        dialogWebGameComplete.setOnDialogStateCallback(new DialogWebGameComplete.OnDialogStateCallback() {
            @Override
            public void dialogClose() {
                finish();
            }
        });
        dialogWebGameComplete.setOnEventCallback(this);
        dialogWebGameComplete.show();
        // The level changes only after the dialog is shown, so the next getParam call reports the
        // server's end level.
        gameLevel = nextLevel;
    }


    @Override
    @SingleClick
    public void onGamePass() {
        LogUtils.d(TAG, "onGamePass: onCallBack continue");
        // Resumes the page through the callback saved by onState; onGameFail does the same.
        callBackFunction.onCallBack("continue");
    }


    @Override
    @SingleClick
    public void onGameFail() {
        LogUtils.d(TAG, "onGameFail: onCallBack continue");
        callBackFunction.onCallBack("continue");
    }

    @Override
    @SingleClick
    public void onGameReport() {
        // Route games move to the next training unless the route is complete. Other games open the
        // finish screen with the accumulated bundle and close this one.
        if(SPEC_GAME_LOTUS.equals(gameId)||SPEC_GAME_AIRPLANE.equals(gameId)){
            if(!GameRouteUtils.getInstance().isComplete()){
               GameRouteUtils.getInstance().toNextTrain(this);
            }else{
                finish();
            }
        }else{
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", bundleBean);
            toActivity(BrainTrainGameFinishActivity.class, bundle);
            finish();
        }
    }

    //开始计时 判断是否在游戏中
    private void startTimer() {
        // Disposes any earlier subscription so repeated onResume calls never leave two timers
        // pushing data.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        // Data is pushed only while collection is on, which is from getParam until
                        // onData.
                        if(BleToolUtil.getInstance().getCollect()){
                            setDateToWeb(BleToolUtil.getInstance().getRequestMap());
                        }
                    }
                });

    }

    /**
     * 交互平台  数据回传
     */
    public void setDateToWeb(Map<String, Object> map) {
        Gson gson = new Gson();       //创建Gson类
        String data = gson.toJson(map);    //将Map转换为json数据
        // Sends the brain data map as JSON to the page's getAttention handler; the page's reply is
        // ignored.
        webView.callHandler("getAttention", data, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                //此处是JS返回的数据
            }
        });
    }

    private void loadUrlByLocal(String gameId){
        // The game is expected at <disk cache>/<gameId>/web-mobile/index.html and is loaded with a
        // "file:" prefix.
        String localFileUrl = FileUtil.getDiskCacheDir(this)
                + File.separator + gameId
                + File.separator + "web-mobile" + File.separator + "index.html";

        String filePath = "file:" + localFileUrl;
        //判断文件是否存在 解压缩的时候可能时间比较卡
        try {
            File file = new File(localFileUrl);
            int checkFileCount=0;
            // Polls while the file is missing, sleeping 200 ms for counts 0 to 10, then gives up
            // on the twelfth check.
            while (!file.exists()){
                if(checkFileCount<=10){
                    Thread.sleep(200);
                    LogUtils.d(TAG, "checkFileCount:" + checkFileCount);
                    checkFileCount++;
                }else{
                    // On timeout, shows a toast and sets this game's entry in the cached
                    // GAME_OFFLINE_VERSION map to 0, ignoring any error. loadUrl is still called
                    // afterwards.
                    ToastUtils.showToastAtCenter("加载失败，请退出重试");
                    try {
                        Map<String, Integer> objectList = (Map<String, Integer>) ACache.getInstance().getAsObject("GAME_OFFLINE_VERSION");
                        objectList.put(gameId,0);
                        ACache.getInstance().put("GAME_OFFLINE_VERSION", (Serializable) objectList);
                    }catch (Exception e){
                    }
                    break;
                }
            }
            webView.loadUrl(filePath);
            LogUtils.d(TAG, "loadUrl:" + filePath);
        }catch (Exception e){
            LogUtils.e(TAG,e.toString());
        }
    }
}
