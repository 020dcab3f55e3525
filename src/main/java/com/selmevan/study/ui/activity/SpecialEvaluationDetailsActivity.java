/*
 * Shows the detail screen for one special evaluation (memory, attention or thinking), picked by
 * the "enterType" extra, and asks the presenter for the child's status in that ability. The reply
 * sets finishStatus and hasTicket and decides whether the report entry and the start or restart
 * button are visible. A start click then takes one of three paths: it opens AddChildActivity when
 * no child is stored, asks the presenter to begin the test, or, without a ticket, shows a bottom
 * pop that offers a WeChat mini program share. A successful share reports back to the presenter,
 * whose reply either prompts another share or refreshes the details and shows a success dialog.
 * childCount is re-read from preferences on every resume.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.selmevan.baselibrary.utils.StrUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.EvaluationReportListResponse;
import com.selmevan.study.bean.response.EvaluationServiceShareResponse;
import com.selmevan.study.bean.response.SpecialBeginEvaluationResponse;
import com.selmevan.study.bean.response.SpecialDetailsDateResponse;
import com.selmevan.study.injector.components.DaggerSpecialEvaluationDetailsComponent;
import com.selmevan.study.injector.modules.SpecialEvaluationDetailsModule;
import com.selmevan.study.presenter.impl.SpecialEvaluationDetailsPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.view.SpecialEvaluationDetailsView;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.utils.EvaluationUtils;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.widget.dialog.EvaluationServiceShareDialog;
import com.selmevan.study.widget.dialog.EvaluationServiceSuccessDialog;
import com.selmevan.study.widget.pop.SpecialEvaluationPop;

import java.util.ArrayList;
import java.util.List;

/**
 * 专项测评详情页面
 */
public class SpecialEvaluationDetailsActivity extends BaseActivity<SpecialEvaluationDetailsPresenterImpl> implements SpecialEvaluationDetailsView, UMShareListener {

    /**
     * Anchor view for the bottom pop shown in startEvaluation.
     */
    @BindView(R.id.layout_main)//主页布局
    LinearLayout layoutMain;
    /**
     * Opens the report entry; shown only when the details reply says a report exists.
     */
    @BindView(R.id.layout_right)//右键布局
    LinearLayout layoutRight;
    @BindView(R.id.layout_memory)//记忆力布局
    LinearLayout layoutMemory;
    @BindView(R.id.layout_attention)//注意力布局
    LinearLayout layoutAttention;
    @BindView(R.id.layout_thinking)//思维力布局
    LinearLayout layoutThinking;
    @BindView(R.id.tv_start_evaluation)//开始测评
    TextView tvStartEvaluation;
    @BindView(R.id.tv_restart_evaluation)//重新测评
    TextView tvRestartEvaluation;
    @BindView(R.id.tv_tips)//提示
    TextView tvTips;
    private String enterType;
    /**
     * Copied from isHasStartEvalu in the details reply; when true, startEvaluation skips the
     * ticket check.
     */
    private boolean finishStatus;
    /**
     * Refreshed in onResume, so coming back from AddChildActivity picks up a newly added child; 0
     * sends a start click to AddChildActivity.
     */
    private int childCount;//孩子数量
    /**
     * Created only in the no-ticket branch of startEvaluation; the success dialog's goUse
     * dismisses it.
     */
    private SpecialEvaluationPop evaluationPop;
    /**
     * Ids arrive as strings; only the first is parsed as the game to launch.
     */
    private List<String> gameStartIdList;//开始测评的gameStartIdList
    /**
     * Starts as the intent extra and is overwritten for the three known enterType values; any
     * other enterType keeps the extra, which may be null.
     */
    private String abilityCode;
    private boolean hasTicket;

    @Override
    protected void initInjector() {
        // Builds the component from the app component plus a module that receives this activity as
        // the view, then injects the presenter field used by getP().
        DaggerSpecialEvaluationDetailsComponent.builder().applicationComponent(getAppComponent()).specialEvaluationDetailsModule(new SpecialEvaluationDetailsModule(this)).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        gameStartIdList = new ArrayList<>();
        StrUtils.numTypeFace(tvTips);
        enterType = getIntent().getStringExtra("enterType");
        abilityCode = getIntent().getStringExtra("abilityCode");
        // Each branch shows exactly one ability layout and fixes the code sent to the server, e.g.
        // "MEMORY" gives "Memory" whatever the abilityCode extra held.
        if ("MEMORY".equals(enterType)) {
            setTitleRes("记忆力测评");
            layoutMemory.setVisibility(View.VISIBLE);
            layoutAttention.setVisibility(View.GONE);
            layoutThinking.setVisibility(View.GONE);
            abilityCode = "Memory";
        } else if ("ATTENTION".equals(enterType)) {
            setTitleRes("注意力测评");
            layoutMemory.setVisibility(View.GONE);
            layoutAttention.setVisibility(View.VISIBLE);
            layoutThinking.setVisibility(View.GONE);
            abilityCode = "Attention";
        } else if ("THINKING".equals(enterType)) {
            setTitleRes("思维力测评");
            layoutMemory.setVisibility(View.GONE);
            layoutAttention.setVisibility(View.GONE);
            layoutThinking.setVisibility(View.VISIBLE);
            abilityCode = "Thinking";
        }
        // The reply arrives in getChildSpecialEvaluDetial; until then finishStatus and hasTicket
        // are false, so an early start click goes to the purchase pop.
        getP().getChildSpecialEvaluDetial(abilityCode, getChildId(), getParentId());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Falls back to 0 when the "childCount" key is missing from the "user" preferences.
        childCount = (int) SPUtils.get(context, "user", "childCount", 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_special_evaluation_details;
    }

    @OnClick({R.id.layout_right, R.id.tv_start_evaluation, R.id.tv_restart_evaluation})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_right://右键跳转
                // The reply is handled in listChildEvaluReport.
                getP().listChildEvaluReport(abilityCode, getParentId());
                break;
            case R.id.tv_start_evaluation://开始测评
            case R.id.tv_restart_evaluation://重新测评
                startEvaluation();
                break;
            default:
                break;
        }
    }

    //专项测评详情返回
    @Override
    public void getChildSpecialEvaluDetial(SpecialDetailsDateResponse response) {
        finishStatus = response.isHasStartEvalu();
        hasTicket = response.isHasTicket();
        // With a report, start shows when a test was started and restart when not; without a
        // report, only start shows and the report entry is hidden.
        if (response.isHasEvaluationReport()) {//有报告
            layoutRight.setVisibility(View.VISIBLE);
            if (response.isHasStartEvalu()) {
                tvStartEvaluation.setVisibility(View.VISIBLE);
                tvRestartEvaluation.setVisibility(View.GONE);
            } else {
                tvStartEvaluation.setVisibility(View.GONE);
                tvRestartEvaluation.setVisibility(View.VISIBLE);
            }
        } else {//无报告
            layoutRight.setVisibility(View.GONE);
            tvStartEvaluation.setVisibility(View.VISIBLE);
            tvRestartEvaluation.setVisibility(View.GONE);
        }
    }

    //分享返回
    @Override
    public void shareAndGetEvaluationCoupons(EvaluationServiceShareResponse response) {
        // A share number of 1 prompts another share, and 2 refreshes the details so hasTicket is
        // updated and then shows the success dialog; any other value does nothing.
        if (response.getShareNumber() == 1) {
            new EvaluationServiceShareDialog(context, new EvaluationServiceShareDialog.GoShareListener() {
                @Override
                public void goShare() {
                    shareWechat();
                }
            }).show();
        } else if (response.getShareNumber() == 2) {
            getP().getChildSpecialEvaluDetial(abilityCode, getChildId(), getParentId());
            new EvaluationServiceSuccessDialog(context, new EvaluationServiceSuccessDialog.GoUseListener() {
                @Override
                public void goUse() {
                    // Closes the purchase pop that led to the share.
                    evaluationPop.dismiss();
                }
            }).show();
        }
    }

    //开始测评
    @Override
    public void beginChildSpecialEvalu(SpecialBeginEvaluationResponse response) {
        // Clearing first keeps ids from an earlier reply from piling up.
        gameStartIdList.clear();
        gameStartIdList.addAll(response.getGameStartIdList());
        // When startFlag is false nothing happens and the screen stays open.
        if (response.isStartFlag()) {
            if (gameStartIdList.size() == 0) {
                ToastUtils.showToastAtCenter("暂无对应测评游戏，请联系客服");
                return;
            }
            // Launches the game whose id is the first entry, for example "12" gives 12; a
            // non-numeric id throws NumberFormatException. Finishing afterwards keeps Back from
            // returning to this screen.
            EvaluationUtils.toStartGame(gameStartIdList, Integer.parseInt(gameStartIdList.get(0)), context, false, abilityCode, gameStartIdList);
            finish();

        }
    }

    @Override
    public void listChildEvaluReport(List<EvaluationReportListResponse> listResponse) {
        // Exactly one report opens that report directly by its id; null, empty or several reports
        // open the list screen for this ability.
        if (listResponse != null && listResponse.size() == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("evaluationId", listResponse.get(0).getEvaluationId());
            toActivity(EvaluationSpecReportActivity.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("abilityCode", abilityCode);
            toActivity(EvaluationReportActivity.class, bundle);
        }
    }


    //开始测评
    private void startEvaluation() {
        // Both a started test and a bought ticket lead to the same check: add a child first if
        // none exists, otherwise begin the test.
        if (finishStatus) {
            if (childCount == 0) {
                Bundle bundle = new Bundle();
                bundle.putString("enterType", "CHILD_SPECIAL_EVALUATION");
                bundle.putString("abilityCode", abilityCode);
                toActivity(AddChildActivity.class, bundle);
            } else {
                getP().beginChildSpecialEvalu(abilityCode, getChildId(), getParentId());
            }
        } else {
            if (hasTicket) {//是否购买
                if (childCount == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("enterType", "CHILD_SPECIAL_EVALUATION");
                    bundle.putString("abilityCode", abilityCode);
                    toActivity(AddChildActivity.class, bundle);
                } else {
                    getP().beginChildSpecialEvalu(abilityCode, getChildId(), getParentId());
                }
            } else {
                evaluationPop = new SpecialEvaluationPop(context, context, new SpecialEvaluationPop.ShareListener() {
                    @Override
                    public void share() {
                        shareWechat();
                    }
                });
                // Dims the window to half opacity before the pop appears at the bottom of
                // layoutMain.
                DisplayUtil.backgroundAlpha(context, 0.5f);
                evaluationPop.showAtLocation(layoutMain, Gravity.BOTTOM, 0, 0);
            }
        }
    }


    /**
     * 小程序微信分享
     */
    public void shareWechat() {
        // Builds a WeChat mini program card and shares it through UMeng; the outcome comes back to
        // this activity's UMShareListener methods.
        UMMin umMin = new UMMin("http://www.app.example/");
        umMin.setThumb(new UMImage(context, R.mipmap.ic_evaluation_service_bg));
        umMin.setTitle("专注力测评-给孩子真正的因材施教，每个孩子都是天才");
        umMin.setDescription("");
        umMin.setPath("pages/test/index");
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");
        new ShareAction(this)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(this)
                .share();

    }


    /**
     * Only onResult acts; start, error and cancel are ignored, so a failed or cancelled share
     * leaves the pop open.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // Tells the server the share succeeded, passing "2" as the second argument; the reply goes
        // to shareAndGetEvaluationCoupons.
        getP().shareAndGetEvaluationCoupons(getParentId(), "2");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }
}
