/*
 * Referral screen that pages a course poster and shares it to WeChat. initData sizes the ViewPager
 * from the screen width and fills it with one DistributionCourseFragment. It then asks the
 * presenter to check the user's experience-course bill and to load the sell distribution. When a
 * distribution id comes back, getQrCode is requested and its base64 image is decoded and handed to
 * the fragment; a failure sets isShare, which blocks sharing. The invite button takes the
 * fragment's bitmap and opens a popup that shares to a WeChat chat or to Moments.
 */
package com.selmevan.study.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.bean.response.CheckBillResponse;
import com.selmevan.study.bean.response.DistributionSellResponse;
import com.selmevan.study.injector.components.DaggerDistributionComponent;
import com.selmevan.study.injector.modules.DistributionModule;
import com.selmevan.study.presenter.impl.DistributionPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.fragment.DistributionCourseFragment;
import com.selmevan.study.ui.view.DistributionView;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.utils.ImageUtils;
import com.selmevan.study.utils.SPUtils;
import com.selmevan.study.widget.pop.TrainReportSharePop;
import com.selmevan.study.widget.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;

public class DistributionActivity extends BaseActivity<DistributionPresenterImpl> implements DistributionView, ViewPager.OnPageChangeListener {

    private static final String TAG = "DistributionActivity";
    @BindView(R.id.vp_distribution)
    ViewPager vpDistribution;
    @BindView(R.id.layout_point)
    LinearLayout layoutPoint;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.layout_main)
    LinearLayout layoutMain;

    /**
     * The only page; it receives the QR code and supplies the bitmap to share.
     */
    private DistributionCourseFragment courseFragment;
    private List<Fragment> fragmentList;
    /**
     * Dot indicators built by initPoint, one per page; setPointColor indexes this array, so
     * initPoint must run first.
     */
    private ImageView[] imageViews;
    /**
     * Image to share, taken from the course fragment when the invite button is pressed on page 0.
     */
    private Bitmap bitmap;
    /**
     * User value read through SPUtils with "" as default; it is sent with both the bill check and
     * the QR-code request.
     */
    private String parentId;
    private Bitmap qrCodeBitmap;
    /**
     * Set true only by selectUpAbiSellDistributionFail; after that the invite button shows a toast
     * instead of sharing.
     */
    private boolean isShare;

    @Override
    public int getLayoutId() {
        return R.layout.activity_distribution;
    }

    @Override
    protected void initInjector() {
        DaggerDistributionComponent.builder()
                .applicationComponent(getAppComponent())
                .distributionModule(new DistributionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleRes("推荐有礼");
        tvRight.setText("申请代理商");
        tvRight.setVisibility(View.VISIBLE);
        fragmentList = new ArrayList<>();
        courseFragment = new DistributionCourseFragment();
        fragmentList.add(courseFragment);
        parentId = SPUtils.get(context, "user", "parentId", "").toString();
        // dp_120 is read in pixels, turned into dp and back into pixels, so about 120dp is taken
        // off the width; at density 3 that is 360px, and a 1080px screen gives vpWidth 720.
        float dimension = MyApplication.getAppContext().getResources().getDimension(R.dimen.dp_120);
        int width = DisplayUtil.px2dip(context, dimension);
        int vpWidth = DisplayUtil.getScreenWidth(MyApplication.getAppContext()) - DisplayUtil.dp2px(context, width);
        float heightDimension = getResources().getDimension(R.dimen.dp_20);
        int height = DisplayUtil.px2dip(context, heightDimension);
        // Keeps a 750:1334 aspect and adds about 20dp; for vpWidth 720, 720*1334/750 = 1280 by
        // integer division, plus 60px at density 3 gives 1340.
        int vpHeight = vpWidth * 1334 / 750 + DisplayUtil.dp2px(context, height);
        ViewGroup.LayoutParams layoutParams = vpDistribution.getLayoutParams();
        layoutParams.width = vpWidth;
        layoutParams.height = vpHeight;
        vpDistribution.setLayoutParams(layoutParams);
        // The pixel gap drawn between neighbouring pages.
        int pageMargin = (int) getResources().getDimension(R.dimen.dp_30);
        vpDistribution.setPageMargin(pageMargin);
        // Keeps up to three pages on each side of the current one alive.
        vpDistribution.setOffscreenPageLimit(3);
        // getItem returns the prebuilt fragments by index, so the adapter never creates pages
        // itself.
        vpDistribution.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragmentList.get(i);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        // true reverses the drawing order of the pages, and ScaleInTransformer is applied as they
        // scroll.
        vpDistribution.setPageTransformer(true, new ScaleInTransformer());
        // onPageSelected sends the QR code to the fragment again when page 0 is selected.
        vpDistribution.addOnPageChangeListener(this);
        // Whether an experience course was bought; checkUpAbiUserBill tells the user if not.
        getP().checkUpAbiUserBill(parentId, "experience");
        // The result comes back through selectUpAbiSellDistribution or
        // selectUpAbiSellDistributionFail.
        getP().selectUpAbiSellDistribution();
    }

    @OnClick({R.id.tv_right, R.id.tv_bursary_record, R.id.tv_balance_withdrawal, R.id.tv_invite_friend})
    protected void onClick(View v) {
        switch (v.getId()) {
            //申请代理商
            case R.id.tv_right:
                Bundle bundle = new Bundle();
                bundle.putString("enterType", "1");
                toActivity(AgentIntroduceActivity.class, bundle);
                break;
            case R.id.tv_bursary_record:
                toActivity(BursaryRecordActivity.class, null);
                break;
            case R.id.tv_balance_withdrawal:
                toActivity(BalanceWithdrawalActivity.class, null);
                break;
            case R.id.tv_invite_friend:
                // isShare is true only after the distribution failed to load, so here it stops
                // sharing and shows a toast.
                if (isShare) {
                    ToastUtils.showToastAtCenter("当前没有可以分销的课程");
                    return;
                }
                // Dims the window to half opacity behind the popup.
                DisplayUtil.backgroundAlpha(this, 0.5f);
                // Only page 0 refreshes the bitmap; on any other page the one taken by an earlier
                // press is used.
                if (vpDistribution.getCurrentItem() == 0) {
                    bitmap = courseFragment.getBitmap();
                }
                new TrainReportSharePop(this, context, new TrainReportSharePop.ShareWechatListener() {
                    @Override
                    public void shareWechat() {
                        // The image is built when the option is tapped, so it uses whatever the
                        // bitmap field holds at that moment.
                        UMImage image = new UMImage(context, bitmap);//bitmap文件
                        new ShareAction(DistributionActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(image)
                                .share();
                    }
                }, new TrainReportSharePop.ShareWechatMomentsListener() {
                    @Override
                    public void shareWechatMoments() {
                        UMImage image = new UMImage(context, bitmap);//bitmap文件
                        new ShareAction(DistributionActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(image)
                                .share();
                    }
                })
                        .showAtLocation(layoutMain, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @Override
    public void getQrCode(String base64) {
        // Kept so onPageSelected can hand the same image to the fragment again.
        qrCodeBitmap = ImageUtils.base64ToBitmap(base64);
        LogUtils.d("MyInterceptor", base64);
        courseFragment.getQrCode(qrCodeBitmap);
    }

    @Override
    public void checkUpAbiUserBill(CheckBillResponse checkBillInfo) {
        // A missing bill only shows a toast; sharing stays enabled.
        if (!checkBillInfo.isExistsFlag()) {
            ToastUtils.showToastAtCenter("您要购买过体验课之后才能邀请好友哦～");
        }

    }

    @Override
    public void selectUpAbiSellDistribution(DistributionSellResponse distributionSell) {
        // A null or empty id skips the QR request, so no QR image is delivered and isShare stays
        // false.
        if (!TextUtils.isEmpty(distributionSell.getId())) {
            getP().getQrCode(parentId, distributionSell.getId());
        }
    }

    @Override
    public void selectUpAbiSellDistributionFail() {
        isShare = true;
    }


    private void initPoint() {
        // Clears old dots so repeated calls don't pile up extra indicators.
        layoutPoint.removeAllViews();
        imageViews = new ImageView[fragmentList.size()];
        for (int i = 0; i < fragmentList.size(); i++) {
            ImageView imageView = new ImageView(context);
            // Size and margins are raw pixels: a 20 by 20 dot with 10 on each side.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
            params.setMargins(10, 0, 10, 0);
            imageView.setLayoutParams(params);
            // The first dot starts selected to match page 0.
            if (i == 0) {
                imageView.setImageResource(R.drawable.shape_banner_circle_select_blue);
            } else {
                imageView.setImageResource(R.drawable.shape_banner_circle_unselect_gray);
            }
            layoutPoint.addView(imageView);
            imageViews[i] = imageView;
        }
    }

    //设置圆点的颜色
    private void setPointColor(int index) {
        // The loop bound is the size of fragmentList, so imageViews must have been built from that
        // same list.
        for (int i = 0; i < fragmentList.size(); i++) {
            if (i == index) {
                imageViews[i].setImageResource(R.drawable.shape_banner_circle_select_blue);
            } else {
                imageViews[i].setImageResource(R.drawable.shape_banner_circle_unselect_gray);
            }
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        if (i == 0) {
            // Sends the stored QR bitmap again, which is still null if the QR request has not
            // returned yet.
            courseFragment.getQrCode(qrCodeBitmap);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
