/*
 * Runs the comprehensive evaluation screen. It loads intro banner images, shows the report entry
 * only when reports exist, and sends the parent and child evaluation buttons through a presenter
 * check that chooses between an evaluation screen, a "completed" popup and a buy/exchange/share
 * popup. Requests go out through getP(), and replies come back through the
 * ComprehensiveEvaluationView methods. The eligibility check takes two rounds: a click resets
 * isFirst and queries with an empty child id, the first reply may query again with getChildId(),
 * and the later reply (isFirst now false) picks the destination. The popup's share, exchange and
 * buy callbacks start further requests, whose replies land in shareAndGetEvaluationCoupons,
 * createComplimentaryCouponsJD and courseSellList.
 */
package com.selmevan.study.ui.activity;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions.RxPermissions;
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
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.bean.response.BannerResponse;
import com.selmevan.study.bean.response.CanEvaluationResponse;
import com.selmevan.study.bean.response.CouponsJDResponse;
import com.selmevan.study.bean.response.EvaluationReportListResponse;
import com.selmevan.study.bean.response.EvaluationServiceShareResponse;
import com.selmevan.study.injector.components.DaggerComprehensiveEvaluationComponent;
import com.selmevan.study.injector.modules.ComprehensiveEvaluationModule;
import com.selmevan.study.net.kit.Kits;
import com.selmevan.study.presenter.impl.ComprehensiveEvaluationPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.fragment.component.IntroduceFragment;
import com.selmevan.study.ui.view.ComprehensiveEvaluationView;
import com.selmevan.study.utils.DiskCacheImageUtil;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.widget.dialog.DialogEvaluationServiceCoupon;
import com.selmevan.study.widget.dialog.EvaluationServiceShareDialog;
import com.selmevan.study.widget.dialog.EvaluationServiceSuccessDialog;
import com.selmevan.study.widget.pop.CompleteEvaluationPop;
import com.selmevan.study.widget.pop.ComprehensiveEvaluationPop;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import rx.functions.Action1;

/**
 * 描述: 综合测评
 */

public class ComprehensiveEvaluationActivity extends BaseActivity<ComprehensiveEvaluationPresenterImpl>
        implements ComprehensiveEvaluationView, UMShareListener, ComprehensiveEvaluationPop.ShareListener, ComprehensiveEvaluationPop.ExchangeListener, ComprehensiveEvaluationPop.BuyListener {

    /**
     * Log tag used when getActivityBanner records each URL split from a comma list.
     */
    private static final String TAG = "ComprehensiveEvaluationActivity";

    // Cached @SingleClick annotation of onClick, passed to the aspect
    private static Annotation singleClickAnnotation;
    // Join point description of onClick for SingleClickAspect
    private static final JoinPoint.StaticPart onClickStaticPart;

    static {
        // Builds the join point description once, when the class loads; onClick combines it with
        // each click's view.
        Factory factory = new Factory("ComprehensiveEvaluationActivity.java", ComprehensiveEvaluationActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onClick", "com.selmevan.study.ui.activity.ComprehensiveEvaluationActivity",
                        "android.view.View", "view", "", "void"), 273);
    }

    /**
     * Report entry. It starts visible in initData, and listChildEvaluReport hides it when no
     * reports come back.
     */
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    /**
     * Anchor view that every popup in isCanEvalu is shown against.
     */
    @BindView(R.id.layout_main)
    LinearLayout layoutMain;

    /**
     * Kept so that createComplimentaryCouponsJD can tell whether the exchange dialog is still open
     * and close it; each exchange() call replaces it.
     */
    private DialogEvaluationServiceCoupon serviceCoupon;

    /**
     * Banner image URLs collected from the latest getActivityBanner reply; created in initData
     * before the banner request is sent.
     */
    private List<String> pictureUrlList;


    /**
     * True after the parent button and false after the child button; it picks
     * ParentEvaluationActivity or ChildEvaluationActivity. It stays false until a button is
     * clicked.
     */
    private boolean isParentOrChild;
    /**
     * True while the next isCanEvalu reply is the first of a round; each evaluation button click
     * sets it back to true.
     */
    private boolean isFirst = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_comprehensive_evaluation;
    }

    @Override
    protected void initInjector() {
        // The module receives this activity, and the built component sets the presenter that
        // getP() returns through ComprehensiveEvaluationActivity_MembersInjector.
        DaggerComprehensiveEvaluationComponent.builder()
                .applicationComponent(getAppComponent())
                .comprehensiveEvaluationModule(new ComprehensiveEvaluationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleRes("综合测评");
        layoutRight.setVisibility(View.VISIBLE);
        pictureUrlList = new ArrayList<>();
        // The reply arrives in getActivityBanner, which fills pictureUrlList.
        getP().getActivityBanner("introEvaluation");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sent on every resume, so the report entry's visibility is refreshed after the user
        // returns from an evaluation.
        getP().listChildEvaluReport("commonEvaluation", getParentId());
    }

    @Override
    public void getActivityBanner(List<BannerResponse> bannerResponseList) {
        // Cleared first so that a repeated reply does not append its URLs to the old ones.
        pictureUrlList.clear();
        // For a null or empty reply the intro fragment is not set up at all.
        if (bannerResponseList != null && bannerResponseList.size() > 0) {
            for (int i = 0; i < bannerResponseList.size(); i++) {
                // Only entries whose content type is exactly "images" contribute URLs.
                if (!TextUtils.isEmpty(bannerResponseList.get(i).getContentType()) && "images".equals(bannerResponseList.get(i).getContentType())) {
                    if (!TextUtils.isEmpty(bannerResponseList.get(i).getContent())) {
                        // For example, content "a.png,b.png" adds two URLs and "a.png" adds one;
                        // String.split drops trailing empty pieces, so "a.png," also adds only
                        // one.
                        if (bannerResponseList.get(i).getContent().contains(",")) {
                            String[] textbookLinkUrlArray = bannerResponseList.get(i).getContent().split(",");
                            for (int j = 0; j < textbookLinkUrlArray.length; j++) {
                                pictureUrlList.add(textbookLinkUrlArray[j]);
                                LogUtils.d(TAG, "pictureUrlList url:" + textbookLinkUrlArray[j]);
                            }
                        } else
                            pictureUrlList.add(bannerResponseList.get(i).getContent());
                    }
                }
            }

            // Runs for any non-empty reply, even when no entry was an image, and then receives an
            // empty list.
            IntroduceFragment.init(getSupportFragmentManager(), R.id.ll_introduce, pictureUrlList);
        }
    }

    @Override
    public void isCanEvalu(CanEvaluationResponse canEvaluationResponse) {
        // Child count stored under "user"/"childCount"; a missing value reads as 0, which the
        // branches below treat as having no child.
        int childCount = (int) SPUtils.get(context, "user", "childCount", 0);
        // First reply of a round: it decides whether a second, child-specific query is needed.
        if (isFirst) {
            // Cleared before the second query so that its reply takes the else branch below.
            isFirst = false;
            if (canEvaluationResponse.isEvaluationFlag()) {
                if (childCount != 0) {
                    // With children, the query is repeated with the child id, and its reply
                    // re-enters this method.
                    getP().isCanEvalu(getChildId(), getParentId());
                } else {
                    // With no children, the evaluation screen for the chosen role opens directly.
                    if (isParentOrChild) {
                        toActivity(ParentEvaluationActivity.class, null);
                    } else {
                        toActivity(ChildEvaluationActivity.class, null);
                    }
                }
            } else {
                // Not eligible: if isUpAbiEvaluFlag is set, the second query decides; otherwise
                // the buy/exchange/share popup appears.
                if (canEvaluationResponse.isUpAbiEvaluFlag()) {
                    getP().isCanEvalu(getChildId(), getParentId());
                } else {
                    // This activity acts as the popup's share, exchange and buy listener; the
                    // window is dimmed to half opacity behind it.
                    ComprehensiveEvaluationPop comprehensiveEvaluationPop = new ComprehensiveEvaluationPop(context, context, this, this, this);
                    DisplayUtil.backgroundAlpha(context, 0.5f);
                    comprehensiveEvaluationPop.showAtLocation(layoutMain, Gravity.BOTTOM, 0, 0);
                }
            }
        } else {
            // Second reply of a round.
            if (childCount != 0) {
                // If the flag is off and both statuses are "0", the role's evaluation screen
                // opens.
                if (!canEvaluationResponse.isUpAbiEvaluFlag()
                        && "0".equals(canEvaluationResponse.getIsParent())
                        && "0".equals(canEvaluationResponse.getIsChild())) {
                    if (isParentOrChild) {
                        toActivity(ParentEvaluationActivity.class, null);
                    } else {
                        toActivity(ChildEvaluationActivity.class, null);
                    }
                } else {
                    // Otherwise the role's own status decides: "0" opens the evaluation, "1" shows
                    // the completed popup, "2" shows the buy popup, and any other value does
                    // nothing. For example, parent role with isParent "1" gives the centered
                    // CompleteEvaluationPop.
                    if (isParentOrChild) {
                        if ("0".equals(canEvaluationResponse.getIsParent())) {
                            toActivity(ParentEvaluationActivity.class, null);
                        } else {
                            if ("1".equals(canEvaluationResponse.getIsParent())) {
                                DisplayUtil.backgroundAlpha(context, 0.5f);
                                CompleteEvaluationPop completeEvaluationPop = new CompleteEvaluationPop(context, context, new CompleteEvaluationPop.SeeReportListener() {
                                    @Override
                                    public void seeReport() {
                                        // The "see report" action in the completed popup leads to
                                        // the evaluation records.
                                        toActivity(EvaluationRecordActivity.class, null);
                                    }
                                });
                                completeEvaluationPop.showAtLocation(layoutMain, Gravity.CENTER, 0, 0);
                            } else {
                                if ("2".equals(canEvaluationResponse.getIsParent())) {
                                    ComprehensiveEvaluationPop comprehensiveEvaluationPop = new ComprehensiveEvaluationPop(context, context, this, this, this);
                                    DisplayUtil.backgroundAlpha(context, 0.5f);
                                    comprehensiveEvaluationPop.showAtLocation(layoutMain, Gravity.BOTTOM, 0, 0);
                                }
                            }

                        }

                    } else {
                        // Child role: the same "0"/"1"/"2" rule applied to getIsChild().
                        if ("0".equals(canEvaluationResponse.getIsChild())) {
                            toActivity(ChildEvaluationActivity.class, null);
                        } else {
                            if ("1".equals(canEvaluationResponse.getIsChild())) {
                                DisplayUtil.backgroundAlpha(context, 0.5f);
                                CompleteEvaluationPop completeEvaluationPop = new CompleteEvaluationPop(context, context, new CompleteEvaluationPop.SeeReportListener() {
                                    @Override
                                    public void seeReport() {
                                        toActivity(EvaluationRecordActivity.class, null);
                                    }
                                });
                                completeEvaluationPop.showAtLocation(layoutMain, Gravity.CENTER, 0, 0);
                            } else {
                                if ("2".equals(canEvaluationResponse.getIsChild())) {
                                    ComprehensiveEvaluationPop comprehensiveEvaluationPop = new ComprehensiveEvaluationPop(context, context, this, this, this);
                                    DisplayUtil.backgroundAlpha(context, 0.5f);
                                    comprehensiveEvaluationPop.showAtLocation(layoutMain, Gravity.BOTTOM, 0, 0);
                                }
                            }

                        }
                    }
                }
            } else {
                // With no children, the second reply opens the evaluation screen whatever the
                // flags say.
                if (isParentOrChild) {
                    toActivity(ParentEvaluationActivity.class, null);
                } else {
                    toActivity(ChildEvaluationActivity.class, null);
                }
            }
        }
    }

    @Override
    public void shareAndGetEvaluationCoupons(EvaluationServiceShareResponse evaluationServiceShareResponse) {
        // A share number of 1 asks the user to share, which calls share(); 2 shows the success
        // dialog; any other value shows nothing.
        if (evaluationServiceShareResponse.getShareNumber() == 1) {
            new EvaluationServiceShareDialog(context, new EvaluationServiceShareDialog.GoShareListener() {
                @Override
                public void goShare() {
                    share();
                }
            }).show();
        } else if (evaluationServiceShareResponse.getShareNumber() == 2) {
            new EvaluationServiceSuccessDialog(context, new EvaluationServiceSuccessDialog.GoUseListener() {
                @Override
                public void goUse() {

                }
            }).show();
        }
    }

    @Override
    public void createComplimentaryCouponsJD(CouponsJDResponse couponsJDResponse) {
        // Acts only while the exchange dialog is still shown; otherwise the reply is ignored. On
        // success the screen closes.
        if (serviceCoupon != null && serviceCoupon.isShowing()) {
            serviceCoupon.dismiss();
            ToastUtils.showToastAtCenter("兑换成功, 请开始测评");
            finish();
        }
    }

    @Override
    public void courseSellList(LessonPackageResponse lessonPackageResponse) {
        // Opens course details for the first evaluation package, passing its id as sellId; a null
        // or empty list shows a "nothing to buy" toast.
        if (lessonPackageResponse.getEvaluationList() != null && lessonPackageResponse.getEvaluationList().size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("enterType", "COURSE_DETAILS_EVA");
            bundle.putString("sellId", lessonPackageResponse.getEvaluationList().get(0).getId());
            toActivity(CourseDetailsActivity.class, bundle);
        } else {
            ToastUtils.showToastAtCenter("当前没有测评券可以购买哦～");
        }
    }

    @Override
    public void listChildEvaluReport(List<EvaluationReportListResponse> evaluationReportListResponseList) {
        // A null or empty report list hides the report entry.
        if (evaluationReportListResponseList != null && evaluationReportListResponseList.size() > 0) {
            layoutRight.setVisibility(View.VISIBLE);
        } else {
            layoutRight.setVisibility(View.GONE);
        }
    }

    /**
     * Click handler body, reached through the closure when the aspect proceeds. Both evaluation
     * buttons set the role, reset isFirst and start a new eligibility round; layout_right opens
     * the "commonEvaluation" reports. Any other id is ignored.
     */
    static final void onClickBody(ComprehensiveEvaluationActivity activity, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.riv_parent_evaluation:
                activity.isParentOrChild = true;
                activity.isFirst = true;
                // An empty child id marks the first query of the round; isCanEvalu may repeat it
                // with the real child id.
                activity.getP().isCanEvalu("", activity.getParentId());
                break;
            case R.id.riv_child_evaluation:
                activity.isParentOrChild = false;
                activity.isFirst = true;
                activity.getP().isCanEvalu("", activity.getParentId());
                break;
            case R.id.layout_right:
                Bundle bundle = new Bundle();
                bundle.putString("abilityCode", "commonEvaluation");
                activity.toActivity(EvaluationReportActivity.class, bundle);
                break;
        }
    }

    @SingleClick
    @OnClick({
            R.id.layout_right,
            R.id.riv_parent_evaluation,
            R.id.riv_child_evaluation,
    })
    protected void onClick(View v) {
        // Runs onClickBody through SingleClickAspect, which filters repeated clicks
        try {
            // A join point is built for each click, with this activity as both caller and target
            // and the view as the argument.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order activity, view, joinPoint must match the indexes the closure reads.
            Object[] state = {this, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new ComprehensiveEvaluationActivityOnClickClosure(state)
                    .linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            // The reflective lookup runs only until the annotation has been cached.
            if (annotation == null) {
                annotation = ComprehensiveEvaluationActivity.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(SingleClick.class);
                singleClickAnnotation = annotation;
            }
            // The aspect decides whether onClickBody runs for this click.
            aspect.aroundJoinPoint(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Rethrows any throwable, checked ones included, unchanged and unwrapped; the outer
            // throw is never reached.
            throw sneakyThrow(throwable);
        }
    }


    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    /**
     * After a successful share, reports it to the presenter; the reply goes to
     * shareAndGetEvaluationCoupons, which may show the success dialog.
     */
    @Override
    public void onResult(SHARE_MEDIA share_media) {
        getP().shareAndGetEvaluationCoupons(getParentId(), "1");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

    /**
     * Shares a mini-program card on the WEIXIN platform, with this activity as the callback so
     * that onResult can follow up.
     */
    @Override
    public void share() {
        UMMin umMin = new UMMin("http://www.study-app.example/");
        umMin.setThumb(new UMImage(context, R.mipmap.ic_evaluation_service_bg));
        umMin.setTitle("专注力测评-给孩子真正的因材施教，每个孩子都是天才");
        umMin.setDescription("");
        umMin.setPath("pages/test/index");
        umMin.setUserName("YOUR_MINI_PROGRAM_ORIGINAL_ID");
        new ShareAction(this)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(this)
                .share();
    }

    @Override
    public void exchange() {
        // The code entered in the dialog is sent with the parent id; the reply comes back in
        // createComplimentaryCouponsJD.
        serviceCoupon = new DialogEvaluationServiceCoupon(context, new DialogEvaluationServiceCoupon.ExchangeListener() {
            @Override
            public void exchange(String couponsCode) {
                getP().createComplimentaryCouponsJD(couponsCode, getParentId());
            }
        });
        serviceCoupon.show();
    }

    @Override
    public void buy() {
        // Asks for the packages on sale, passing the app name from Kits.Package; the reply goes to
        // courseSellList.
        getP().courseSellList(getParentId(), Kits.Package.getAppName(context));
    }

    private void getPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermission = new RxPermissions(this);
            boolean ret1 = rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            boolean ret2 = rxPermission.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);

            if (!ret1 || !ret2) {
                new RxPermissions(this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    startDiskCacheImage();
                                } else {
                                    DiskCacheImageUtil.getInstance(MyApplication.getAppContext()).clearDiskLruCacheImage();
                                    ToastUtils.showToastAtCenter("获取读写文件权限失败");
                                }
                            }
                        });
            } else {
                startDiskCacheImage();
            }
        } else {
            startDiskCacheImage();
        }
    }

    private void startDiskCacheImage() {
        DiskCacheImageUtil
                .getInstance(MyApplication.getAppContext())
                .startExpressionDiskCache();
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked throwables pass through
     * without being declared; the cast has no runtime effect.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
