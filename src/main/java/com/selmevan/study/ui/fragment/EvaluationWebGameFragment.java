/*
 * Hosts a bridge-enabled web view that plays an evaluation game and relays the page's messages to
 * the host screen. The static init method puts the base URL, game ids, child age and model into
 * the arguments and swaps the fragment into a container. initData then loads the base URL plus an
 * evaluation query and registers three JavaScript handlers. getParam answers the page with session
 * data, onState turns state strings into calls on the load, report and leave listeners, and onData
 * only logs. Listeners are set through the setters and are skipped while null, so they must be in
 * place before the page sends messages.
 */
package com.selmevan.study.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.selmevan.baselibrary.jsbridge.BridgeHandler;
import com.selmevan.baselibrary.jsbridge.CallBackFunction;
import com.selmevan.baselibrary.jsbridge.X5BridgeWebView;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.bean.response.UploadFileResponse;
import com.selmevan.study.ui.fragment.base.BaseFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 测评游戏界面
 */
public class EvaluationWebGameFragment extends BaseFragment {
    private static final String TAG = "EvaluationWebGameFragment";
    //专项测评
    public static final int SPECIAL_EVALUATION = 0x01;
    //综合测评
    public static final int COMPREHENSIVE_EVALUATION = 0x02;
    //家长测评
    public static final int PARENT_EVALUATION = 0x03;

    /**
     * Bound from the layout before initData runs; every bridge call and the URL load go through
     * this view.
     */
    @BindView(R.id.webView)
    X5BridgeWebView webView;

    //loading和加入页面是否首次
    private boolean firstEntry;
    private boolean firstLoading = true;

    private String gameId;
    protected BundleBean bundleBean;
    private UploadFileResponse uploadFileResponse;
    private String gameJson;//json配置的游戏步骤

    //正在玩的游戏是没有结束
    private boolean playEnd = false;
    //游戏列表是否播放完结
    private boolean loadEnd = false;
    /**
     * Copied from the arguments in initData; gameUrl is also sent back to the page as requesturl,
     * and gameIds with model choose the report style.
     */
    private String gameUrl;
    private String gameIds;
    private String childAge;
    private String model;

    /**
     * Holds the callback from the most recent onState message; each new message overwrites it.
     */
    private CallBackFunction callBackFunction;

    /**
     * The listener is only notified when the page sends gameleave.
     */
    public void setOnStateListener(OnStateListener onStateListener) {
        this.onStateListener = onStateListener;
    }

    private OnStateListener onStateListener;

    private double playScore;

    /**
     * 游戏等级
     */
    private int gameLevel;

    /**
     * 游戏时长
     */
    private double lvCostTime;

    //游戏loading是否加载完毕
    private OnLoadCompleteCallback onLoadCompleteCallback;

    private OnEvaluationReportCallback onEvaluationReportCallback;

    private String encoderToken;

    //初始化方法
    public static EvaluationWebGameFragment init(FragmentManager manager, int containerViewId, String gameUrl,String gameIds,String childAge,String model) {
        EvaluationWebGameFragment fragment = new EvaluationWebGameFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gameUrl",gameUrl);
        bundle.putString("gameIds",gameIds);
        bundle.putString("childAge",childAge);
        bundle.putString("model",model);
        fragment.setArguments(bundle);
        FragmentTransaction ft = manager.beginTransaction();
        ft.replace(containerViewId, fragment);
        ft.commitAllowingStateLoss();
        return fragment;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_evaluation_web_game;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Relies on the arguments that init stored; a fragment built some other way has no
        // arguments here.
        gameUrl = getArguments().getString("gameUrl");
        gameIds = getArguments().getString("gameIds");
        childAge = getArguments().getString("childAge");
        model = getArguments().getString("model");

        // With null or empty gameIds the method returns before any page loads or handler is
        // registered, so no listener is ever called.
        if(TextUtils.isEmpty(gameIds)){
            return;
        }
        StringBuffer sb = new StringBuffer();
        sb.append(gameUrl);
        sb.append(getEvaluationWebViewGameUrl(gameIds,childAge,model));
        LogUtils.e(TAG, "url===" + sb.toString());

        webView.loadUrl(sb.toString());
        registerWebViewHandler();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void registerWebViewHandler() {
        webView.registerHandler("getParam",
                new BridgeHandler() {
                    @Override
                    public void handler(String data,
                                        CallBackFunction function) {
                        // The load-complete listener is notified here and again on startLoaded, so
                        // it can run more than once per page.
                        loadEnd = false;
                        JSONObject jsonObject = new JSONObject();
                        try {
                            if (onLoadCompleteCallback != null) {
                                onLoadCompleteCallback.onLoadCompleteCallback();
                            }
                            jsonObject.put("token", getToken());
                            jsonObject.put("requesturl", gameUrl);
                            jsonObject.put("childId", getChildId());
                            jsonObject.put("parentId",getParentId());
                            jsonObject.put("age", getAge());
                            jsonObject.put("gradeCode", getGradeCode());
                            //日志中不输出token
                            JSONObject logObject = new JSONObject(jsonObject.toString());
                            logObject.remove("token");
                            LogUtils.e(TAG, "getParam:" + logObject.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        function.onCallBack(jsonObject.toString());

                    }
                });

        webView.registerHandler("onState",
                new BridgeHandler() {

                    @Override
                    public void handler(String data,
                                        CallBackFunction function) {
                        LogUtils.e(TAG, "onState js返回：" + data);
                        callBackFunction = function;
                        //首次收到loading进度时清除标记
                        if (firstEntry && data.contains("loading:")) {
                            if (firstLoading) {
                                firstLoading = false;
                            }
                        }
                        // Matches whole strings only: loaded and any text not listed fall through
                        // with no effect.
                        switch (data) {
                            case "checkreport":
                                // For example, gameIds "12" with model "2" reports style 2
                                // (comprehensive), while model "1" reports style 1 (special).
                                if(TextUtils.isEmpty(gameIds) || !"2".equals(model)){
                                    //查看报告
                                    if (onEvaluationReportCallback != null) {
                                        onEvaluationReportCallback.onEvaluationReportCallback(SPECIAL_EVALUATION);
                                    }
                                }else {
                                    if (onEvaluationReportCallback != null) {
                                        onEvaluationReportCallback.onEvaluationReportCallback(COMPREHENSIVE_EVALUATION);
                                    }
                                }
                                break;
                            case "loaded":
                                break;
                            case "startLoaded":
                                if (onLoadCompleteCallback != null){
                                    onLoadCompleteCallback.onLoadCompleteCallback();
                                }
                                LogUtils.e(TAG, "进入方法startLoaded");
                                break;
                            case "gameleave":
                                if(onStateListener != null){
                                    onStateListener.onGameleave();
                                }
                                break;
                            case "patriarchevaluat":
                                if (onEvaluationReportCallback != null) {
                                    onEvaluationReportCallback.onEvaluationReportCallback(PARENT_EVALUATION);
                                }
                                break;
                        }
                    }
                });

        webView.registerHandler("onData",
                new BridgeHandler() {

                    @Override
                    public void handler(String data,
                                        CallBackFunction function) {
                        // Data from the page is only logged; the callback is not answered.
                        LogUtils.e(TAG, "onData js返回：" + data);
                    }

                });
    }

    /**
     * The view is detached from its parent before being stopped, cleared and destroyed, so no
     * destroyed view stays in the hierarchy. A null webView is skipped, and any exception is
     * swallowed.
     */
    public void webViewDestroy() {
        try {
            LogUtils.e(TAG, "进入webViewDestroy方法");
            if (webView != null) {
                //从父控件移除WebView
                ViewParent parent = webView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(webView);
                }
                webView.stopLoading();
                webView.clearHistory();
                webView.removeAllViews();
                webView.destroy();
            }
        } catch (Exception e) {
        }
    }


    /**
     * 清空游戏地址
     */
    public void loadEmpty() {
        // Uses webView without a null check, so it needs the bound view.
        webView.loadUrl("");
    }


    /**
     * 获取加载游戏的url地址
     */
    private String getEvaluationWebViewGameUrl(String gameIds,String childAge,String model){
        // Values are appended as they are, with no URL encoding. For example, gameIds "12", age
        // "6" and model "2" give evaluation/?gameIds=12&age=6&model=2, which is joined straight
        // onto gameUrl.
        StringBuffer sb = new StringBuffer();
        sb.append("evaluation/?gameIds=");//游戏ID
        sb.append(gameIds);
        sb.append("&");
        sb.append("age=");//孩子年龄
        sb.append(childAge);
        sb.append("&");
        sb.append("model=");
        sb.append(model);
        LogUtils.d(TAG,sb.toString());
        return sb.toString();
    }

    /**
     * 加载游戏界面加载完毕回调
     */
    public interface OnLoadCompleteCallback {
        /**
         * Called from getParam and from the startLoaded state.
         */
        void onLoadCompleteCallback();
    }

    /**
     * 查看游戏结束面板
     */
    public interface OnEvaluationReportCallback {
        /**
         * style is one of SPECIAL_EVALUATION, COMPREHENSIVE_EVALUATION or PARENT_EVALUATION.
         */
        void onEvaluationReportCallback(int style);
    }

    public interface OnStateListener {
        void onGameleave();
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    public void setCallback(OnLoadCompleteCallback onLoadCompleteCallback) {
        this.onLoadCompleteCallback = onLoadCompleteCallback;
    }

    public void setOnEvaluationReportCallback(OnEvaluationReportCallback onEvaluationReportCallback) {
        this.onEvaluationReportCallback = onEvaluationReportCallback;
    }
}
