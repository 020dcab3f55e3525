/*
 * Shows one child's ability evaluation report and starts a retest from it. initData reads the
 * intent, sets up the header swap on scroll and asks the presenter for the report. The presenter
 * answers through the EvaluationSpecReportView callbacks, which fill the views and store
 * abilityCode. A retest click asks for evaluation details, and their flags choose between the
 * create-child dialog, beginning an evaluation and a share popup. A finished WeChat share reports
 * back through UMShareListener, and the coupon response either offers a share or asks for the
 * details again. Each click runs through SingleClickAspect's around advice before its body.
 */
package com.selmevan.study.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.selmevan.baselibrary.aop.SingleClick;
import com.selmevan.baselibrary.aop.SingleClickAspect;
import com.selmevan.baselibrary.utils.GlideUtil;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.bean.response.EvaluationServiceShareResponse;
import com.selmevan.study.bean.response.SpecEvaluationReportResponse;
import com.selmevan.study.bean.response.SpecialBeginEvaluationResponse;
import com.selmevan.study.bean.response.SpecialDetailsDateResponse;
import com.selmevan.study.bean.response.TrainingStateResponse;
import com.selmevan.study.injector.components.DaggerEvaluationSpecReportComponent;
import com.selmevan.study.injector.modules.EvaluationSpecReportModule;
import com.selmevan.study.net.kit.Kits;
import com.selmevan.study.presenter.impl.EvaluationSpecReportPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.fragment.component.IntroduceFragment;
import com.selmevan.study.ui.view.EvaluationSpecReportView;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.utils.EvaluationUtils;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.utils.ShareUtil;
import com.selmevan.study.utils.title.StatusBarUtil;
import com.selmevan.study.widget.ArcProgressBar;
import com.selmevan.study.widget.dialog.CreateChildInfoDialog;
import com.selmevan.study.widget.dialog.EvaluationServiceShareDialog;
import com.selmevan.study.widget.dialog.EvaluationServiceSuccessDialog;
import com.selmevan.study.widget.pop.SpecialEvaluationPop;

import java.lang.annotation.Annotation;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EvaluationSpecReportActivity extends BaseActivity<EvaluationSpecReportPresenterImpl> implements EvaluationSpecReportView, UMShareListener {

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.fl_head_light)
    FrameLayout flHeadLight;
    @BindView(R.id.fl_head_dark)
    FrameLayout flHeadDark;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_circle)
    TextView tvCircle;
    @BindView(R.id.tv_head_dart)
    TextView tvHeadDart;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_cost_time)
    TextView tvCostTime;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.iv_report_type)
    ImageView ivReportType;
    @BindView(R.id.arcProgressBar)
    ArcProgressBar archProgressBar;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.ll_retest_light)
    LinearLayout llRetestLight;
    @BindView(R.id.ll_retest_dark)
    LinearLayout llRetestDark;
    @BindView(R.id.left_back_image)
    ImageView leftBackImage;
    @BindView(R.id.layout_main)
    LinearLayout layoutMain;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.start_evaluation_tv)
    TextView startEvaluationTv;

    /**
     * Injected by the Dagger component and reused by showCreateChildDialog. Only the callback is
     * replaced on each show.
     */
    @Inject
    CreateChildInfoDialog createChildInfoDialog;

    /**
     * Both flags are set from the details response in getChildSpecialEvaluDetial and read right
     * after by startSpecialEvaluation.
     */
    private boolean finishStatus = false;
    private boolean hasTicket = false;
    /**
     * Kept so the coupon success dialog can dismiss the share popup before it asks for the details
     * again.
     */
    private SpecialEvaluationPop evaluationPop;

    // AspectJ state for the @SingleClick advice woven around onClick
    private static Annotation ajc$anno$0;
    /**
     * Holds the static part that onClick passes to Factory.makeJP. It is set once from the static
     * initializer, so it is ready before any click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("EvaluationSpecReportActivity.java", EvaluationSpecReportActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onClick", "com.selmevan.study.ui.activity.EvaluationSpecReportActivity",
                        "android.view.View", "view", "", "void"), 202);
    }

    @Override
    protected void initInjector() {
        // The module is given this activity as its view. inject fills the presenter and
        // createChildInfoDialog through the members injector.
        DaggerEvaluationSpecReportComponent
                .builder()
                .applicationComponent(getAppComponent())
                .evaluationSpecReportModule(new EvaluationSpecReportModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation_spec_report;
    }

    /**
     * abilityCode is only set when the report response arrives, so the retest and share paths send
     * null until then.
     */
    private String abilityCode;
    private String evaluationId;

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBarBlue(false);
        // A null or empty id leaves evaluationId null, and the null value still goes into the
        // request map.
        String id = getIntent().getStringExtra("evaluationId");
        String platform = getIntent().getStringExtra("platform");
        String code = getIntent().getStringExtra("abilityCode");
        // code must not be null, because a switch on a null String throws NullPointerException.
        setBottomStartEvaluationBtn(code);
        if (!TextUtils.isEmpty(id)) {
            // Cuts at the last dot, so "123.45" becomes "123" and "1.2.3" becomes "1.2".
            if (id.contains(".")) {
                evaluationId = id.substring(0, id.lastIndexOf("."));
            } else {
                evaluationId = id;
            }
        }
        StrUtils.numTypeFace(tvCircle);
        StrUtils.numTypeFace(tvAge);
        StrUtils.numTypeFace(tvData);
        StrUtils.numTypeFace(tvCostTime);
        StrUtils.numTypeFace(tvRank);
        StrUtils.setTextBold(tvCircle, true);
        StrUtils.setTextBold(tvTips, true);

        // Below 100 px of scroll the light header shows; from 100 on, the dark header takes its
        // place and the status bar flag flips from false to true.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY < 100) {
                    flHeadDark.setVisibility(View.GONE);
                    flHeadLight.setVisibility(View.VISIBLE);
                    StatusBarUtil.setLightStatusBar(EvaluationSpecReportActivity.this, false);
                } else {
                    flHeadLight.setVisibility(View.GONE);
                    flHeadDark.setVisibility(View.VISIBLE);
                    StatusBarUtil.setLightStatusBar(EvaluationSpecReportActivity.this, true);
                }
            }
        });
        // For the "KDG" platform the request also carries abilityCode and platform, and the bottom
        // bar is hidden. Otherwise only evaluationId is sent. The retest layouts are hidden in
        // both cases.
        Map<String, Object> map = new HashMap<>();
        map.put("evaluationId", evaluationId);
        if("KDG".equals(platform)){
            llRetestLight.setVisibility(View.GONE);
            llRetestDark.setVisibility(View.GONE);
            layoutBottom.setVisibility(View.GONE);
            map.put("abilityCode", code);
            map.put("platform", platform);
        }else {
            llRetestLight.setVisibility(View.GONE);
            llRetestDark.setVisibility(View.GONE);
            layoutBottom.setVisibility(View.VISIBLE);
        }
        getP().getChildSpecialEvaluReport(map);
    }

    /**
     * The real click body, run through the closure. The bundle is never filled or used. Ids not
     * listed leave the switch with no effect.
     */
    static final void onClick_aroundBody0(EvaluationSpecReportActivity activity, View view, JoinPoint joinPoint) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_top_back_light:
            case R.id.iv_top_back_dark:
                activity.finish();
                break;
            case R.id.ll_retest_light:
            case R.id.ll_retest_dark:
                // Asks for evaluation details. The answer comes back in
                // getChildSpecialEvaluDetial, which goes on with startSpecialEvaluation.
                activity.getP().getChildSpecialEvaluDetial(activity.abilityCode, activity.getChildId(), activity.getParentId());
                break;
            case R.id.check_layout:
                activity.startTrainingTab("");
                break;
        }
    }

    @SingleClick
    @OnClick({R.id.iv_top_back_light, R.id.iv_top_back_dark, R.id.check_layout, R.id.ll_retest_light, R.id.ll_retest_dark})
    protected void onClick(View view) {
        try {
            // The state array order (activity, view, join point) must match the order in which the
            // closure's run method unpacks it.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new EvaluationSpecReportActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            // The SingleClick annotation is looked up by reflection on the first click and cached
            // in the static field for later clicks.
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = EvaluationSpecReportActivity.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                ajc$anno$0 = annotation;
            }
            // The aspect gets a proceeding join point whose proceed runs the closure, and so the
            // click body. Whether the body runs is up to the aspect.
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Any throwable, checked or not, is thrown again unchanged through rethrow$, not
            // wrapped.
            throw rethrow$(throwable);
        }
    }

    @Override
    public void getChildSpecialEvaluReport(SpecEvaluationReportResponse dataBeen) {
        tvName.setText(dataBeen.getChildName());
        tvAge.setText(dataBeen.getChildAge() + "岁");
        tvGrade.setText(dataBeen.getChildGrade());
        tvAge.setVisibility(View.VISIBLE);
        tvGrade.setVisibility(View.VISIBLE);
        // The score is rounded half-up to one decimal, so "87.25" shows as "87.3". The progress
        // bar below gets intValue, which truncates it to 87.
        tvCircle.setText(StrUtils.str2Num(dataBeen.getScore()).setScale(1, BigDecimal.ROUND_HALF_UP).toString());
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_point);
        archProgressBar.setBitmapSeek(bitmap);
        archProgressBar.setProgress(StrUtils.str2Num(dataBeen.getScore()).intValue());
        GlideUtil.loadImage(this, dataBeen.getTitlePicUrl(), ivReportType);
        // Stored for the retest, coupon and start-evaluation paths. Each of them reads this field.
        abilityCode = dataBeen.getAbilityCode();
        String ability = EvaluationUtils.getAbilityByCode(abilityCode);
        tvHeadDart.setText(ability + "测评报告");
        tvTips.setText(EvaluationUtils.getAbilityByCode(dataBeen.getAbilityCode()) + "水平" + dataBeen.getLevelDescr());
        // Every '-' becomes '/'. A null time, or one with no '-', leaves the date view unchanged.
        if (dataBeen.getEvaluationTime() != null && dataBeen.getEvaluationTime().contains("-"))
            tvData.setText(dataBeen.getEvaluationTime().replace("-", "/"));

        // Integer division gives whole minutes: 125 shows as 2 minutes, dropping 5 seconds. 45
        // shows as 45 seconds.
        if (StrUtils.str2Num(dataBeen.getConsumeTime()).intValue() >= 60) {
            tvCostTime.setText(StrUtils.str2Num(dataBeen.getConsumeTime()).intValue() / 60 + "分钟");
        } else {
            tvCostTime.setText(StrUtils.str2Num(dataBeen.getConsumeTime()).intValue() + "秒");
        }
        tvRank.setText(dataBeen.getStandardRanking() + "%");

        // Puts the introduction page for the report's show-page URL into the ll_introduce
        // container.
        IntroduceFragment.init(getSupportFragmentManager(),R.id.ll_introduce,dataBeen.getShowPageUrl());

    }

    @Override
    public void getWeakCognition(TrainingStateResponse dataBeen) {
        Bundle bundle = new Bundle();
        // If the flag is set, HomeActivity opens with function "3". Otherwise the sellable courses
        // are requested with the parent id and the app version name, and the answer arrives in
        // courseSellList.
        if (dataBeen.isUpAbiExpPkgFlag()) {
            bundle.putString("function", "3");
            toActivity(HomeActivity.class, bundle);
        } else {
            getP().courseSellList(getParentId(), Kits.Package.getVersionName(context));
        }
    }

    @Override
    public void courseSellList(LessonPackageResponse dataBeen) {
        // Only the first experience package is opened. A null or empty list shows a toast instead.
        if (dataBeen.getExperienceList() != null && dataBeen.getExperienceList().size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("enterType", "COURSE_DETAILS_EXP");
            bundle.putString("sellId", dataBeen.getExperienceList().get(0).getId());
            toActivity(CourseDetailsActivity.class, bundle);
        } else {
            ToastUtils.showToastAtCenter("当前无训练可购买");
        }
    }

    @Override
    public void getChildSpecialEvaluDetial(SpecialDetailsDateResponse childEvaluDetialBean) {
        // Both fields must be set before startSpecialEvaluation runs, because it reads them and
        // not the response.
        finishStatus = childEvaluDetialBean.isHasStartEvalu();
        hasTicket = childEvaluDetialBean.isHasTicket();
        startSpecialEvaluation();
    }

    @Override
    public void beginChildSpecialEvalu(SpecialBeginEvaluationResponse beginEvaluationBean) {

        // The flag chooses the enter type, and startEvaluationActivity also closes this report.
        if (beginEvaluationBean.isSimpleEvaluFinishFlag()) {
            startEvaluationActivity("CHILD_SPECIAL_EVALUATION", abilityCode);
        } else {
            startEvaluationActivity("CHILD_SPECIAL_PARENT_EVALUATION", abilityCode);
        }
    }

    @Override
    public void shareAndGetEvaluationCoupons(EvaluationServiceShareResponse shareBean) {
        // A share number of 1 offers a WeChat share. 2 shows the success dialog. Any other value
        // does nothing.
        if (shareBean.getShareNumber() == 1) {
            new EvaluationServiceShareDialog(context, new EvaluationServiceShareDialog.GoShareListener() {
                @Override
                public void goShare() {
                    shareWeChat();
                }
            }).show();
        } else if (shareBean.getShareNumber() == 2) {
            new EvaluationServiceSuccessDialog(context, new EvaluationServiceSuccessDialog.GoUseListener() {
                @Override
                public void goUse() {
                    if (evaluationPop != null) {
                        evaluationPop.dismiss();
                    }
                    // Asking for the details again runs startSpecialEvaluation with the flags from
                    // the server.
                    getP().getChildSpecialEvaluDetial(abilityCode, getChildId(), getParentId());
                }
            }).show();
        }
    }

    private void startSpecialEvaluation() {
        // The child count is read from the "user" preferences and defaults to 0, which leads to
        // the create-child dialog.
        int childCount = (int) SPUtils.get(context, "user", "childCount", 0);
        // A started evaluation and a held ticket lead to the same steps. Only when both are false
        // is the share popup shown.
        if (finishStatus) {
            if (childCount == 0) {
                showCreateChildDialog("CHILD_SPECIAL_PARENT_EVALUATION", abilityCode);
            } else {
                getP().beginChildSpecialEvalu(abilityCode, getChildId(), getParentId());
            }
        } else {
            if (hasTicket) {
                if (childCount == 0) {
                    showCreateChildDialog("CHILD_SPECIAL_PARENT_EVALUATION", abilityCode);
                } else {
                    getP().beginChildSpecialEvalu(abilityCode, getChildId(), getParentId());
                }
            } else {
                evaluationPop = new SpecialEvaluationPop(context, context, new SpecialEvaluationPop.ShareListener() {
                    @Override
                    public void share() {
                        shareWeChat();
                    }
                });
                // The window is dimmed to half alpha before the popup is shown at the bottom of
                // layoutMain.
                DisplayUtil.backgroundAlpha(context, 0.5f);
                evaluationPop.showAtLocation(layoutMain, Gravity.BOTTOM, 0, 0);
            }
        }
    }

    private void showCreateChildDialog(String enterType, String abilityCode) {
        createChildInfoDialog.show();
        // The callback is set after show. Confirming opens AddChildActivity with the enter type
        // and ability code.
        createChildInfoDialog.setCallback(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("enterType", enterType);
            bundle.putString("ABILITYCODE", abilityCode);
            toActivity(AddChildActivity.class, bundle);
        });
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // Each successful share asks the presenter for the coupon, and its response comes back in
        // shareAndGetEvaluationCoupons.
        getP().shareAndGetEvaluationCoupons(getParentId(), "2");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

    public void shareWeChat() {
        // Stops with a toast when WeChat is not installed, so no ShareAction is built.
        if (!ShareUtil.isWeixinAvilible(context)) {
            ToastUtils.showToastAtCenter("请先安装微信应用");
            return;
        }
        UMMin web = new UMMin("http://www.study.example/");
        web.setThumb(new UMImage(context, R.mipmap.ic_evaluation_service_bg));
        web.setTitle("专注力测评-给孩子真正的因材施教，每个孩子都是天才");
        web.setDescription("");
        web.setPath("pages/test/index");
        web.setUserName("YOUR_MINI_PROGRAM_ID");
        // This activity is the share callback, so a successful WeChat share reaches onResult.
        new ShareAction(context).withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(this).share();
    }

    private void startEvaluationActivity(String type, String code) {
        Bundle bundle = new Bundle();
        bundle.putString("enterType", type);
        bundle.putString("ABILITYCODE", code);
        toActivity(StartEvaluationActivity.class, bundle);
        // Finishing after the launch takes the report off the back stack.
        finish();
    }

    /**
     * 根据能力类型修改底部按钮文字
     */
    private void setBottomStartEvaluationBtn(String code) {
        // Codes other than the three listed leave the button text from the layout.
        switch (code) {
            case "Attention":
                startEvaluationTv.setText("去提升注意力");
                break;
            case "Memory":
                startEvaluationTv.setText("去提升记忆力");
                break;
            case "Thinking":
                startEvaluationTv.setText("去提升思维力");
                break;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable, checked or not, be thrown from a method that
        // declares only RuntimeException. The return type lets callers write "throw
        // rethrow$(...)".
        throw (T) thrown;
    }
}
