/*
 * Runs a free trial of an offline H5 game from the disk cache inside a JS-bridge WebView. initData
 * reads the game id, URL-encodes the token and registers three bridge handlers before loading the
 * local index.html, so the handlers already exist when the page calls them. The page pulls its
 * launch parameters through getParam, sends scores through onData and reports lifecycle states
 * through onState. Those states decide the level and open the completion dialog. The dialog's pass
 * or fail choice either resumes the game on the callback saved from the last onState call, or,
 * after two scores, offers a course purchase that goes through the presenter to courseSellList.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.selmevan.baselibrary.jsbridge.BridgeHandler;
import com.selmevan.baselibrary.jsbridge.CallBackFunction;
import com.selmevan.baselibrary.jsbridge.X5BridgeWebView;
import com.selmevan.baselibrary.utils.ACache;
import com.selmevan.baselibrary.utils.FileUtil;
import com.selmevan.baselibrary.utils.JsonUtil;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.injector.components.DaggerWebGameFreeOfflineComponent;
import com.selmevan.study.injector.modules.WebGameFreeOfflineModule;
import com.selmevan.study.net.kit.Kits;
import com.selmevan.study.presenter.impl.WebGameFreeOfflinePresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.view.WebGameFreeOfflineView;
import com.selmevan.study.utils.AudioUtils;
import com.selmevan.study.widget.dialog.DialogBuyClass;
import com.selmevan.study.widget.dialog.DialogWebGameComplete;

import java.io.File;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 免费试玩的本地离线 H5 游戏
 */
public class WebGameFreeOfflineActivity extends BaseActivity<WebGameFreeOfflinePresenterImpl> implements WebGameFreeOfflineView, DialogWebGameComplete.OnEventCallback {

    private static final String TAG = "WebGameFreeOfflineActivity_TAG";

    /**
     * Assigned by the view-binding class from R.id.webView and set back to null on unbind.
     */
    @BindView(R.id.webView)
    X5BridgeWebView webView;

    private String gameId;
    /**
     * Left null if encoding throws.
     */
    private String encoderToken;
    /**
     * Number of onData score reports in this activity; at 2 or more, onGameResult offers the
     * purchase dialog instead of resuming.
     */
    private int playCount;
    /**
     * Sent to the page by getParam. It is 0 until the guide ends, then takes the bundle's level,
     * rises on a pass scoring at least 80, and returns to 1 after all levels.
     */
    private int gameLevel;
    /**
     * Score from the most recent onData report; it is read by the pass check and shown in the
     * completion dialog.
     */
    private double playScore;
    /**
     * Callback of the latest onState call, kept so onGameResult can answer that call later with
     * "continue".
     */
    private CallBackFunction callBackFunction;

    @Override
    protected void initInjector() {
        // The module receives this activity as the view, and inject fills the presenter returned
        // by getP().
        DaggerWebGameFreeOfflineComponent.builder()
                .applicationComponent(getAppComponent())
                .webGameFreeOfflineModule(new WebGameFreeOfflineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_game_free_offline;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        playCount = 0;
        gameLevel = 0;
        gameId = bundleBean.getString("web_game_id");
        try {
            // The token is placed in the page parameters in encoded form; for example, a space
            // becomes "+".
            encoderToken = URLEncoder.encode(getToken(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Must run before loadUrlByLocal so the page finds the handlers when it starts.
        registerWebViewHandler();
        loadUrlByLocal(gameId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AudioUtils.getInstance().stop();
    }

    private void registerWebViewHandler() {
        webView.registerHandler("getParam", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Replies with JSON holding the game id, current level, encoded token, a fixed
                // mode "3", age and grade code; if a put fails, the partly filled object is still
                // sent.
                JSONObject json = new JSONObject();
                try {
                    json.put("gameid", gameId);
                    json.put("level", gameLevel);
                    json.put("token", encoderToken);
                    json.put("mode", "3");
                    json.put("age", getAge());
                    json.put("gradeCode", getGradeCode());
                    LogUtils.e(TAG, "getParam: gameid=" + gameId + ", level=" + gameLevel);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                function.onCallBack(json.toString());
            }
        });


        webView.registerHandler("onState", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e(TAG, "onState js返回："+data);
                // Every state overwrites the saved callback, so onGameResult always answers the
                // newest onState call.
                callBackFunction = function;
                switch (data) {
                    case "loaded": // 游戏加载完成
                        // Only "loaded" is answered at once; the "passlevel" and "passalllevel"
                        // calls wait for the dialog result.
                        callBackFunction.onCallBack("continue");
                        break;
                    case "endguide": // 引导结束
                        // Switches the level from the initial 0 to the level passed in the bundle.
                        gameLevel = bundleBean.getInt("web_game_level");
                        break;
                    case "gameover": // 游戏结束
                        break;
                    case "passlevel": // 本关通过
                        LogUtils.e(TAG, "playScore：" + playScore);
                        // A score of 80 advances the level, while a score of 79.5 repeats it.
                        if (playScore >= 80) {
                            gameLevel++;
                        }
                        showDialog();
                        break;
                    case "passalllevel": // 全部游戏完成
                        gameLevel = 1;
                        showDialog();
                        break;
                    case "gameleave": // 退出游戏
                        finish();
                        break;
                }
            }
        });

        webView.registerHandler("onData", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e(TAG, "onData js返回："+data);
                // Each score report counts as one play, whatever the score is.
                playCount++;
                Map result = JsonUtil.jsonToMap(data);
                // The score value is turned into text and parsed, so both numeric and string
                // values work.
                playScore = StrUtils.str2Num("" + result.get("score")).doubleValue();
                function.onCallBack("continue");
            }
        });
    }

    private void showDialog() {
        // Closing the dialog ends the activity.
        DialogWebGameComplete completeDialog = new DialogWebGameComplete(this, playScore, false);
        completeDialog.setOnDialogStateCallback(new DialogWebGameComplete.OnDialogStateCallback() {
            @Override
            public void dialogClose() {
                finish();
            }
        });
        // The exit button leads to onExit, which also finishes.
        completeDialog.getExitBtn().setVisibility(View.VISIBLE);
        completeDialog.setOnEventCallback(this);
        completeDialog.show();
    }

    @Override
    public void courseSellList(LessonPackageResponse response) {
        // Opens the details of the first system package; if the list is null or empty, a toast is
        // shown instead. In both cases the activity finishes.
        if (response.getSystemList() != null && response.getSystemList().size() > 0) {
            MobclickAgent.onEvent(this, "trianToShop", "训练去购课");
            Bundle bundle = new Bundle();
            bundle.putString("enterType", "COURSE_DETAILS_SYS_EXP");
            bundle.putString("sellId", response.getSystemList().get(0).getId());
            toActivity(CourseDetailsActivity.class, bundle);
        } else {
            ToastUtils.showToastAtCenter("当前无训练可购买");
        }
        finish();
    }

    /**
     * 闯关游戏 通关
     */
    @Override
    public void onGamePass() {
        LogUtils.d(TAG, "onGamePass: onCallBack continue");
        onGameResult();
    }

    /**
     * 闯关游戏 失败
     */
    @Override
    public void onGameFail() {
        LogUtils.d(TAG, "onGameFail: onCallBack continue");
        onGameResult();
    }

    @Override
    public void onGameReport() {
    }

    /**
     * 试玩满两次时提示购课，否则通知游戏继续
     */
    private void onGameResult() {
        // Example: after two onData reports, playCount is 2 and the buy dialog appears; after one
        // report, the game gets "continue".
        if (playCount >= 2) {
            DialogBuyClass dbc = new DialogBuyClass(this);
            dbc.setOnEventCallback(new DialogBuyClass.OnEventCallback() {
                @Override
                public void onGoBuyClass() {
                    // The result comes back through courseSellList.
                    getP().courseSellList(getParentId(), Kits.Package.getVersionName(context));
                }

                @Override
                public void onClose() {
                    finish();
                }
            });
            dbc.show();
        } else {
            // 通知游戏继续
            callBackFunction.onCallBack("continue");
        }
    }

    @Override
    public void onExit() {
        finish();
    }

    private void loadUrlByLocal(String gameId) {
        // Expected layout: <disk cache dir>/<gameId>/web-mobile/index.html.
        String indexFilePath = FileUtil.getDiskCacheDir(this) + File.separator + gameId + File.separator + "web-mobile" + File.separator + "index.html";
        String url = "file:" + indexFilePath;
        try {
            int count = 0;
            // Checks for the file every 200 ms. When count reaches 11, after about 2.2 s, it shows
            // a toast and stops waiting.
            while (!new File(indexFilePath).exists()) {
                if (count > 10) {
                    ToastUtils.showToastAtCenter("加载失败，请退出重试");
                    try {
                        // 重置该游戏的离线版本号
                        Map versionMap = (Map) ACache.getInstance().getAsObject("GAME_OFFLINE_VERSION");
                        // Stores version 0 for this game in the cached version map; any failure
                        // while doing so is ignored.
                        versionMap.put(gameId, 0);
                        ACache.getInstance().put("GAME_OFFLINE_VERSION", (Serializable) versionMap);
                    } catch (Exception e) {

                    }
                    break;
                }
                Thread.sleep(200);
                LogUtils.d(TAG, "checkFileCount:" + count++);
            }
            // Runs whether or not the file appeared in time.
            webView.loadUrl(url);
            LogUtils.d(TAG, "loadUrl:" + url);
        } catch (Exception e) {
            LogUtils.e(TAG, e.toString());
        }
    }
}
