/*
 * Runs the evaluation service screen, which offers three actions: buy an evaluation package,
 * redeem a code, or share to earn coupons. Each click goes through onClick to a presenter request,
 * and the presenter replies through the three EvaluationServiceView callbacks here. The parentId
 * field is read once in initData and passed into every presenter request. For sharing, a bottom
 * popup offers two WeChat targets, and the activity itself is the share listener. A successful
 * share therefore calls onResult, which requests coupons, and the coupon response may open a
 * dialog that starts another share.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.bean.LessonPackageResponse;
import com.selmevan.study.bean.response.CouponsJDResponse;
import com.selmevan.study.bean.response.EvaluationServiceShareResponse;
import com.selmevan.study.injector.components.DaggerEvaluationServiceComponent;
import com.selmevan.study.injector.modules.EvaluationServiceModule;
import com.selmevan.study.net.kit.Kits;
import com.selmevan.study.presenter.impl.EvaluationServicePresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.view.EvaluationServiceView;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.widget.dialog.DialogEvaluationServiceCoupon;
import com.selmevan.study.widget.dialog.EvaluationServiceShareDialog;
import com.selmevan.study.widget.dialog.EvaluationServiceSuccessDialog;
import com.selmevan.study.widget.pop.TrainReportSharePop;

/**
 * 测评服务页
 */
public class EvaluationServiceActivity extends BaseActivity<EvaluationServicePresenterImpl> implements EvaluationServiceView,UMShareListener{
    /**
     * Anchor view for the share popup in share(); it must be bound before any share can be shown.
     */
    @BindView(R.id.layout_main)
    LinearLayout layoutMain;
    @BindView(R.id.riv_bg)
    ResizableImageView rivBg;

    /**
     * Kept as a field so the redemption result can close the same dialog; every exchange click
     * replaces it with a new instance.
     */
    private DialogEvaluationServiceCoupon serviceCoupon;
    /**
     * Set in initData and sent with the buy, redeem and share-reward requests.
     */
    private String parentId;//家长id

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation_service;
    }

    /**
     * Builds the component with this activity passed into the module as the view, so presenter
     * replies arrive at the callbacks below; getP() returns the injected presenter.
     */
    @Override
    protected void initInjector() {
        DaggerEvaluationServiceComponent.builder()
                .applicationComponent(getAppComponent())
                .evaluationServiceModule(new EvaluationServiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle data) {
        initToolBar(false);
        setTitleRes("测评服务");

        // Passes an empty-string default for the case where no parentId is stored.
        parentId = SPUtils.get(context, "user", "parentId", "").toString();
    }

    @OnClick({R.id.riv_buy, R.id.riv_exchange, R.id.riv_share})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.riv_buy://立即抢购
                // The buy request sends the app name from Kits.Package along with parentId; the
                // reply arrives in courseSellList.
                getP().courseSellList(parentId, Kits.Package.getAppName(context));
                break;
            case R.id.riv_exchange://立即兑换
                // The listener forwards the typed code together with parentId, and the dialog
                // stays open until createComplimentaryCouponsJD handles the reply.
                serviceCoupon = new DialogEvaluationServiceCoupon(context, new DialogEvaluationServiceCoupon.ExchangeListener() {
                    @Override
                    public void exchange(String redemptionCode) {
                        getP().createComplimentaryCouponsJD(redemptionCode, parentId);
                    }
                });
                serviceCoupon.show();
                break;
            case R.id.riv_share://立即分享
                share();

                break;

        }
    }

    /**
     * 创建赠送优惠券
     */
    @Override
    public void createComplimentaryCouponsJD(CouponsJDResponse result) {
        // Acts only while the redemption dialog is still showing; if the user closed it before the
        // reply came, the success is ignored and the screen stays open.
        if (serviceCoupon != null && serviceCoupon.isShowing()) {
            serviceCoupon.dismiss();

            ToastUtils.showToastAtCenter("兑换成功, 请开始测评");

            finish();

        }
    }

    /**
     * 分享并获取测评服务优惠券
     */
    @Override
    public void shareAndGetEvaluationCoupons(EvaluationServiceShareResponse result) {
        // With shareNumber 1, a dialog invites another share, and that share's success comes back
        // through onResult again; with 2, a success dialog's button closes this screen; any other
        // value shows nothing.
        if (result.getShareNumber() == 1) {//成功领取一张
            new EvaluationServiceShareDialog(context, new EvaluationServiceShareDialog.GoShareListener() {
                @Override
                public void goShare() {//立即分享
                    share();
                }
            }).show();

        } else if (result.getShareNumber() == 2) {//成功领取两张
            new EvaluationServiceSuccessDialog(context, new EvaluationServiceSuccessDialog.GoUseListener() {
                @Override
                public void goUse() {//立即使用
                    finish();
                }
            }).show();

        }
    }

    /**
     * 课程包课程列表返回结果
     */
    @Override
    public void courseSellList(LessonPackageResponse result) {
        // A null or empty evaluation list leads to the toast; otherwise only the first entry's id
        // is opened, as sellId with enterType COURSE_DETAILS_EVA.
        if (result.getEvaluationList() != null && result.getEvaluationList().size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("enterType", "COURSE_DETAILS_EVA");
            bundle.putString("sellId", result.getEvaluationList().get(0).getId());
            toActivity(CourseDetailsActivity.class, bundle);

        } else {
            ToastUtils.showToastAtCenter("当前没有测评券可以购买哦～");
        }
    }


    public void share() {
        // Both listeners build the same mini-program card and differ only in the target platform,
        // WEIXIN or WEIXIN_CIRCLE; any change to the card must be made in both.
        TrainReportSharePop pop = new TrainReportSharePop(context, context, new TrainReportSharePop.ShareWechatListener() {//分享微信好友
            @Override
            public void shareWechat() {
                UMMin umMin = new UMMin("http://www.study-app.example/");
                umMin.setThumb(new UMImage(context, R.mipmap.ic_evaluation_service_bg));
                umMin.setTitle("专注力测评-给孩子真正的因材施教，每个孩子都是天才");
                umMin.setDescription("");
                umMin.setPath("pages/test/index");
                umMin.setUserName("YOUR_MINI_PROGRAM_ID");

                new ShareAction(EvaluationServiceActivity.this).
                        withMedia(umMin)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(EvaluationServiceActivity.this).share();
            }
        }, new TrainReportSharePop.ShareWechatMomentsListener() {//分享微信朋友圈
            @Override
            public void shareWechatMoments() {
                UMMin umMin = new UMMin("http://www.study-app.example/");
                umMin.setThumb(new UMImage(context, R.mipmap.ic_evaluation_service_bg));
                umMin.setTitle("专注力测评-给孩子真正的因材施教，每个孩子都是天才");
                umMin.setDescription("");
                umMin.setPath("pages/test/index");
                umMin.setUserName("YOUR_MINI_PROGRAM_ID");

                new ShareAction(EvaluationServiceActivity.this).
                        withMedia(umMin)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(EvaluationServiceActivity.this).share();
            }
        });

        // Dims the window to 0.5 alpha behind the popup before it is shown at the bottom of
        // layoutMain.
        DisplayUtil.backgroundAlpha(context, 0.5f);
        pop.showAtLocation(layoutMain, Gravity.BOTTOM, 0, 0);
    }


    /**
     * 分享成功回调
     */
    @Override
    public void onResult(SHARE_MEDIA platform) {
        // Every successful share, on either platform, sends the same coupon request with parentId
        // and "1"; the reply arrives in shareAndGetEvaluationCoupons.
        getP().shareAndGetEvaluationCoupons(parentId, "1");

    }

    /**
     * Errors, cancels and share starts do nothing, so only onResult leads to a coupon request.
     */
    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {

    }

    @Override
    public void onStart(SHARE_MEDIA platform) {

    }
}
