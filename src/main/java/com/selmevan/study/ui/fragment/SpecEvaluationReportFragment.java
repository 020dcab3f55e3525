/*
 * Shows the report for one evaluated ability and sends the user on to retest or to training.
 * initData reads the ability code and asks the presenter for the child's report list.
 * listChildEvaluReport picks the evaluation id, sets up the retest buttons and requests the
 * detail. getChildSpecialEvaluReport then fills the screen. The check button follows a second
 * chain: getWeakCognition either opens HomeActivity or requests the course list. courseSellList
 * then opens course details or shows a toast. Retest clicks are only passed on to a listener that
 * the host sets.
 */
package com.selmevan.study.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmevan.baselibrary.utils.GlideUtil;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.bean.response.EvaluationReportListResponse;
import com.selmevan.study.bean.response.SpecEvaluationReportResponse;
import com.selmevan.study.bean.response.TrainingStateResponse;
import com.selmevan.study.injector.components.DaggerSpecEvaluationReportFragmentComponent;
import com.selmevan.study.injector.modules.SpecEvaluationReportFragmentModule;
import com.selmevan.study.net.kit.Kits;
import com.selmevan.study.presenter.impl.SpecEvaluationReportFragmentPresenterImpl;
import com.selmevan.study.ui.activity.CourseDetailsActivity;
import com.selmevan.study.ui.activity.HomeActivity;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.ui.fragment.component.IntroduceFragment;
import com.selmevan.study.ui.view.SpecEvaluationReportFragmentView;
import com.selmevan.study.utils.EvaluationUtils;
import com.selmevan.study.widget.ArcProgressBar;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 专项测评报告
 */

public class SpecEvaluationReportFragment extends BaseFragment<SpecEvaluationReportFragmentPresenterImpl> implements SpecEvaluationReportFragmentView {
    /**
     * Set by the host through setOnAgainEvaluationClickListener; while it is null, retest clicks
     * do nothing.
     */
    private OnAgainEvaluationClickListener onClickListener;


    @BindView(R.id.fl_head_light)
    FrameLayout flHeadLight;
    @BindView(R.id.fl_head_dark)
    FrameLayout flHeadDark;

    @BindView(R.id.tv_head_dart)
    TextView tvHeadDart;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.iv_report_type)
    ImageView ivReportType;
    /**
     * Arc gauge whose progress is the whole-number part of the score and whose colour follows the
     * ability code.
     */
    @BindView(R.id.arcProgressBar)
    ArcProgressBar archProgressBar;

    /**
     * Shows the score rounded to one decimal place.
     */
    @BindView(R.id.tv_circle)
    TextView tvCircle;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_grade)
    TextView tvGrade;

    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_cost_time)
    TextView tvCostTime;
    @BindView(R.id.tv_rank)
    TextView tvRank;

    @BindView(R.id.left_back_image)
    ImageView leftBackImage;


    @BindView(R.id.ll_retest_light)
    LinearLayout llRetestLight;
    @BindView(R.id.ll_retest_dark)
    LinearLayout llRetestDark;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.riv_evaluation_report_bg)
    ResizableImageView rivEvaluationReportBg;
    @BindView(R.id.riv_evaluation_type)
    ResizableImageView rivEvaluationType;

    /**
     * Read first from the ABILITYCODE argument, then replaced by the code in the loaded report, so
     * the retest listener receives whichever value is current.
     */
    private String abilityCode;
    /**
     * The evaluation whose detail is requested: the first list entry's id unless the evaluationId
     * argument overrides it.
     */
    private String evaluationId;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_spec_evaluation_report;
    }

    @Override
    protected void initInjector() {
        DaggerSpecEvaluationReportFragmentComponent.builder()
                .applicationComponent(getAppComponent())
                .specEvaluationReportFragmentModule(new SpecEvaluationReportFragmentModule(this))
                .build().inject(this);
    }

    /**
     * Starts the load chain; the fragment must have arguments, and the list result returns through
     * listChildEvaluReport.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        abilityCode = getArguments().getString("ABILITYCODE");
        getP().listChildEvaluReport(abilityCode, getParentId());
    }


    /**
     * Both retest buttons pass the current ability code and type 2 to the listener, the check
     * button starts the weak-cognition lookup with an empty third argument, and both back images
     * use the activity's back handling.
     */
    @OnClick({R.id.tv_check, R.id.iv_top_back_light, R.id.iv_top_back_dark, R.id.ll_retest_light, R.id.ll_retest_dark})
    protected void onClick(View view) {
        Bundle arguments = new Bundle();
        switch (view.getId()) {
            case R.id.ll_retest_light:
            case R.id.ll_retest_dark:
                if (onClickListener != null) {
                    onClickListener.onAgainEvaluationClickListener(abilityCode, 2);
                }
                break;

            case R.id.tv_check:
                getP().getWeakCognition(getChildId(), getParentId(), "");
                break;
            case R.id.iv_top_back_light:
            case R.id.iv_top_back_dark:
                getActivity().onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Runs after listChildEvaluReport has requested the detail, and fills every report view from
     * this response.
     */
    @Override
    public void getChildSpecialEvaluReport(SpecEvaluationReportResponse entity) {
        tvName.setText(entity.getChildName() );
        tvAge.setText(entity.getChildAge() + "岁");
        tvGrade.setText(entity.getChildGrade());
        tvAge.setVisibility(View.VISIBLE);
        tvGrade.setVisibility(View.VISIBLE);

        // Rounds half-up to one decimal, so 87.25 shows as 87.3, while the gauge below gets the
        // truncated int 87.
        tvCircle.setText(StrUtils.str2Num(entity.getScore())
                .setScale(1, BigDecimal.ROUND_HALF_UP).toString());


        //动态设置滑块
        Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(),
                R.mipmap.icon_point);

        archProgressBar.setBitmapSeek(bitmap1);
        archProgressBar.setProgress(StrUtils.str2Num(entity.getScore()).intValue());

        GlideUtil.loadImage(context, entity.getTitlePicUrl(), ivReportType);

        // Only Memory, Attention and Thinking swap the background, the title image and the gauge
        // colour; any other code, or an empty one, leaves those three untouched.
        abilityCode = entity.getAbilityCode();
        if (!TextUtils.isEmpty(abilityCode)) {
            if ("Memory".equals(abilityCode)) {//记忆
                rivEvaluationReportBg.setImageResource(R.mipmap.ic_memory_report_bg);
                rivEvaluationType.setImageResource(R.mipmap.ic_memory_report_tv);
                archProgressBar.setPaintColor(context.getResources().getColor(R.color.color_FE88B1));
            } else if ("Attention".equals(abilityCode)) {//注意
                rivEvaluationReportBg.setImageResource(R.mipmap.ic_attention_report_bg);
                rivEvaluationType.setImageResource(R.mipmap.ic_attention_report_tv);
                archProgressBar.setPaintColor(context.getResources().getColor(R.color.color_FFC029));
            } else if ("Thinking".equals(abilityCode)) {//思维
                rivEvaluationReportBg.setImageResource(R.mipmap.ic_thinking_report_bg);
                rivEvaluationType.setImageResource(R.mipmap.ic_thinking_report_tv);
                archProgressBar.setPaintColor(context.getResources().getColor(R.color.color_49CAFF));
            }
        }

        // The header uses the name mapped from the code just taken from the response.
        String abilityByCode = EvaluationUtils.getAbilityByCode(abilityCode);
        tvHeadDart.setText(abilityByCode + "测评报告");

        tvTips.setText(EvaluationUtils.getAbilityByCode(entity.getAbilityCode()) + "水平" + entity.getLevelDescr());

        // Every hyphen becomes a slash; a null time, or one with no hyphen, leaves tvData as it
        // was.
        if (entity.getEvaluationTime() != null) {
            if (entity.getEvaluationTime().contains("-")) {
                tvData.setText(entity.getEvaluationTime().replace("-", "/"));
            }
        }

        // Values of 60 or more switch to minutes by integer division, so 125 shows 2分钟 (the
        // remaining 5 is dropped) and 45 shows 45秒.
        if (StrUtils.str2Num(entity.getConsumeTime()).intValue() >= 60) {
            tvCostTime.setText(StrUtils.str2Num(entity.getConsumeTime()).intValue() / 60 + "分钟");
        } else {
            tvCostTime.setText(StrUtils.str2Num(entity.getConsumeTime()).intValue() + "秒");
        }
        tvRank.setText(entity.getStandardRanking() + "%");

        // Embeds the page at showPageUrl into ll_introduce as a child fragment, with its loading
        // indicator turned off.
        IntroduceFragment.init(getChildFragmentManager(), R.id.ll_introduce, entity.getShowPageUrl())
                .setShowLoading(false);
    }

    /**
     * Handles the check button's result: when the flag is set, opens HomeActivity with function 3;
     * otherwise requests the sellable courses for this app version, which arrive in
     * courseSellList.
     */
    @Override
    public void getWeakCognition(TrainingStateResponse entity) {
        Bundle Bundle = new Bundle();
        if (entity.isUpAbiExpPkgFlag()) {
            Bundle.putString("function", "3");
            toActivity(HomeActivity.class, Bundle);
        } else {
            getP().courseSellList(getParentId(), Kits.Package.getVersionName(context));
        }
    }

    /**
     * Opens course details for the first experience package only; a null or empty list shows a
     * toast instead.
     */
    @Override
    public void courseSellList(LessonPackageResponse entity) {
        if (entity.getExperienceList() != null && entity.getExperienceList().size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("enterType", "COURSE_DETAILS_EXP");
            bundle.putString("sellId", entity.getExperienceList().get(0).getId());
            toActivity(CourseDetailsActivity.class, bundle);
        } else {
            ToastUtils.showToastAtCenter("当前无训练可购买");
        }
    }

    /**
     * A null or empty list ends the chain here, so no detail request is sent and the report views
     * stay unfilled.
     */
    @Override
    public void listChildEvaluReport(List<EvaluationReportListResponse> entityList) {
        if (entityList == null) {
            return;
        }
        if (entityList.size() > 0) {
            evaluationId = entityList.get(0).getEvaluationId();
            String evaluationsid = getArguments().getString("evaluationId");
            String platform = getArguments().getString("platform");
            // The unbraced if/else below belongs to this check, so an empty argument keeps the
            // first entry's id; an id with a dot is cut at its last dot, so 123.0 becomes 123 and
            // 1.2.3 becomes 1.2.
            if (!TextUtils.isEmpty(evaluationsid))
                if (evaluationsid.contains(".")) {
                    int i = evaluationsid.lastIndexOf(".");
                    evaluationId = evaluationsid.substring(0, i);
                } else {
                    evaluationId=evaluationsid;
                }

            StrUtils.numTypeFace(tvCircle);
            StrUtils.numTypeFace(tvAge);
            StrUtils.numTypeFace(tvData);
            StrUtils.numTypeFace(tvCostTime);
            StrUtils.numTypeFace(tvRank);
            StrUtils.setTextBold(tvCircle, true);
            StrUtils.setTextBold(tvTips, true);
            Map<String, Object> map = new HashMap<>();
            map.put("evaluationId", evaluationId);

            // KDG hides both retest buttons and adds the ability code and platform to the request;
            // otherwise the request carries only evaluationId and the retest buttons show. The
            // bottom layout is hidden either way.
            if ("KDG".equals(platform)) {
                llRetestLight.setVisibility(View.GONE);
                llRetestDark.setVisibility(View.GONE);
                layoutBottom.setVisibility(View.GONE);

                map.put("abilityCode", abilityCode);
                map.put("platform", platform);
            } else {
                llRetestLight.setVisibility(View.VISIBLE);
                llRetestDark.setVisibility(View.VISIBLE);
                layoutBottom.setVisibility(View.GONE);
            }
            ((SpecEvaluationReportFragmentPresenterImpl) getP()).getChildSpecialEvaluReport(map);
        }

    }


    public void setOnAgainEvaluationClickListener(OnAgainEvaluationClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Callback for both retest buttons; onClick always passes type 2.
     */
    public interface OnAgainEvaluationClickListener {

        void onAgainEvaluationClickListener(String abilityCode, int type);
    }


}
