/*
 * Runs a web game inside a JavaScript-bridge WebView, with a loading overlay and an intro audio
 * clip on top. initData asks the presenter for the game URL, registers the bridge handlers and
 * starts the audio; the presenter answers through getGameUrl, which loads the page. The page then
 * calls getParam for its launch settings, reports progress and events through onState, and reports
 * each result through onData. The loadEnd, playEnd and firstEntry flags are shared by the audio
 * callback and the onState handler, and whichever finishes second tells the page to continue and
 * hides the overlay. Level results open a completion dialog whose pass or fail choice either
 * resumes the game or, from the second result on, offers a course purchase.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.selmevan.baselibrary.jsbridge.BridgeHandler;
import com.selmevan.baselibrary.jsbridge.CallBackFunction;
import com.selmevan.baselibrary.jsbridge.X5BridgeWebView;
import com.selmevan.baselibrary.ui.fragment.GameLoadingFragment;
import com.selmevan.baselibrary.utils.JsonUtil;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.injector.components.DaggerWebGameFreeComponent;
import com.selmevan.study.injector.modules.WebGameFreeModule;
import com.selmevan.study.net.kit.Kits;
import com.selmevan.study.presenter.impl.WebGameFreePresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.view.WebGameFreeView;
import com.selmevan.study.utils.AudioUtils;
import com.selmevan.study.utils.EvaluationUtils;
import com.selmevan.study.widget.dialog.DialogBuyClass;
import com.selmevan.study.widget.dialog.DialogWebGameComplete;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WebGameFreeActivity extends BaseActivity<WebGameFreePresenterImpl> implements WebGameFreeView, DialogWebGameComplete.OnEventCallback {
    private static final String TAG = "WebGameFreeActivity_TAG";

    @BindView(R.id.webView)
    X5BridgeWebView webView;
    /**
     * Replaced on every onState message, so each continue goes back through the bridge callback
     * the page most recently supplied.
     */
    private CallBackFunction callBackFunction;
    private GameLoadingFragment gameLoadingFragment;
    private String gameJson, gameId;
    /**
     * loadEnd is set when the page reports loaded and cleared on each getParam, playEnd when the
     * intro audio finishes, and firstEntry stays true until the first continue has been sent.
     */
    private boolean loadEnd, playEnd, firstEntry;
    /**
     * playCount counts onData results and decides in onGameResult when the purchase dialog
     * replaces a plain continue.
     */
    private int playCount, gameLevel;
    private double playScore;
    private String encoderToken;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_game_free;
    }

    @Override
    protected void initInjector() {
        DaggerWebGameFreeComponent.builder().applicationComponent(getAppComponent()).webGameFreeModule(new WebGameFreeModule(this)).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        playCount = 0;
        gameLevel = 0;
        gameId = bundleBean.getString("web_game_id");
        try {
            // The token is URL-encoded once here and reused by every getParam reply.
            encoderToken = URLEncoder.encode(getToken(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The URL request is made before the handlers are registered, but the page can only call
        // them after getGameUrl loads it.
        getP().getGameUrl();
        //webViewHandler
        registerWebViewHandler();
        //loading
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
        // The audio side of the start handshake: it sends the first continue only if the page has
        // already reported loaded and the bridge callback exists, and otherwise the loaded branch
        // of onState does it.
        audioUtils.setOnPlayCompleteCallBack(new AudioUtils.OnPlayCompleteCallBack() {
            @Override
            public void onPlayCompleteCallBack() {
                playEnd = true;
                if (firstEntry && callBackFunction != null && loadEnd) {
                    firstEntry = false;
                    removeCallbacks();
                    callBackFunction.onCallBack("continue");
                    // The overlay is hidden 400 ms after continue, the same delay the onState path
                    // uses.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            gameLoadingFragment.setVisibility(View.GONE);
                        }
                    }, 400);
                    LogUtils.d(TAG, "onPlayCompleteCallBack");
                }
            }
        });
        playEnd = false;
        // Marking playEnd false before playCode keeps a completion from a previous clip from
        // counting for this one.
        audioUtils.playCode(EvaluationUtils.getAbilityAudioByCode(bundleBean.getString("train_dim_code")));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The audio player is a shared instance, so it is stopped here rather than left playing
        // after the activity leaves the foreground.
        AudioUtils.getInstance().stop();
    }

    @Override
    protected void onDestroy() {
        // Clearing the callback stops the shared audio instance from calling back into this
        // activity after it is destroyed.
        AudioUtils.getInstance().setOnPlayCompleteCallBack(null);
        super.onDestroy();
    }

    private void registerWebViewHandler() {
        webView.registerHandler("getParam", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // A new parameter request means the page is loading a game again, so the loaded
                // flag is reset until the next loaded message.
                loadEnd = false;
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("gameid", gameId);
                    jsonObject.put("level", gameLevel);
                    jsonObject.put("token", encoderToken);
                    jsonObject.put("mode", "3");
                    jsonObject.put("age", getAge());
                    jsonObject.put("gradeCode", getGradeCode());
                    // log the parameters without the token
                    JSONObject logObject = new JSONObject(jsonObject.toString());
                    logObject.remove("token");
                    LogUtils.e(TAG, "getParam:" + logObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                function.onCallBack(jsonObject.toString());
            }
        });
        webView.registerHandler("onState", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e(TAG, "onState js返回：" + data);
                callBackFunction = function;
                // Progress only moves the overlay before the first continue; a message such as
                // loading:0.35 has the prefix stripped and the remainder converted by str2Num, so
                // 0.35 becomes progress 35.
                if (firstEntry && data.contains("loading:")) {
                    gameLoadingFragment.setProgress((int) (100 * StrUtils.str2Num(data.replace("loading:", "")).floatValue()));
                }
                switch (data) {
                    case "loaded":
                        loadEnd = true;
                        LogUtils.d(TAG, "firstEntry:" + firstEntry + ",playEnd:" + playEnd);
                        if (firstEntry) {
                            // On first entry with the audio already done, the game continues at
                            // once.
                            if (playEnd) {
                                firstEntry = false;
                                callBackFunction.onCallBack("continue");
                                postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        gameLoadingFragment.setVisibility(View.GONE);
                                    }
                                }, 400);
                            } else {
                                // If the audio is still playing, the game starts after 3000 ms
                                // when a train_dim_code was passed, or on the next message-loop
                                // turn when it was not, without waiting for the audio.
                                int countdown = 0;
                                if (!TextUtils.isEmpty(bundleBean.getString("train_dim_code"))) {
                                    countdown = 3000;
                                }
                                postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        firstEntry = false;
                                        callBackFunction.onCallBack("continue");
                                        postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                gameLoadingFragment.setVisibility(View.GONE);
                                            }
                                        }, 400);
                                    }
                                }, countdown);
                            }
                        } else {
                            // After the first entry, every later loaded message continues
                            // immediately.
                            callBackFunction.onCallBack("continue");
                        }
                        break;
                    case "gameleave":
                        finish();
                        break;
                    case "endguide":
                        // Once the guide ends, the level switches to the one passed in the launch
                        // bundle.
                        gameLevel = bundleBean.getInt("web_game_level");
                        break;
                    case "passlevel":
                        LogUtils.e(TAG, "playScore：" + playScore);
                        // playScore is the score from the latest onData, so the level only
                        // advances at 80 or above: with a score of 85, level 2 becomes 3, and with
                        // 79 it stays at 2.
                        if (playScore >= 80) {
                            gameLevel++;
                        }
                        showDialog();
                        break;
                    case "passalllevel":
                        gameLevel = 1;
                        showDialog();
                        break;
                    case "gameover":
                        break;
                }
            }
        });
        webView.registerHandler("onData", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e(TAG, "onData js返回：" + data);
                gameJson = data;
                playCount++;
                Map<String, Object> resultMap = JsonUtil.jsonToMap(data);
                // The score is read from the result's score key through string form, so a missing
                // key goes to str2Num as the text null.
                playScore = StrUtils.str2Num(resultMap.get("score") + "").doubleValue();
            }
        });
    }

    private void showDialog() {
        // The dialog gets the latest score; closing it finishes the activity, while its pass, fail
        // and exit choices come back through the OnEventCallback methods below.
        DialogWebGameComplete webGameComplete = new DialogWebGameComplete(this, playScore, false);
        webGameComplete.setOnDialogStateCallback(new DialogWebGameComplete.OnDialogStateCallback() {
            @Override
            public void dialogClose() {
                finish();
            }
        });
        webGameComplete.getExitBtn().setVisibility(View.VISIBLE);
        webGameComplete.setOnEventCallback(this);
        webGameComplete.show();
    }

    @Override
    public void getGameUrl(Map<String, String> params) {
        // The game id is appended directly to the base URL returned by the presenter.
        webView.loadUrl(params.get("gameUrl") + gameId);
        LogUtils.d(TAG, "gameUrl:" + params.get("gameUrl") + gameId);
    }

    @Override
    public void courseSellList(LessonPackageResponse bean) {
        // Only the first entry of the system list is opened; the activity finishes whether a
        // course page is opened or the toast is shown.
        if (bean.getSystemList() != null && bean.getSystemList().size() > 0) {
            MobclickAgent.onEvent(this, "trianToShop", "训练去购课");
            Bundle bundle = new Bundle();
            bundle.putString("enterType", "COURSE_DETAILS_SYS_EXP");
            bundle.putString("sellId", bean.getSystemList().get(0).getId());
            toActivity(CourseDetailsActivity.class, bundle);
        } else {
            ToastUtils.showToastAtCenter("当前无训练可购买");
        }
        finish();
    }

    @Override
    public void onGamePass() {
        LogUtils.d(TAG, "onGamePass: onCallBack continue");
        onGameResult();
    }

    @Override
    public void onGameFail() {
        LogUtils.d(TAG, "onGameFail: onCallBack continue");
        onGameResult();
    }

    @Override
    public void onGameReport() {

    }

    @Override
    public void onExit() {
        finish();
    }

    private void onGameResult() {
        // With one result, playCount is 1 and the game continues; from the second result on, the
        // purchase dialog is shown instead and the game is not resumed.
        if (playCount >= 2) {
            DialogBuyClass dialogBuyClass = new DialogBuyClass(this);
            dialogBuyClass.setOnEventCallback(new DialogBuyClass.OnEventCallback() {
                @Override
                public void onGoBuyClass() {
                    // Buying requests the sell list from the presenter, which answers through
                    // courseSellList.
                    getP().courseSellList(getParentId(), Kits.Package.getVersionName(context));
                }

                @Override
                public void onClose() {
                    finish();
                }
            });
            dialogBuyClass.show();
        } else {
            callBackFunction.onCallBack("continue");
        }
    }
}
