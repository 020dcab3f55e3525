/*
 * Decides which evaluation flow to launch for the current parent and child, and handles the share,
 * coupon-redeem and purchase paths when no evaluation right is held. A caller invokes
 * checkStartEvaluation, which asks the injected presenter about either general or special
 * eligibility. The presenter answers through the EvaluationCommonView callbacks, which open
 * StartEvaluationActivity, a create-child dialog or a bottom popup. The isSpecialEvaluation and
 * abilityCode fields set by that call are read later by the share result and the share-success
 * dialog, so checkStartEvaluation must run before those paths. A successful WeChat share is
 * reported to the presenter, whose reply opens a share dialog or a success dialog.
 */
package com.selmevan.study.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.fragment.app.FragmentManager;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.bean.response.CanEvaluationResponse;
import com.selmevan.study.bean.response.CouponsJDResponse;
import com.selmevan.study.bean.response.EvaluationResultResponse;
import com.selmevan.study.bean.response.EvaluationServiceShareResponse;
import com.selmevan.study.bean.response.SpecialBeginEvaluationResponse;
import com.selmevan.study.bean.response.SpecialDetailsDateResponse;
import com.selmevan.study.injector.components.DaggerEvaluationCommonComponent;
import com.selmevan.study.injector.modules.EvaluationCommonModule;
import com.selmevan.study.net.kit.Kits;
import com.selmevan.study.presenter.impl.EvaluationCommonPresenterImpl;
import com.selmevan.study.ui.activity.AddChildActivity;
import com.selmevan.study.ui.activity.CourseDetailsActivity;
import com.selmevan.study.ui.activity.StartEvaluationActivity;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.ui.view.EvaluationCommonView;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.utils.ShareUtil;
import com.selmevan.study.widget.dialog.CreateChildInfoDialog;
import com.selmevan.study.widget.dialog.DialogEvaluationServiceCoupon;
import com.selmevan.study.widget.dialog.EvaluationCommitSuccessDialog;
import com.selmevan.study.widget.dialog.EvaluationServiceShareDialog;
import com.selmevan.study.widget.dialog.EvaluationServiceSuccessDialog;
import com.selmevan.study.widget.dialog.NewEvaluationFinishDialog;
import com.selmevan.study.widget.pop.ComprehensiveEvaluationPop;
import com.selmevan.study.widget.pop.SpecialEvaluationPop;

import javax.inject.Inject;

/**
 * 测评共存类 Fragment
 */
public class EvaluationCommonFragment extends BaseFragment<EvaluationCommonPresenterImpl>
        implements EvaluationCommonView, UMShareListener,
        ComprehensiveEvaluationPop.ShareListener,
        ComprehensiveEvaluationPop.ExchangeListener,
        ComprehensiveEvaluationPop.BuyListener {

    private static final String TAG = EvaluationCommonFragment.class.getSimpleName();

    /**
     * Held so createComplimentaryCouponsJD can close the redeem dialog that exchange last opened;
     * null until exchange runs.
     */
    private DialogEvaluationServiceCoupon serviceCoupon;
    /**
     * Kept so the share-success dialog can close the special popup before querying the special
     * detail again; null until startSpecialEvaluation shows it.
     */
    private SpecialEvaluationPop evaluationPop;

    private boolean isSpecialEvaluation;    //是否是专项测评
    private String abilityCode = "Memory";      //能力编码默认记忆力
    /**
     * This flag and hasTicket are overwritten on every getChildSpecialEvaluDetial reply and are
     * read only by startSpecialEvaluation.
     */
    private boolean finishStatus;               //专项测评是否已开始
    private boolean hasTicket;                  //专项测评是否有券

    @Inject
    NewEvaluationFinishDialog evaluationFinishDialog;
    @Inject
    EvaluationCommitSuccessDialog evaluationCommitSuccessDialog;
    @Inject
    CreateChildInfoDialog createChildInfoDialog;

    /**
     * Passed to each ComprehensiveEvaluationPop built in isCanCommonEvalu; it is set through the
     * second setOnDialogCloseCallBack overload and stays null if that is never called.
     */
    private ComprehensiveEvaluationPop.OnCloseCallback onCloseCallback;

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation_common;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initInjector() {
        // Builds the component from the app component plus a module bound to this view, then fills
        // the @Inject fields; the dialogs and presenter stay null until this runs.
        DaggerEvaluationCommonComponent.builder()
                .applicationComponent(getAppComponent())
                .evaluationCommonModule(new EvaluationCommonModule(this))
                .build()
                .inject(this);
    }

    /**
     * Replaces whatever occupies containerViewId; commitAllowingStateLoss lets this succeed after
     * the host has saved state. The field that drives the flows is set by checkStartEvaluation,
     * not read from these arguments.
     */
    public static EvaluationCommonFragment init(FragmentManager fm, int containerViewId, boolean isSpecialEvaluation) {
        EvaluationCommonFragment fragment = new EvaluationCommonFragment();
        Bundle args = new Bundle();
        args.putBoolean("isSpecialEvaluation", isSpecialEvaluation);
        fragment.setArguments(args);
        fm.beginTransaction().replace(containerViewId, fragment).commitAllowingStateLoss();
        return fragment;
    }

    /**
     * 开始测评判断
     * 用于外部调用
     *
     * @param isSpecialEvaluation 是否是专项测评
     * @param abilityCode         能力编码
     */
    public void checkStartEvaluation(boolean isSpecialEvaluation, String abilityCode) {
        // Stored because the asynchronous presenter replies and the share callback read these
        // fields later instead of receiving them as parameters.
        this.isSpecialEvaluation = isSpecialEvaluation;
        this.abilityCode = abilityCode;
        if (!isSpecialEvaluation) {
            // The general check sends an empty first argument; its reply arrives in
            // isCanCommonEvalu.
            getP().isCanCommonEvalu("", getParentId());
        } else {
            // The special detail reply arrives in getChildSpecialEvaluDetial, which then runs
            // startSpecialEvaluation.
            getP().getChildSpecialEvaluDetial(abilityCode, getChildId(), getParentId());
        }
    }

    @Override
    public void isCanCommonEvalu(CanEvaluationResponse response) {
        // Child count cached in the user preferences, defaulting to 0 when absent; with 0, every
        // branch that would start an evaluation shows the create-child dialog instead.
        int childCount = (int) SPUtils.get(context, "user", "childCount", 0);
        // Priority order: the upAbiEvalu flag wins, then an owned ticket, and only with neither is
        // the purchase popup shown. Under the flag, an in-progress child evaluation and a finished
        // parent part both start the child evaluation, while an unfinished parent part starts the
        // parent evaluation.
        if (response.isUpAbiEvaluFlag()) {
            if (response.isProcessingChildEvalu()) {
                if (childCount != 0) {
                    startEvaluationActivity("CHILD_EVALUATION", "");
                } else {
                    showCreateChildDialog("PARENT_EVALUATION", "");
                }
            } else if (!response.isParentEvaluFinishFlag()) {
                if (childCount != 0) {
                    startEvaluationActivity("PARENT_EVALUATION", "");
                } else {
                    showCreateChildDialog("PARENT_EVALUATION", "");
                }
            } else {
                if (childCount != 0) {
                    startEvaluationActivity("CHILD_EVALUATION", "");
                } else {
                    showCreateChildDialog("PARENT_EVALUATION", "");
                }
            }
        } else if (response.isHasEvaluTicketFlag()) {
            if (childCount != 0) {
                // With a ticket, an empty or "0" isParent value starts the parent evaluation; any
                // other value, e.g. "1", starts the child evaluation.
                if (TextUtils.isEmpty(response.getIsParent()) || "0".equals(response.getIsParent())) {
                    startEvaluationActivity("PARENT_EVALUATION", "");
                } else {
                    startEvaluationActivity("CHILD_EVALUATION", "");
                }
            } else {
                showCreateChildDialog("PARENT_EVALUATION", "");
            }
        } else {
            // No flag and no ticket: the popup offers share, redeem and buy, with this fragment as
            // all three listeners, routed to share, exchange and buy.
            ComprehensiveEvaluationPop pop = new ComprehensiveEvaluationPop(context, context, this, this, this);
            pop.setOnCloseCallback(onCloseCallback);
            // Dims the activity window to half opacity while the popup is shown.
            DisplayUtil.backgroundAlpha(context, 0.5f);
            // Requires the host activity to contain a view with id layout_main to anchor the popup
            // at the bottom.
            pop.showAtLocation(getActivity().<android.view.View>findViewById(R.id.layout_main),
                    Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Shows the child-info dialog; its callback opens AddChildActivity carrying the evaluation
     * type and ability code for the flow to continue with after a child is added.
     */
    private void showCreateChildDialog(String enterType, String abilityCode) {
        createChildInfoDialog.show();
        createChildInfoDialog.setCallback(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("enterType", enterType);
            bundle.putString("ABILITYCODE", abilityCode);
            toActivity(AddChildActivity.class, bundle);
        });
    }

    @Override
    public void getEvaluResultByParentId(EvaluationResultResponse response) {
    }

    @Override
    public void shareAndGetEvaluationCoupons(EvaluationServiceShareResponse response) {
        // shareNumber picks the reply: 1 opens the share dialog whose button calls share, 2 opens
        // the success dialog, and any other value shows nothing.
        if (response.getShareNumber() == 1) {
            EvaluationServiceShareDialog evaluationServiceShareDialog
                    = new EvaluationServiceShareDialog(context, this::share);
            evaluationServiceShareDialog.show();
        } else if (response.getShareNumber() == 2) {
            EvaluationServiceSuccessDialog evaluationServiceSuccessDialog
                    = new EvaluationServiceSuccessDialog(context, () -> {
                // Only in the special flow does confirming success close the special popup and
                // query the special detail again, so startSpecialEvaluation runs with fresh
                // hasTicket and finishStatus values.
                if ((isSpecialEvaluation)) {
                    if (evaluationPop != null) {
                        evaluationPop.dismiss();
                    }
                    getP().getChildSpecialEvaluDetial(abilityCode, getChildId(), getParentId());
                }
            });
            evaluationServiceSuccessDialog.show();
        }
    }

    @Override
    public void createComplimentaryCouponsJD(CouponsJDResponse response) {
        // Reply to the redeem request from exchange: the dialog is closed and the toast shown only
        // while it is still visible, so a reply after the user dismissed it shows nothing.
        if (serviceCoupon != null && serviceCoupon.isShowing()) {
            serviceCoupon.dismiss();
            ToastUtils.showToastAtCenter("兑换成功, 请开始测评");
        }
    }

    @Override
    public void courseSellList(LessonPackageResponse response) {
        // Only the first entry of the evaluation list is opened in course details; a null or empty
        // list shows a nothing-to-buy toast instead.
        if (response.getEvaluationList() != null && response.getEvaluationList().size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("enterType", "COURSE_DETAILS_EVA");
            bundle.putString("sellId", response.getEvaluationList().get(0).getId());
            toActivity(CourseDetailsActivity.class, bundle);
        } else {
            ToastUtils.showToastAtCenter("当前没有测评券可以购买哦～");
        }
    }

    @Override
    public void getChildSpecialEvaluDetial(SpecialDetailsDateResponse response) {
        // Both flags are stored first because startSpecialEvaluation reads them from the fields.
        finishStatus = response.isHasStartEvalu();
        hasTicket = response.isHasTicket();
        startSpecialEvaluation();
    }

    @Override
    public void beginChildSpecialEvalu(SpecialBeginEvaluationResponse response) {
        // The simple-finish flag selects CHILD_SPECIAL_EVALUATION; otherwise
        // CHILD_SPECIAL_PARENT_EVALUATION starts. Both carry the abilityCode stored by
        // checkStartEvaluation.
        if (response.isSimpleEvaluFinishFlag()) {
            startEvaluationActivity("CHILD_SPECIAL_EVALUATION", abilityCode);
        } else {
            startEvaluationActivity("CHILD_SPECIAL_PARENT_EVALUATION", abilityCode);
        }
    }

    /**
     * 平台分享开始回调
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    /**
     * 平台分享成功回调
     */
    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // Reports the share as type "1" for the general flow and "2" for the special flow; the
        // reply returns through shareAndGetEvaluationCoupons.
        if (!isSpecialEvaluation) {
            getP().shareAndGetEvaluationCoupons(getParentId(), "1");
        } else {
            getP().shareAndGetEvaluationCoupons(getParentId(), "2");
        }
    }

    /**
     * 平台分享失败回调
     */
    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
    }

    /**
     * 平台取消分享回调
     */
    @Override
    public void onCancel(SHARE_MEDIA share_media) {
    }

    /**
     * 点击分享的回调
     */
    @Override
    public void share() {
        // The popup's share button uses the same WeChat share as the special popup.
        shareWeChat();
    }

    /**
     * 兑换的回调
     */
    @Override
    public void exchange() {
        // A new dialog is built on each call and replaces any earlier reference in serviceCoupon;
        // the entered code goes to the presenter with the parent id.
        serviceCoupon = new DialogEvaluationServiceCoupon(context, couponCode -> {
            getP().createComplimentaryCouponsJD(couponCode, getParentId());
        });
        serviceCoupon.show();
    }

    /**
     * 购买的回调
     */
    @Override
    public void buy() {
        // Requests the sell list for this app's name; the reply lands in courseSellList.
        getP().courseSellList(getParentId(), Kits.Package.getAppName(context));
    }

    /**
     * Both values travel as string extras; general evaluations pass an empty abilityCode.
     */
    private void startEvaluationActivity(String enterType, String abilityCode) {
        Bundle bundle = new Bundle();
        bundle.putString("enterType", enterType);
        bundle.putString("ABILITYCODE", abilityCode);
        toActivity(StartEvaluationActivity.class, bundle);
    }

    /**
     * 开始儿童专项测评
     */
    private void startSpecialEvaluation() {
        int childCount = (int) SPUtils.get(context, "user", "childCount", 0);
        // A started evaluation and an owned ticket lead to the same handling: with a child, the
        // begin request goes to the presenter (reply in beginChildSpecialEvalu); without one, the
        // create-child dialog. Only with neither flag is the share popup shown.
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
                // Kept in evaluationPop so a later share success can dismiss it; its button starts
                // the WeChat share.
                evaluationPop = new SpecialEvaluationPop(context, context, () -> {
                    shareWeChat();
                });
                DisplayUtil.backgroundAlpha(context, 0.5f);
                evaluationPop.showAtLocation(getActivity().<android.view.View>findViewById(R.id.layout_main),
                        Gravity.BOTTOM, 0, 0);
            }
        }
    }

    public void shareWeChat() {
        // Returns with a toast when WeChat is not installed, so no share callback fires in that
        // case.
        if (!ShareUtil.isWeixinAvilible(context)) {
            ToastUtils.showToastAtCenter("请先安装微信应用");
            return;
        }
        UMMin umMin = new UMMin("http://www.share-page.example/");
        umMin.setThumb(new UMImage(context, R.mipmap.ic_evaluation_service_bg));
        umMin.setTitle("专注力测评-给孩子真正的因材施教，每个孩子都是天才");
        umMin.setDescription("");
        // setPath selects the mini program page that the shared card opens.
        umMin.setPath("pages/test/index");
        umMin.setUserName("YOUR_MINIPROGRAM_USERNAME");
        // This fragment receives the share result callbacks; only onResult acts, requesting the
        // share reward.
        new ShareAction(context)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(this)
                .share();
    }

    /**
     * Forwards to the injected dialog, so it must be called after initInjector has run.
     */
    public void setOnDialogCloseCallBack(CreateChildInfoDialog.OnCloseCallback onCloseCallback) {
        createChildInfoDialog.setOnCloseCallback(onCloseCallback);
    }

    /**
     * Only stored here; it takes effect on the next popup built in isCanCommonEvalu, not on one
     * already showing.
     */
    public void setOnDialogCloseCallBack(ComprehensiveEvaluationPop.OnCloseCallback onCloseCallback) {
        this.onCloseCallback = onCloseCallback;
    }

}
