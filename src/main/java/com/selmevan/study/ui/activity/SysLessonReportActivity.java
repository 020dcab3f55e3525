/*
 * Shows the result screen after an ability-training H5 game. initData reads the raw game JSON and
 * the training bundle, sets train_result from it, recomputes the same per-game scores as the game
 * screen and asks the presenter to save the record. The WebViewFragment is created with the report
 * URL only when the presenter answers through saveTrainingRecord, so url must be set before that
 * request. Pause and resume are forwarded to the page as bridge calls. The start button, routed
 * through the SingleClick aspect, either closes the screen or moves on to the next training via
 * GameRouteUtils.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmevan.baselibrary.aop.SingleClick;
import com.selmevan.baselibrary.aop.SingleClickAspect;
import com.selmevan.baselibrary.jsbridge.CallBackFunction;
import com.selmevan.baselibrary.ui.fragment.component.WebViewFragment;
import com.selmevan.baselibrary.utils.JsonUtil;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.bean.response.EarnPointResponse;
import com.selmevan.study.injector.components.DaggerSysLessonReportComponent;
import com.selmevan.study.injector.modules.SysLessonReportModule;
import com.selmevan.study.net.retrofit.ConfigUtil;
import com.selmevan.study.presenter.impl.SysLessonReportPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.view.SysLessonReportView;
import com.selmevan.study.utils.GameRouteUtils;
import com.selmevan.study.utils.Utils;
import com.selmevan.study.widget.dialog.DialogCreditPoint;

import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;
import org.json.JSONObject;

//系统课-能力-H5游戏-结果页
public class SysLessonReportActivity extends BaseActivity<SysLessonReportPresenterImpl> implements SysLessonReportView {
    private static final String TAG = "SysLessonReportActivity_TAG";
    /**
     * Caches onClick's SingleClick annotation after the first reflective lookup.
     */
    private static Annotation ajc$anno$0;
    /**
     * Static description of the onClick execution, built once when the class is initialized.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * May be null when the intent carries no "gameJson" extra.
     */
    private String gameJson;
    private WebViewFragment webViewFragment;
    private String url;
    @BindView(R.id.tv_start)
    TextView tvStart;

    static {
        ajc$preClinit();
    }

    // join point metadata for the @SingleClick advice around onClick
    private static void ajc$preClinit() {
        Factory factory = new Factory("SysLessonReportActivity.java", SysLessonReportActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.selmevan.study.ui.activity.SysLessonReportActivity",
                        "android.view.View", "view", "", "void"), 195);
    }

    @Override
    protected void initInjector() {
        DaggerSysLessonReportComponent.builder().applicationComponent(getAppComponent())
                .sysLessonReportModule(new SysLessonReportModule(this))
                .build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sys_lesson_report;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        LogUtils.d(TAG, "initData");
        gameJson = getIntent().getStringExtra("gameJson");
        // bundleBean must be present, because setTitleRes and every later step read it without a
        // null check.
        bundleBean = (BundleBean) getIntent().getSerializableExtra("data");
        initToolBarBlue(false);
        setTitleRes(bundleBean.getString("train_name"));
        // The result is the quoted word "right" or "error", so a key such as "rightCnt" does not
        // match. "right" is checked first, so JSON containing both words gives "1". JSON
        // containing neither leaves train_result unchanged.
        if (gameJson != null) {//right 正确
            if (gameJson.contains("\"right\"")) {
                bundleBean.put("train_result", "1");
            } else if (gameJson.contains("\"error\"")) {
                bundleBean.put("train_result", "0");
            }
        }

        // Same scoring as the game screen's uploadData. For example, 208 with wrongCnt 3 gives 25.
        // 207 with wrongRate 1 gives score 20 and correctRate 0.2.
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> gameData;
        gameData = JsonUtil.jsonToMap(gameJson);
        if ("208".equals(bundleBean.getString("train_id"))) {
            int score = 100 - StrUtils.str2Num(gameData.get("wrongCnt") + "").intValue() * 25;//100 - wrongCnt*25
            gameData.put("score", score < 25 ? 25 : score);
            gameData.put("lvCostTime", gameData.get("answerCost"));
            gameData.remove("answerCost");
        } else if ("207".equals(bundleBean.getString("train_id"))) {
            int rightCnt = StrUtils.str2Num(gameData.get("rightCnt") + "").intValue();
            int wrongCnt = StrUtils.str2Num(gameData.get("wrongCnt") + "").intValue();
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
        params.put("gameData", gameData);

        // Token and child name are URL-encoded because they go into the report page's query
        // string.
        String token = "";
        String childName = "";
        try {
            // UTF-8 is always available, so the catch is not expected to run. token and childName
            // stay empty if it does.
            token = URLEncoder.encode(getToken(), "UTF-8");
            childName = URLEncoder.encode(String.valueOf(getChildName()), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if ("REPORT_EXP_GAME_COMPLETE".equals(bundleBean.getString("train_report_type"))) {
            // The report page is addressed by the token, planId and name query parameters.
            url = ConfigUtil.BaseIp + "trainingReportDetailNew?token=" + token + "&planId=" +
                    bundleBean.getString("train_planId") + "&name=" + childName;
        } else {
            url = ConfigUtil.BaseIp + "trainingReportDetailNew?token=" + token + "&planId=" +
                    bundleBean.getString("train_planId") + "&name=" + childName;
        }
        LogUtils.d(TAG, ConfigUtil.BaseIp + "trainingReportDetailNew planId=" + bundleBean.getString("train_planId"));
        params.put("trainingPlanId", bundleBean.getString("train_planId"));
        // The presenter's answer comes back through saveTrainingRecord, which then creates the web
        // fragment with this url.
        getP().saveTrainingRecord(params);

        // The button label chosen here decides what a click does in onClick_aroundBody0.
        tvStart.setText(Utils.getString(GameRouteUtils.getInstance().isComplete() ? R.string.train_complete : R.string.next_train));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // webViewFragment is null until the save answers, so earlier resumes are not forwarded;
        // the page receives {"lx":0}.
        if (webViewFragment != null) {
            LogUtils.d(TAG, "onResume");
            JSONObject object = new JSONObject();
            try {
                object.put("lx", 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            webViewFragment.getWebView().callHandler("onResume", object.toString(), new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    LogUtils.d(TAG, "onResume onCallBack");
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webViewFragment != null) {
            LogUtils.d(TAG, "onPause");
            JSONObject object = new JSONObject();
            try {
                // A pause sends {"lx":1} to the page's onPause handler.
                object.put("lx", 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            webViewFragment.getWebView().callHandler("onPause", object.toString(), new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    LogUtils.d(TAG, "onPause onCallBack");
                }
            });
        }
    }

    /**
     * Click body, run by the closure. For tv_start it does nothing without bundleBean, finishes
     * when the label equals train_complete, and otherwise calls GameRouteUtils.toNextTrain.
     */
    static final void onClick_aroundBody0(SysLessonReportActivity activity, View view, JoinPoint joinPoint) {
        LogUtils.d(TAG, "onClick");
        switch (view.getId()) {
            case R.id.tv_start:
                if (activity.bundleBean == null) {
                    return;
                }
                if (activity.tvStart.getText().equals(Utils.getString(R.string.train_complete))) {
                    activity.finish();
                } else {
                    GameRouteUtils.getInstance().toNextTrain(activity);
                }
                break;
        }
    }

    @OnClick({R.id.tv_start})
    @SingleClick
    public void onClick(View view) {
        try {
            // The activity, view and join point are packed into the closure and handed, with the
            // SingleClick annotation, to SingleClickAspect.aroundJoinPoint; proceeding through
            // that closure runs onClick_aroundBody0.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new SysLessonReportActivity$AjcClosure1(state)
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = SysLessonReportActivity.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                ajc$anno$0 = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Any Throwable from the advice is rethrown unchanged, checked or not.
            throw rethrow$(throwable);
        }
    }

    @Override
    public void earnPoints(EarnPointResponse earnPointResponse) {
        // A null response shows nothing.
        if (earnPointResponse != null) {
            DialogCreditPoint dialogCreditPoint = new DialogCreditPoint(this);
            dialogCreditPoint.setEarnPointResponse(earnPointResponse);
            dialogCreditPoint.show();
        }
    }

    @Override
    public void saveTrainingRecord(Object o) {
        // Uses the url built in initData; each call creates the fragment again.
        webViewFragment = WebViewFragment.init(getSupportFragmentManager(), R.id.layout_web, url);
    }

    // rethrows any throwable from the advice without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception pass without a throws clause; the
        // method never returns normally.
        throw (T) thrown;
    }
}
