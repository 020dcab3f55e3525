/*
 * Hosts the evaluation game fragment in a full-screen activity and decides where to go when the
 * game reports a result. initData reads four string extras, shows a loading popup, creates the
 * fragment with them, and hides the popup when the fragment's callback fires. A report of type 1
 * or 2 schedules the special evaluation step one second later with the matching flag, then
 * finishes. Type 3 opens the start-evaluation screen for parent evaluation. onDestroy cancels any
 * pending timer and tears down the web view and the popup.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.selmevan.baselibrary.widget.popup.LoadingPopup;
import com.selmevan.study.R;
import com.selmevan.study.injector.components.DaggerEvaluationWebViewComponent;
import com.selmevan.study.injector.modules.EvaluationWebViewModule;
import com.selmevan.study.presenter.impl.EvaluationWebViewPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.fragment.EvaluationWebGameFragment;
import com.selmevan.study.ui.view.EvaluationWebView;
import com.selmevan.study.utils.RxTimerUtil;
import com.selmevan.study.utils.title.StatusBarUtil;

/**
 * description:评测WebView页面
 */
public class EvaluationWebViewActivity extends BaseActivity<EvaluationWebViewPresenterImpl> implements EvaluationWebView {
    /**
     * 评测游戏Fragment
     */
    private EvaluationWebGameFragment evaluationWebGameFragment;

    /**
     * 游戏链接Url
     */
    private String gameUrl;

    /**
     * 游戏id
     */
    private String gameIds;

    /**
     * 孩子年龄
     */
    private String childAge;

    /**
     * 模式
     */
    private String model;

    /**
     * 定时器
     */
    private RxTimerUtil rxTimerUtil;

    /**
     * 是否是专项评测
     */
    private boolean isSpecialEvaluation = true;

    /**
     * loading
     */
    private LoadingPopup loadingPopup;

    @Override
    protected void initInjector() {
        // Builds the Dagger component from the application component and a module bound to this
        // activity, which supplies the presenter.
        DaggerEvaluationWebViewComponent.builder()
                .applicationComponent(getAppComponent())
                .evaluationWebViewModule(new EvaluationWebViewModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation_webview;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.setLightStatusBar(this, true);

        // getExtras() is null when the intent carries no extras, so callers must always pass a
        // bundle; a missing key just yields a null string.
        gameUrl = getIntent().getExtras().getString("gameUrl");
        gameIds = getIntent().getExtras().getString("gameIds");
        childAge = getIntent().getExtras().getString("childAge");
        model = getIntent().getExtras().getString("model");

        // 开启loading
        loadingPopup = new LoadingPopup(this);
        loadingPopup.doShow();

        evaluationWebGameFragment = EvaluationWebGameFragment.init(getSupportFragmentManager(), R.id.game_content_layout, gameUrl, gameIds, childAge, model);
        evaluationWebGameFragment.setOnStateListener(this::finish);

        evaluationWebGameFragment.setCallback(() -> {
            // 关闭loading
            if (loadingPopup != null) {
                loadingPopup.doHide();
            }
        });
        // Codes 1 and 2 differ only in the flag the delayed step reads. Any code other than 1, 2
        // or 3 is ignored, and the game keeps running.
        evaluationWebGameFragment.setOnEvaluationReportCallback(type -> {
            switch (type) {
                case 1:
                    isSpecialEvaluation = true;
                    startRxTimerUtil();
                    break;
                case 2:
                    isSpecialEvaluation = false;
                    startRxTimerUtil();
                    break;
                case 3:
                    startEvaluationActivity("PARENT_EVALUATION", "");
                    finish();
                    break;
                default:
                    break;
            }
        });

    }

    /**
     * 启动倒计时
     */
    private void startRxTimerUtil() {
        // Each call replaces the reference with a new timer, and onDestroy cancels only the one
        // held here.
        rxTimerUtil = new RxTimerUtil();
        rxTimerUtil.timer(1000L, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                // The flag is read when the timer fires, one second after scheduling, not when it
                // was set.
                startSpecialEvaluation(isSpecialEvaluation);
                finish();
            }
        });

    }

    /**
     * 启动开始评测页面
     */
    public void startEvaluationActivity(String enterType, String abilityCode) {
        Bundle bundle = new Bundle();
        bundle.putString("enterType", enterType);
        bundle.putString("ABILITYCODE", abilityCode);
        toActivity(StartEvaluationActivity.class, bundle);
    }

    /**
     * The empty body disables the back key, so the screen closes only through the fragment's
     * callbacks.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer keeps it from opening the next screen after this one is gone.
        if (rxTimerUtil != null) {
            rxTimerUtil.cancel();
        }
        if (evaluationWebGameFragment != null) {
            evaluationWebGameFragment.webViewDestroy();
        }
        if (loadingPopup != null) {
            loadingPopup.doHide();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume so the system bars stay hidden after returning from another
        // screen.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
    }
}
