/*
 * Shows the result screen after a training game: it reads the finished game's data from the
 * launching intent, has the presenter save a training record unless the bundle says one is already
 * saved, and then loads a report page into a web view fragment. initData builds both the report
 * URL and the record parameters, and saveTrainingRecord loads the page once the presenter replies,
 * so url must be set before the save starts. onResume and onPause tell the page about the
 * activity's lifecycle through the JS bridge once the fragment exists. The bottom button either
 * closes the screen or moves to the next training, depending on its label. The right icon opens a
 * share popup whose callbacks post a chart link.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.selmevan.baselibrary.aop.SingleClick;
import com.selmevan.baselibrary.jsbridge.CallBackFunction;
import com.selmevan.baselibrary.ui.fragment.component.WebViewFragment;
import com.selmevan.baselibrary.utils.JsonUtil;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.bean.response.EarnPointResponse;
import com.selmevan.study.injector.components.DaggerBrainTrainGameFinishComponent;
import com.selmevan.study.injector.modules.BrainTrainGameFinishModule;
import com.selmevan.study.net.retrofit.ConfigUtil;
import com.selmevan.study.presenter.impl.BrainTrainGameFinishPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.view.BrainTrainGameFinishView;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.utils.GameRouteUtils;
import com.selmevan.study.utils.Utils;
import com.selmevan.study.widget.dialog.DialogCreditPoint;
import com.selmevan.study.widget.pop.TrainReportSharePop;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BrainTrainGameFinishActivity extends BaseActivity<BrainTrainGameFinishPresenterImpl> implements BrainTrainGameFinishView, TrainReportSharePop.ShareWechatListener, TrainReportSharePop.ShareWechatMomentsListener {

    private final static String TAG = "BrainTrainGameFinishActivity_TAG";
    private BundleBean bundleBean;
    private String gameJson, result;
    private WebViewFragment webViewFragment;
    private String url, showCharUrl;
    /**
     * Brainwave samples collected during the game; they are sent with the record only when the map
     * is non-null and has at least one key.
     */
    private Map<String, Object> mBrainDataBean;
    @BindView(R.id.right_image)
    ImageView ivRight;
    @BindView(R.id.layout_main)
    LinearLayout layoutMain;
    private TrainReportSharePop sharePop;

    @BindView(R.id.tv_start)
    TextView tvStart;

    @Override
    protected void initInjector() {
        DaggerBrainTrainGameFinishComponent.builder()
                .applicationComponent(getAppComponent()).brainTrainGameFinishModule(new BrainTrainGameFinishModule(this)).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The intent must carry a BundleBean under "data"; the reads that follow use it without a
        // null check.
        bundleBean = (BundleBean) getIntent().getSerializableExtra("data");
        initToolBar(false);
        ivRight.setVisibility(View.GONE);
        result = bundleBean.getString("train_result");
        gameJson = bundleBean.getString("train_gameJson");
        mBrainDataBean = (Map<String, Object>) bundleBean.get("train_brainData");

        String mHasSave = bundleBean.getString("has_save");

        initToolBar(false);
        setTitleRes(bundleBean.getString("train_name"));

        // Rewrites the bundle's result as "1" for "right" and "0" for "error" and leaves any other
        // value unchanged; the result field keeps the original string.
        if ("right".equals(result)) {
            bundleBean.put("train_result", "1");
        } else if ("error".equals(result)) {
            bundleBean.put("train_result", "0");
        }
        Map<String, Object> params = new HashMap<>();
        //计划Id
        params.put("trainingPlanId", bundleBean.getString("train_planId"));
        //采集的脑电波
        if (mBrainDataBean != null && mBrainDataBean.keySet().size() != 0) {
            params.put("waveData", bundleBean.get("train_brainData"));
        }
        //gameJson 游戏过程中保存的游戏结果记录
        params.put("gameData", JsonUtil.jsonToMap(gameJson));

        String access_token = "";
        String childName = "";
        try {
            // Encoding keeps characters such as '&' or spaces from breaking the query string; for
            // example, a child name "A B" becomes "A+B".
            access_token = URLEncoder.encode(getToken(), "UTF-8");
            childName = URLEncoder.encode(String.valueOf(getChildName()), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        //训练报告页面地址
        if ("REPORT_EXP_GAME_COMPLETE".equals(bundleBean.getString("train_report_type"))) {
            url = ConfigUtil.BaseIp + "trainingReportDetailNew?token=" + access_token + "&planId=" + bundleBean.getString("train_planId") + "&name=" + childName;
        } else {
            url = ConfigUtil.BaseIp + "trainingReportDetailNew?token=" + access_token + "&planId=" + bundleBean.getString("train_planId") + "&name=" + childName;
        }

        // Logs the report URL with the token value masked as "***".
        LogUtils.d(TAG, url.replace("token=" + access_token, "token=***"));

        // When has_save is "true" the record already exists, so the page loads at once and the
        // button reads "complete" or "next" from the route state; otherwise the page waits for
        // saveTrainingRecord, and the button label is not set here.
        if ("true".equals(mHasSave)) {
            webViewFragment = WebViewFragment.init(getSupportFragmentManager(), R.id.layout_web, url);
            tvStart.setText(Utils.getString(GameRouteUtils.getInstance().isComplete() ? R.string.train_complete : R.string.next_train));
        } else {
            getP().saveTrainingRecord(params);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fragment stays null until the report page is loaded, so while a save is still
        // pending the lifecycle event is not sent.
        if (webViewFragment != null) {
            LogUtils.d(TAG, "onResume");
            JSONObject jsonObject = new JSONObject();
            try {
                // The page receives lx 0 on resume and lx 1 on pause; the callback only logs.
                jsonObject.put("lx", 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            webViewFragment.getWebView().callHandler("onResume", jsonObject.toString(), new CallBackFunction() {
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
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("lx", 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            webViewFragment.getWebView().callHandler("onPause", jsonObject.toString(), new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    LogUtils.d(TAG, "onPause onCallBack");
                }
            });
        }
    }

    @OnClick(R.id.tv_start)
    @SingleClick
    public void onTrainStartClicked() {
        if (bundleBean == null)
            return;
        // Only the "training complete" label closes the screen; any other label, including the
        // layout's initial text, routes to the next training.
        if (tvStart.getText().equals(Utils.getString(R.string.train_complete))) {
            finish();
        } else {
            GameRouteUtils.getInstance().toNextTrain(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_brain_train_game_finish;
    }

    @Override
    public void earnPoints(EarnPointResponse earnPointResponse) {
        // A null response shows no points dialog.
        if (earnPointResponse != null) {
            DialogCreditPoint dialogCreditPoint = new DialogCreditPoint(this);
            dialogCreditPoint.setEarnPointResponse(earnPointResponse);
            dialogCreditPoint.show();
        }
    }

    @Override
    public void saveTrainingRecord(Object o) {
        // Called after the presenter has saved the record; the argument is ignored and the page is
        // loaded from the url built in initData.
        webViewFragment = WebViewFragment.init(getSupportFragmentManager(), R.id.layout_web, url);
    }

    @OnClick(R.id.right_image)
    public void onViewClicked() {
        // The chart link is rebuilt on each click from the base address and the child id only; the
        // encoded token is used just to mask the log line below.
        showCharUrl = ConfigUtil.BaseIp + "branchart?";
        String access_token = "";
        try {
            access_token = URLEncoder.encode(getToken(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        showCharUrl += "childId=" + getChildId();

        LogUtils.d("BLE_DEMO", showCharUrl.replace("token=" + access_token, "token=***"));

        // The activity is passed as both the chat listener and the moments listener, so the
        // popup's buttons call back into shareWechat and shareWechatMoments.
        sharePop = new TrainReportSharePop(this, context, this, this);
        sharePop.showAtLocation(layoutMain, Gravity.BOTTOM, 0, 0);
        // Dims the window to half opacity behind the popup.
        DisplayUtil.backgroundAlpha(this, 0.5f);
    }

    @Override
    public void shareWechat() {
        // Relies on showCharUrl having been set by onViewClicked, which is the only place the
        // share popup is created; the bundle's cover image is used as the thumbnail.
        UMImage thumb = new UMImage(context, bundleBean.getString("train_bigCover"));

        UMWeb web = new UMWeb(showCharUrl);
        web.setTitle("脑电实时数据");
        web.setThumb(thumb);
        web.setDescription(" ");
        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).share();
    }

    @Override
    public void shareWechatMoments() {
        // Same link, title and thumbnail as shareWechat, sent to the moments platform instead.
        UMImage thumb = new UMImage(context, bundleBean.getString("train_bigCover"));

        UMWeb web = new UMWeb(showCharUrl);
        web.setTitle("脑电实时数据");
        web.setThumb(thumb);
        web.setDescription(" ");
        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).share();
    }

}
