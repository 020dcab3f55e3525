/*
 * Shows a child's comprehensive evaluation report in a web fragment and lets the parent unlock it,
 * either through friends' help by sharing a link to WeChat or by paying. A click on locked content
 * opens the share pop. From there, pay() opens the pay pop, and confirmPay creates a bill on the
 * server. Payment then goes through the WeChat PayReq or through an Alipay PayTask on a worker
 * thread, whose result comes back through mHandler. A "9000" Alipay result or a SeeReportEvent on
 * the bus dismisses the pops and reloads the report. The right header button asks the presenter
 * whether a new evaluation can start and routes to it, to child creation, or to a pop offering
 * share, exchange and buy. Fields filled in initData and selectUpAbiSellForReport (child data,
 * parentId, reportId, payMoney, sellId) feed every later request.
 */
package com.selmevan.study.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.selmevan.baselibrary.aop.SingleClick;
import com.selmevan.baselibrary.jsbridge.CallBackFunction;
import com.selmevan.baselibrary.jsbridge.X5BridgeWebView;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.alipay.PayResult;
import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.bean.response.CanEvaluationResponse;
import com.selmevan.study.bean.response.CouponsJDResponse;
import com.selmevan.study.bean.response.CreateOrderResponse;
import com.selmevan.study.bean.response.EarnPointResponse;
import com.selmevan.study.bean.response.EvaluationChildReportRes;
import com.selmevan.study.bean.response.EvaluationServiceShareResponse;
import com.selmevan.study.bean.response.PayOrderCallBackResponse;
import com.selmevan.study.bean.response.PayResponse;
import com.selmevan.study.bean.response.PreferentialPriceResponse;
import com.selmevan.study.bean.response.ReportPriceResponse;
import com.selmevan.study.bean.response.SendPayResponse;
import com.selmevan.study.bean.response.TrainingStateResponse;
import com.selmevan.study.event.SeeReportEvent;
import com.selmevan.study.injector.components.DaggerChildEvaluationReportComponent;
import com.selmevan.study.injector.modules.ChildEvaluationReportModule;
import com.selmevan.study.net.event.BusProvider;
import com.selmevan.study.net.kit.Kits;
import com.selmevan.study.net.retrofit.ConfigUtil;
import com.selmevan.study.presenter.impl.ChildEvaluationReportPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.fragment.component.EvaCommonWebViewFragment;
import com.selmevan.study.ui.view.ChildEvaluationReportView;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.utils.ShareUtil;
import com.selmevan.study.utils.title.StatusBarUtil;
import com.selmevan.study.widget.dialog.CreateChildInfoDialog;
import com.selmevan.study.widget.dialog.DialogCreditPoint;
import com.selmevan.study.widget.dialog.DialogEvaluationServiceCoupon;
import com.selmevan.study.widget.dialog.DialogGameLoad;
import com.selmevan.study.widget.dialog.EvaluationServiceShareDialog;
import com.selmevan.study.widget.dialog.EvaluationServiceSuccessDialog;
import com.selmevan.study.widget.pop.ChildEvaluationReportPayPop;
import com.selmevan.study.widget.pop.ChildEvaluationReportSharePop;
import com.selmevan.study.widget.pop.ComprehensiveEvaluationPop;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Serves as the presenter's view and as the listener for each pop it opens, so every pop button
 * and every share result calls back into this activity.
 */
public class ChildEvaluationReportActivity extends BaseActivity<ChildEvaluationReportPresenterImpl> implements ChildEvaluationReportView, ChildEvaluationReportSharePop.ShareWechatListener, ChildEvaluationReportSharePop.ShareWechatMomentsListener, ChildEvaluationReportSharePop.PayListener, ChildEvaluationReportPayPop.ConfirmPayListener, UMShareListener, ComprehensiveEvaluationPop.ShareListener, ComprehensiveEvaluationPop.ExchangeListener, ComprehensiveEvaluationPop.BuyListener {

    private static final String TAG = "ChildEvaluationReportActivity";

    @BindView(R.id.layout_main)
    RelativeLayout layoutMain;

    @BindView(R.id.bwv_child_evaluation)
    X5BridgeWebView mWebView;
    /**
     * When non-null, getEvaluationReportResponse sends the patched report JSON back through it;
     * when null, the answer only updates the share pop's help counts.
     */
    private CallBackFunction mFunction;

    //测评报告生成的地址
    private String url = ConfigUtil.BaseIp + "reportevaluation";

    /**
     * Injected in initInjector, which must run before isCanCommonEvalu can show it.
     */
    @Inject
    CreateChildInfoDialog createChildInfoDialog;

    /**
     * Child fields come from the intent, with fallbacks in SharedPreferences file "user";
     * parentPhone and parentId always come from preferences.
     */
    private String childId, age, grade, sex, sexCode, childName, parentPhone, parentId;
    private boolean isFirst = true;
    private DialogGameLoad diaLogLoading;

    @Override
    protected void initInjector() {
        // The module gets this activity as its view, and inject fills the @Inject fields.
        DaggerChildEvaluationReportComponent.builder().applicationComponent(getAppComponent())
                .childEvaluationReportModule(new ChildEvaluationReportModule(this))
                .build().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleRes("综合测评报告");
        StatusBarUtil.setLightStatusBar(this, true);
        // Pads the root by the status bar height so content starts below the light status bar.
        layoutMain.setPadding(0, ScreenUtil.getStatusBarHeight(), 0, 0);
        // Subscribes before the report is shown, so any later SeeReportEvent reloads it.
        registerEventBus();
        // The WeChat API must be registered here, before payUpAbiUserBill sends a PayReq through
        // it.
        iwxapi = WXAPIFactory.createWXAPI(context, null);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        // Starts empty and is passed unchanged to the bill request in confirmPay.
        userDiscountIdList = new ArrayList<>();
        diaLogLoading = new DialogGameLoad(context);
        childId = getIntent().getStringExtra("childId");
        childName = getIntent().getStringExtra("childName");
        sex = getIntent().getStringExtra("sex");
        age = getIntent().getStringExtra("age");
        grade = getIntent().getStringExtra("grade");
        sexCode = getIntent().getStringExtra("sexCode");
        parentPhone = SPUtils.get(context, "user", "parentPhone", "").toString();
        parentId = SPUtils.get(context, "user", "parentId", "").toString();

        // 未从页面参数拿到孩子信息时，使用本地保存的孩子信息
        if (TextUtils.isEmpty(childId) || TextUtils.isEmpty(childName) || TextUtils.isEmpty(sex) || TextUtils.isEmpty(sexCode)) {
            childId = SPUtils.get(context, "user", "childId", "").toString();
            childName = SPUtils.get(context, "user", "childName", "").toString();
            sex = SPUtils.get(context, "user", "sex", "").toString();
            sexCode = SPUtils.get(context, "user", "sexCode", "").toString();
        }
        // Defaults to 0 when the extra is absent, then is boxed into the Long field.
        reportId = getIntent().getLongExtra("reportId", 0);
        // Fetches the price early so payMoney and sellId are set before pay() and confirmPay use
        // them; until the answer arrives, both stay null.
        getP().selectUpAbiSellForReport("report");
        LogUtils.d(TAG, "url：" + url);
        showReport();
    }

    private void showReport() {
        // Builds the report fragment in report_content_layout from reportId as a string; seeReport
        // calls this again to reload the report after unlocking.
        EvaCommonWebViewFragment fragment = EvaCommonWebViewFragment
                .init(getSupportFragmentManager(),
                        R.id.report_content_layout,
                        String.valueOf(reportId),
                        "0");
        // Each click builds a new share pop, dims the window to 0.5 alpha, and requests the report
        // with false so the answer can fill the pop's help counts.
        fragment.setOnClickListener(new EvaCommonWebViewFragment.OnClickListener() {
            @Override
            public void onClick() {
                //报告未解锁：分享好友助力或付费查看
                sharePop = new ChildEvaluationReportSharePop(ChildEvaluationReportActivity.this, context,
                        ChildEvaluationReportActivity.this, ChildEvaluationReportActivity.this, ChildEvaluationReportActivity.this);
                sharePop.showAtLocation(layoutMain, Gravity.BOTTOM, 0, 0);
                DisplayUtil.backgroundAlpha(ChildEvaluationReportActivity.this, 0.5f);
                // The friends' help counts come with the report's answer (getEvaluationReportResponse).
                getP().getEvaluationReport(reportId, getParentId(), false);
            }
        });
    }

    @Override
    public void getEvaluationReportResponse(EvaluationChildReportRes info, boolean isDiscount) {
        if (TextUtils.isEmpty(age)) {
            age = SPUtils.get(context, "user", "age", "").toString();
        }
        if (TextUtils.isEmpty(grade)) {
            grade = SPUtils.get(context, "user", "grade", "").toString();
        }
        if (TextUtils.isEmpty(sexCode)) {
            sexCode = SPUtils.get(context, "user", "sexCode", "").toString();
        }
        if (TextUtils.isEmpty(info.getEvaluation().getChildAge())) {
            info.getEvaluation().setChildAge(age);
        }
        // Grade is overwritten even when the server supplied one.
        info.getEvaluation().setChildGrade(grade);
        if (TextUtils.isEmpty(info.getEvaluation().getChildGender())) {
            info.getEvaluation().setChildGender(sexCode);
        }
        if (sharePop != null) {
            sharePop.showText(info.getEvaluation().getFriendHelpCount(), info.getEvaluation().getFriendHelpRequire());
        }
        // No page handler waits for this answer when the share pop asked for it.
        if (mFunction == null) {
            return;
        }
        // Serializes the patched object, so the page receives the local age, grade and gender
        // values.
        mFunction.onCallBack(new Gson().toJson(info));
    }

    @Override
    public void selectUpAbiSellForReport(ReportPriceResponse response) {
        if (response != null) {
            payMoney = response.getCurrentPrice();
            sellId = response.getId();
        }
    }

    @Override
    public void createUpAbiUserBill(CreateOrderResponse response) {
        getP().payUpAbiUserBill(response.getUpAbiUserBillId());
    }

    @Override
    public void payUpAbiUserBill(SendPayResponse response) {
        payPop.dismiss();
        if ("WeChat".equals(response.getPayChannel())) {
            if (!TextUtils.isEmpty(response.getPayParameter())) {
                // The pay parameter is a JSON string whose fields are copied one by one into the
                // PayReq.
                PayResponse payResponse = new Gson().fromJson(response.getPayParameter(), new TypeToken<PayResponse>() {
                }.getType());
                PayReq request = new PayReq();
                request.appId = payResponse.getAppid();
                request.partnerId = payResponse.getPartnerid();
                request.prepayId = payResponse.getPrepayid();
                request.packageValue = payResponse.getPackageX();
                request.nonceStr = payResponse.getNoncestr();
                request.timeStamp = payResponse.getTimestamp();
                request.sign = payResponse.getSign();
                // extData comes back with WeChat's payment result, marking it as a report payment.
                request.extData = "ReportPay";
                iwxapi.sendReq(request);
            }
        } else if ("Alipay".equals(response.getPayChannel())) {
            if (!TextUtils.isEmpty(response.getPayParameter())) {
                // PayTask.payV2 blocks, so it runs on a new thread and hands its result map to
                // mHandler on the main thread.
                final Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(ChildEvaluationReportActivity.this);
                        Map<String, String> result = alipay.payV2(response.getPayParameter(), true);

                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };

                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        }
    }

    @Override
    public void payUpAbiUserBillCallBack(PayOrderCallBackResponse response) {
        payPop.dismiss();
    }

    @Override
    public void getWeakCognition(TrainingStateResponse response) {
        if (response.isUpAbiTrainingPkgFlag()) {
            Bundle bundle = new Bundle();
            bundle.putString("function", "3");
            toActivity(HomeActivity.class, bundle);
            finish();
        } else {
            getP().courseSellList(parentId, Kits.Package.getVersionName(context));
        }
    }

    @Override
    public void earnPoints(EarnPointResponse response) {
        if (response != null) {
            DialogCreditPoint dialog = new DialogCreditPoint(this);
            dialog.setEarnPointResponse(response);
            dialog.show();
        }
    }

    @Override
    public void courseSellList(LessonPackageResponse response) {
        if (response.getSystemList() != null && response.getSystemList().size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("enterType", "COURSE_DETAILS_SYS");
            bundle.putString("sellId", response.getSystemList().get(0).getId());
            toActivity(CourseDetailsActivity.class, bundle);

        } else {
            ToastUtils.showToastAtCenter("当前无训练可购买");
        }
    }

    @Override
    public void isCanCommonEvalu(CanEvaluationResponse response) {
        int childCount = (int) SPUtils.get(context, "user", "childCount", 0);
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
            } else { //家长测评已经完成，进行儿童测评
                if (childCount != 0) {
                    startEvaluationActivity("CHILD_EVALUATION", "");
                } else {
                    showCreateChildDialog("PARENT_EVALUATION", "");
                }
            }
        } else {
            if (response.isHasEvaluTicketFlag()) {
                if (childCount != 0) {
                    if (!TextUtils.isEmpty(response.getIsParent()) && !"0".equals(response.getIsParent())) {
                        startEvaluationActivity("CHILD_EVALUATION", "");
                    } else {
                        startEvaluationActivity("PARENT_EVALUATION", "");
                    }
                } else {
                    showCreateChildDialog("PARENT_EVALUATION", "");
                }
            } else { //没有评测券
                // Passes this activity as all three listeners, so the pop's buttons land in
                // share(), exchange() and buy().
                ComprehensiveEvaluationPop pop = new ComprehensiveEvaluationPop(context, context, this, this, this);
                DisplayUtil.backgroundAlpha(context, 0.5f);
                pop.showAtLocation(layoutMain, Gravity.BOTTOM, 0, 0);
            }
        }
    }

    @Override
    public void shareAndGetEvaluationCoupons(EvaluationServiceShareResponse response) {
        if (response.getShareNumber() == 1) {
            EvaluationServiceShareDialog dialog = new EvaluationServiceShareDialog(context, new EvaluationServiceShareDialog.GoShareListener() {
                @Override
                public void goShare() {
                    share();
                }
            });
            dialog.show();
        } else if (response.getShareNumber() == 2) {
            EvaluationServiceSuccessDialog dialog = new EvaluationServiceSuccessDialog(context, new EvaluationServiceSuccessDialog.GoUseListener() {
                @Override
                public void goUse() {

                }
            });
            dialog.show();
        }
    }

    @Override
    public void createComplimentaryCouponsJD(CouponsJDResponse response) {
        if (serviceCoupon != null && serviceCoupon.isShowing()) {
            serviceCoupon.dismiss();
            ToastUtils.showToastAtCenter("兑换成功, 请开始测评");
        }
    }

    @OnClick({R.id.riv_back, R.id.tv_look_at, R.id.layout_right})
    @SingleClick
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.riv_back:
                finish();
                break;
            case R.id.tv_look_at:
                startTrainingTab("Common");
                break;
            case R.id.layout_right:
                // Passes an empty first argument together with the parent id; the answer arrives
                // in isCanCommonEvalu.
                getP().isCanCommonEvalu("", getParentId());
                break;
        }
    }

    private IWXAPI iwxapi;//iwxapi是第三方app和微信通信的openapi接口
    private Long reportId;
    private String sellId;

    /**
     * Set from ReportPriceResponse.getCurrentPrice, shown in the pay pop and sent as the bill
     * amount.
     */
    private BigDecimal payMoney;
    private ChildEvaluationReportPayPop payPop;
    private ChildEvaluationReportSharePop sharePop;
    private List<PreferentialPriceResponse.UserDiscountIdListBean> userDiscountIdList;
    private DialogEvaluationServiceCoupon serviceCoupon;

    @Override
    public void shareWechat() {
        //创建分享显示图标
        UMImage thumb = new UMImage(context, R.mipmap.ic_share_logo);
        UMWeb web = new UMWeb(ConfigUtil.BaseIp + "assistance?" + "reportId=" + reportId + "&" + "adminName=" + parentPhone + "&" + "parentId=" + parentId);
        web.setTitle("帮我一次好不好～我想看看孩子的测评报告T^T");//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription("这是示例教育发的福利，每位家长都能领券给孩子免费做个专注力测评。");//描述
        new ShareAction(ChildEvaluationReportActivity.this)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(web)
                .share();
    }

    @Override
    public void shareWechatMoments() {
        //创建分享显示图标
        UMImage thumb = new UMImage(context, R.mipmap.ic_share_logo);
        UMWeb web = new UMWeb(ConfigUtil.BaseIp + "assistance?" + "reportId=" + reportId + "&" + "adminName=" + parentPhone + "&" + "parentId=" + parentId);
        web.setTitle("帮我一次好不好～我想看看孩子的测评报告T^T");//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription("这是示例教育发的福利，每位家长都能领券给孩子免费做个专注力测评。");//描述
        new ShareAction(ChildEvaluationReportActivity.this)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(web)
                .share();
    }

    @Override
    public void pay() {
        payPop = new ChildEvaluationReportPayPop(this, context, this, payMoney);
        payPop.showAtLocation(layoutMain, Gravity.BOTTOM, 0, 0);
        DisplayUtil.backgroundAlpha(this, 0.5f);
    }

    @Override
    public void confirmPay(String type) {
        getP().createUpAbiUserBill(childId, BigDecimal.ZERO, BigDecimal.ZERO, parentId, type,
                payMoney, "", sellId, "report", "", userDiscountIdList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_childevaluation_report;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the Umeng share API so share callbacks can reach this
        // UMShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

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
     * Marks messages from the Alipay pay thread so that handleMessage can pick them out.
     */
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    @SuppressWarnings("unused")
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Compared as a string; any status other than "9000" is ignored, with no
                    // message to the user.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        seeReport(true);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Kept so onDestroy can dispose the bus subscription.
     */
    private Disposable seeReportData;

    private void registerEventBus() {
        // Each SeeReportEvent posted to the bus reloads the report through seeReport.
        seeReportData = BusProvider.getBus().toFlowable(SeeReportEvent.class)
                .subscribe(new Consumer<SeeReportEvent>() {

                    @Override
                    public void accept(SeeReportEvent seeReportEvent) throws Exception {
                        seeReport(seeReportEvent.isSeeReport);
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops bus events from reaching the destroyed activity.
        unSubscribeRxBus(seeReportData);
    }

    /**
     * Closes whichever pops are open and rebuilds the report fragment, so the page loads again in
     * its current unlock state.
     */
    private void seeReport(boolean isPaySuccess) {
        //支付成功后关闭弹窗，重新加载报告页，报告按解锁后的状态完整显示
        if (payPop != null && payPop.isShowing()) {
            payPop.dismiss();
        }
        if (sharePop != null && sharePop.isShowing()) {
            sharePop.dismiss();
        }
        showReport();
    }

    @Override
    public void share() {
        shareReportWeChat();
    }

    @Override
    public void exchange() {
        // Stored in a field so createComplimentaryCouponsJD can check it and dismiss it after a
        // successful exchange.
        serviceCoupon = new DialogEvaluationServiceCoupon(context, new DialogEvaluationServiceCoupon.ExchangeListener() {
            @Override
            public void exchange(String couponsId) {
                getP().createComplimentaryCouponsJD(couponsId, getParentId());
            }
        });
        serviceCoupon.show();
    }

    @Override
    public void buy() {
        getP().courseSellList(getParentId(), Kits.Package.getVersionName(context));
    }

    /**
     * Finishes the report, so going back from the evaluation does not return here.
     */
    private void startEvaluationActivity(String enterType, String abilityCode) {
        Bundle bundle = new Bundle();
        bundle.putString("enterType", enterType);
        bundle.putString("ABILITYCODE", abilityCode);
        toActivity(StartEvaluationActivity.class, bundle);
        finish();
    }

    /**
     * Opens AddChildActivity only when the dialog triggers its callback, and this activity stays
     * open.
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

    public void shareReportWeChat() {
        // Shows a toast when WeChat is not detected.
        if (!ShareUtil.isWeixinAvilible(context)) {
            ToastUtils.showToastAtCenter("请先安装微信应用");
        }
        // Shares a WeChat mini program page with path and user name, and sets this activity as
        // callback, so a successful share reaches onResult.
        UMMin umMin = new UMMin("http://www.study.example/");
        umMin.setThumb(new UMImage(context, R.mipmap.ic_evaluation_service_bg));
        umMin.setTitle("专注力测评-给孩子真正的因材施教，每个孩子都是天才");
        umMin.setDescription("");
        umMin.setPath("pages/test/index");
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");
        new ShareAction(context)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(this)
                .share();
    }

}
