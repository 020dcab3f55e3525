/*
 * Runs the evaluation home tab. On first load, and each time the tab is shown again, it asks the
 * presenter for the parent's evaluation result and embeds a ComprehensiveEvaluationFragment, which
 * reports back through two listener callbacks. A start-button tap either switches the host
 * activity to item 3 or asks the presenter whether an evaluation may begin. The answer arrives in
 * isCanCommonEvalu and leads to a parent or child evaluation screen, the add-child dialog, or a
 * bottom pop offering share, exchange or buy. Each of those three paths calls the presenter, and
 * its answer returns to shareAndGetEvaluationCoupons, createComplimentaryCouponsJD or
 * courseSellList.
 */
package com.selmevan.study.ui.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.selmevan.baselibrary.aop.SingleClick;
import com.selmevan.baselibrary.aop.SingleClickAspect;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.bean.response.CanEvaluationResponse;
import com.selmevan.study.bean.response.CouponsJDResponse;
import com.selmevan.study.bean.response.EvaluationResultResponse;
import com.selmevan.study.bean.response.EvaluationServiceShareResponse;
import com.selmevan.study.injector.components.DaggerNewEvaluationFragmentComponent;
import com.selmevan.study.injector.modules.NewEvaluationFragmentModule;
import com.selmevan.study.net.kit.Kits;
import com.selmevan.study.presenter.impl.NewEvaluationFragmentPresenterImpl;
import com.selmevan.study.ui.activity.AddChildActivity;
import com.selmevan.study.ui.activity.CourseDetailsActivity;
import com.selmevan.study.ui.activity.EvaluationRecordActivity;
import com.selmevan.study.ui.activity.HomeActivity;
import com.selmevan.study.ui.activity.StartEvaluationActivity;
import com.selmevan.study.ui.fragment.ComprehensiveEvaluationFragment;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.ui.view.NewEvaluationFragmentView;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.utils.ShareUtil;
import com.selmevan.study.widget.dialog.CreateChildInfoDialog;
import com.selmevan.study.widget.dialog.DialogEvaluationServiceCoupon;
import com.selmevan.study.widget.dialog.EvaluationServiceShareDialog;
import com.selmevan.study.widget.dialog.EvaluationServiceSuccessDialog;
import com.selmevan.study.widget.pop.ComprehensiveEvaluationPop;

import java.lang.annotation.Annotation;

import javax.inject.Inject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 描述:新版本测评页面
 */
public class EvaluationNewFragment extends BaseFragment<NewEvaluationFragmentPresenterImpl> implements NewEvaluationFragmentView
        , ComprehensiveEvaluationFragment.OnComprehensiveEvaluationClickListener, ComprehensiveEvaluationFragment.OnAgainEvaluationClickListener
        , UMShareListener, ComprehensiveEvaluationPop.ShareListener, ComprehensiveEvaluationPop.ExchangeListener, ComprehensiveEvaluationPop.BuyListener {

    private static final String TAG = EvaluationNewFragment.class.getSimpleName();

    /**
     * Caches the SingleClick annotation of onClick; onClick reads it by reflection on the first
     * click and reuses it after that.
     */
    private static Annotation singleClickAnnotation;
    /**
     * Describes the onClick join point once per class, so each click only has to build a JoinPoint
     * from it.
     */
    private static JoinPoint.StaticPart onClickStaticPart;

    static {
        // Must run before any click, because onClick passes onClickStaticPart to Factory.makeJP.
        initStaticParts();
    }

    /**
     * Filled by the members injector rather than by view binding; only showCreateChildDialog uses
     * it.
     */
    @Inject
    CreateChildInfoDialog createChildInfoDialog;
    @BindView(R.id.layout_main)
    RelativeLayout layoutMain;
    @BindView(R.id.start_evaluation_tv)
    TextView startEvaluationTv;
    @BindView(R.id.ll_eva_record)
    LinearLayout llEvaRecord;
    private ComprehensiveEvaluationFragment comprehensiveEvaluationFragment;
    /**
     * Set from the child fragment's callback. Together with the button's current text, it decides
     * whether a click switches tabs or starts the evaluation check.
     */
    private boolean isComprehensiveEvaluationReport = false;
    /**
     * Holds the exchange dialog so createComplimentaryCouponsJD can close it after a successful
     * exchange; it stays null until exchange() runs.
     */
    private DialogEvaluationServiceCoupon serviceCoupon;

    // 点击事件的 AspectJ 静态连接点
    private static void initStaticParts() {
        // Declares the execution of onClick(View) returning void with modifier flag 4, which is
        // protected, so the aspect sees the same signature as the annotated method.
        Factory factory = new Factory("EvaluationNewFragment.java", EvaluationNewFragment.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onClick", "com.selmevan.study.ui.fragment.home.EvaluationNewFragment",
                        "android.view.View", "view", "", "void"), 127);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_evaluation_new;
    }

    @Override
    protected void initInjector() {

        // getP() and createChildInfoDialog stay null until this inject call runs; the module gets
        // this fragment as its view.
        DaggerNewEvaluationFragmentComponent.builder()
                .applicationComponent(getAppComponent())
                .newEvaluationFragmentModule(new NewEvaluationFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pads the top by the status bar height so the content begins below the status bar.
        layoutMain.setPadding(0, ScreenUtil.getStatusBarHeight(), 0, 0);
        // The result comes back in getEvaluResultByParentId(EvaluationResultResponse), which
        // builds the embedded report fragment.
        getP().getEvaluResultByParentId(getParentId());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.d(TAG, hidden + "---hidden");
        if (!hidden) {
            //显示时刷新状态栏和测评结果
            ImmersionBar.with(getActivity()).statusBarDarkFont(true).init();
            // Fetches the result again so the embedded report fragment is rebuilt from fresh data
            // each time the tab returns.
            getP().getEvaluResultByParentId(getParentId());
        }
    }

    /**
     * Runs only when the closure's run is called, after SingleClickAspect lets the click through;
     * the fragment and view come from the closure's state array.
     */
    static void onClickBody(EvaluationNewFragment fragment, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.ll_eva_record:
                fragment.toActivity(EvaluationRecordActivity.class, null);
                break;
            case R.id.start_evaluation_btn:
                String string = fragment.context.getResources().getString(R.string.start_promote_concentration_tv);
                // Tabs switch only when the flag is true and the label still matches. For example,
                // after onComprehensiveEvaluationClickListener(h, true) the label matches and item
                // 3 is chosen; with the flag false, even the same label leads to
                // checkStartEvaluation.
                if (fragment.isComprehensiveEvaluationReport && fragment.startEvaluationTv.getText().toString().equals(string)) {
                    // The host must be a HomeActivity, or this cast throws ClassCastException.
                    HomeActivity homeActivity = ((HomeActivity) fragment.getActivity());
                    homeActivity.setChoiceItem(3);
                } else {
                    fragment.checkStartEvaluation();
                }

                break;
            default:
                break;
        }
    }

    /**
     * Both bound views call this method. It wraps onClickBody in a closure and hands it to
     * SingleClickAspect.aroundJoinPoint, which decides whether the body runs.
     */
    @SingleClick
    @OnClick({R.id.ll_eva_record, R.id.start_evaluation_btn})
    protected void onClick(View view) {
        // 交给 SingleClickAspect 包裹执行，防止重复点击
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order this, view, point must match the indices 0, 1 and 2 that the closure's run
            // reads back.
            Object[] state = {this, view, point};
            ProceedingJoinPoint proceedingPoint = new EvaluationNewFragmentOnClickClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            if (annotation == null) {
                annotation = EvaluationNewFragment.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Rethrows any throwable, checked ones included, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onComprehensiveEvaluationClickListener(int viewHeight, boolean isComprehensiveEvaluationReport) {
        // A true flag shows the start_promote_concentration_tv label, which onClickBody treats as
        // the tab-switch label; false shows the promote label.
        this.isComprehensiveEvaluationReport = isComprehensiveEvaluationReport;
        if (isComprehensiveEvaluationReport) {
            startEvaluationTv.setText(context.getResources().getString(R.string.start_promote_concentration_tv));
        } else {
            startEvaluationTv.setText(context.getResources().getString(R.string.promote_concentration_tv));
        }
    }

    //点击再测一次
    @Override
    public void onAgainEvaluationClickListener(String type, int intoType) {
        // intoType 1 only relabels the button, 2 starts the eligibility check, and any other value
        // does nothing.
        if (intoType == 1)
            setResetStartBtn(type);
        else if (intoType == 2) {
            checkStartEvaluation();
        }
    }

    private void setResetStartBtn(String type) {
        // Only "Common" changes the label; any other type leaves the text as it is.
        switch (type) {
            case "Common":
                startEvaluationTv.setText(context.getResources().getString(R.string.start_promote_concentration_tv));
                break;
            default:
        }
    }

    private void checkStartEvaluation() {
        // The answer arrives in isCanCommonEvalu.
        getP().isCanCommonEvalu("", getParentId());
    }

    @Override
    public void isCanCommonEvalu(CanEvaluationResponse data) {
        // Reads the child count from the "user" preferences, defaulting to 0. Any nonzero count
        // opens an evaluation screen, and zero opens the add-child dialog with PARENT_EVALUATION.
        int childCount = (int) SPUtils.get(context, "user", "childCount", 0);
        // With this flag set, a child evaluation in progress or a finished parent evaluation leads
        // to CHILD_EVALUATION, and otherwise to PARENT_EVALUATION. Without it, a ticket lets
        // isParent choose ("0" or empty means parent, anything else means child), and no ticket
        // opens the pop.
        if (data.isUpAbiEvaluFlag()) {
            if (data.isProcessingChildEvalu()) {
                //孩子测评
                if (childCount != 0) {
                    startEvaluationActivity("CHILD_EVALUATION", "");
                } else {
                    showCreateChildDialog("PARENT_EVALUATION", "");
                }
            } else {
                if (!data.isParentEvaluFinishFlag()) {
                    //家长测评
                    if (childCount != 0) {
                        startEvaluationActivity("PARENT_EVALUATION", "");
                    } else {
                        showCreateChildDialog("PARENT_EVALUATION", "");
                    }
                } else {
                    //孩子测评
                    if (childCount != 0) {
                        startEvaluationActivity("CHILD_EVALUATION", "");
                    } else {
                        showCreateChildDialog("PARENT_EVALUATION", "");
                    }
                }
            }
        } else {
            if (data.isHasEvaluTicketFlag()) {
                //有测评券
                if (childCount != 0) {
                    if (TextUtils.isEmpty(data.getIsParent()) || "0".equals(data.getIsParent())) {
                        startEvaluationActivity("PARENT_EVALUATION", "");
                    } else {
                        startEvaluationActivity("CHILD_EVALUATION", "");
                    }
                } else {
                    showCreateChildDialog("PARENT_EVALUATION", "");
                }
            } else {
                //分享  兑换  购买
                ComprehensiveEvaluationPop pop = new ComprehensiveEvaluationPop(context, context, this, this, this);
                // Dims the window to half opacity while the pop is showing.
                DisplayUtil.backgroundAlpha(context, 0.5f);
                pop.showAtLocation(layoutMain, Gravity.BOTTOM, 0, 0);
            }
        }
    }

    private void showCreateChildDialog(final String enterType, final String abilityCode) {
        // The callback is set after show; on confirm it opens AddChildActivity with the same extra
        // keys that StartEvaluationActivity receives.
        createChildInfoDialog.show();
        createChildInfoDialog.setCallback(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("enterType", enterType);
            bundle.putString("ABILITYCODE", abilityCode);
            toActivity(AddChildActivity.class, bundle);
        });
    }

    @Override
    public void shareAndGetEvaluationCoupons(EvaluationServiceShareResponse data) {
        // A share number of 1 offers sharing through a dialog whose button calls share(); 2 shows
        // the success dialog; any other value shows nothing.
        if (data.getShareNumber() == 1) {
            new EvaluationServiceShareDialog(context, new EvaluationServiceShareDialog.GoShareListener() {
                @Override
                public void goShare() {
                    EvaluationNewFragment.this.share();
                }
            }).show();
        } else if (data.getShareNumber() == 2) {
            new EvaluationServiceSuccessDialog(context, new EvaluationServiceSuccessDialog.GoUseListener() {
                @Override
                public void goUse() {

                }
            }).show();
        }
    }

    @Override
    public void createComplimentaryCouponsJD(CouponsJDResponse data) {
        // The toast appears only while the exchange dialog is still open; if the user has already
        // closed it, the result has no visible effect.
        if (serviceCoupon != null && serviceCoupon.isShowing()) {
            serviceCoupon.dismiss();
            ToastUtils.showToastAtCenter("兑换成功, 请开始测评");
        }
    }

    @Override
    public void courseSellList(LessonPackageResponse data) {
        // Only the first entry's id is sent as sellId; a null or empty list shows a toast instead.
        if (data.getEvaluationList() != null && data.getEvaluationList().size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("enterType", "COURSE_DETAILS_EVA");
            bundle.putString("sellId", data.getEvaluationList().get(0).getId());
            toActivity(CourseDetailsActivity.class, bundle);
        } else {
            ToastUtils.showToastAtCenter("当前没有测评券可以购买哦～");
        }
    }

    @Override
    public void getEvaluResultByParentId(EvaluationResultResponse data) {
        // The response must carry a result map, or the next line throws NullPointerException.
        EvaluationResultResponse.EvaluResultMapBean evaluResultMap = data.getEvaluResultMap();
        // The record entry is visible only when a common evaluation result exists.
        llEvaRecord.setVisibility(evaluResultMap.isCommon() ? View.VISIBLE : View.GONE);
        // Embeds the report fragment in layout_comprehensive each time a result arrives, then
        // attaches both listeners to the returned instance so its callbacks reach this fragment.
        comprehensiveEvaluationFragment = ComprehensiveEvaluationFragment.init(getChildFragmentManager(), R.id.layout_comprehensive,
                data.getEvaluResultMap().isCommon());
        comprehensiveEvaluationFragment.setOnAgainEvaluationClickListener(this);
        comprehensiveEvaluationFragment.setOnComprehensiveEvaluationClickListener(this);
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // A completed share reports type "1" to the presenter, and the answer returns to
        // shareAndGetEvaluationCoupons.
        getP().shareAndGetEvaluationCoupons(getParentId(), "1");
    }

    //调用分享
    @Override
    public void share() {
        //分享
        shareWeChat();
    }

    //兑换
    @Override
    public void exchange() {
        // Stored in the field so createComplimentaryCouponsJD can close it once the code is
        // accepted.
        serviceCoupon = new DialogEvaluationServiceCoupon(context, new DialogEvaluationServiceCoupon.ExchangeListener() {
            @Override
            public void exchange(String code) {
                //提交兑换码
                EvaluationNewFragment.this.getP().createComplimentaryCouponsJD(code, EvaluationNewFragment.this.getParentId());
            }
        });
        serviceCoupon.show();
    }

    //购买
    @Override
    public void buy() {
        //购买测评
        getP().courseSellList(getParentId(), Kits.Package.getAppName(context));
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
    }

    private void startEvaluationActivity(String enterType, String abilityCode) {
        Bundle bundle = new Bundle();
        bundle.putString("enterType", enterType);
        bundle.putString("ABILITYCODE", abilityCode);
        toActivity(StartEvaluationActivity.class, bundle);
    }

    public void shareWeChat() {
        // Without WeChat installed, it shows a toast and stops before building anything.
        if (!ShareUtil.isWeixinAvilible(context)) {
            ToastUtils.showToastAtCenter("请先安装微信应用");
            return;
        }
        UMMin umMin = new UMMin("http://www.share-page.example/");

        umMin.setThumb(new UMImage(context, R.mipmap.ic_evaluation_service_bg));  //小程序消息封面图片
        umMin.setTitle("专注力测评-给孩子真正的因材施教，每个孩子都是天才");
        umMin.setDescription("");
        umMin.setPath("pages/test/index");//小程序页面路径
        umMin.setUserName("gh_placeholder_id");
        // The share result comes back to this fragment's UMShareListener methods; only onResult
        // acts on it.
        new ShareAction(context).withMedia(umMin).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(this).share();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
