/*
 * Shows one or two course share posters in a ViewPager and fetches a QR code that matches the
 * "enterType" extra. It shares the visible poster image to the WEIXIN or WEIXIN_CIRCLE targets
 * through ShareAction. initData builds the fragments, sizes the pager and fires one request chosen
 * by enterType. The results come back through the CourseSharePosterView callbacks, which decode
 * the Base64 string into qrCodeBitmap and push it into the fragments. Page selection pushes the
 * stored QR bitmap again, a share click takes the current fragment's bitmap, and a completed
 * WEIXIN share triggers an earnPoints request whose reply is shown in a dialog.
 */
package com.selmevan.study.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.selmevan.baselibrary.utils.ToastUtils;
import com.selmevan.study.R;
import com.selmevan.study.application.MyApplication;
import com.selmevan.study.bean.response.DistributionSellResponse;
import com.selmevan.study.bean.response.EarnPointResponse;
import com.selmevan.study.injector.components.DaggerCourseSharePosterComponent;
import com.selmevan.study.injector.modules.CourseSharePosterModule;
import com.selmevan.study.presenter.impl.CourseSharePosterPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.fragment.DistributionCourseFragment;
import com.selmevan.study.ui.view.CourseSharePosterView;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.utils.ImageUtils;
import com.selmevan.study.widget.dialog.DialogCreditPoint;
import com.selmevan.study.widget.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;

public class CourseSharePosterActivity extends BaseActivity<CourseSharePosterPresenterImpl> implements CourseSharePosterView,
        ViewPager.OnPageChangeListener, UMShareListener {

    @BindView(R.id.vp_distribution)
    ViewPager vpDistribution;

    /**
     * Read from the intent in initData and expected to be one of the four poster keys checked
     * below. Any other value gives a single page with no poster URL and no QR request.
     */
    private String enterType;
    /**
     * Last image taken from a poster fragment for sharing. It is replaced only when the current
     * fragment is non-null, so otherwise the previous image is shared again.
     */
    private Bitmap bitmap;
    /**
     * Latest decoded QR code; null until one of the QR callbacks arrives, and then handed to
     * whichever page is selected.
     */
    private Bitmap qrCodeBitmap;
    /**
     * Set to true only when the sell-distribution lookup fails. While it is true, both share
     * buttons show a toast and return without sharing.
     */
    private boolean isShare;

    private DistributionCourseFragment courseFragment;
    /**
     * Second poster page, created only for COURSE_POSTER_SYS; null in every other mode.
     */
    private DistributionCourseFragment courseFragmentSub;
    private List<Fragment> fragmentList;

    /**
     * Passes enterType as an extra and calls overridePendingTransition(0, 0) so the screen opens
     * without the default transition animation.
     */
    public static void start(Activity activity, String enterType) {
        Bundle bundle = new Bundle();
        bundle.putString("enterType", enterType);
        Intent intent = new Intent(activity, CourseSharePosterActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void initInjector() {
        DaggerCourseSharePosterComponent.builder().applicationComponent(getAppComponent())
                .courseSharePosterModule(new CourseSharePosterModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        enterType = getIntent().getStringExtra("enterType");
        setDialogStyle();

        fragmentList = new ArrayList<>();
        courseFragment = new DistributionCourseFragment();
        courseFragment.setEnterType(enterType);
        fragmentList.add(courseFragment);
        // courseFragment is page 0 in every mode; COURSE_POSTER_SYS adds a second page with its
        // own poster image.
        if ("COURSE_POSTER_EXP".equals(enterType)) {
            courseFragment.setSharePostUrl("https://images.example/distribution.png");
        } else if ("COURSE_POSTER_SYS".equals(enterType)) {
            courseFragment.setSharePostUrl("https://images.example/distributesystem_01.png");

            courseFragmentSub = new DistributionCourseFragment();
            fragmentList.add(courseFragmentSub);
            courseFragmentSub.setSharePostUrl("https://images.example/distributesystem_02.png");
            courseFragmentSub.setEnterType(enterType);
        }else if ("COURSE_POSTER_AGENT".equals(enterType)) {
            courseFragment.setSharePostUrl("https://images.example/distribute_agent.png");
        }else if ("COURSE_AGENT_EVALUATION".equals(enterType)) {
            courseFragment.setSharePostUrl("https://images.example/distribute_evaluat.png");
        }

        //设置控件宽高
        float postWidth = MyApplication.getAppContext().getResources().getDimension(R.dimen.dp_120);
        // The pager is the screen width minus the dp_120 dimension; the px-to-dp-to-px round trip
        // only rounds that value. The height adds the dp_20 dimension to a 750:1334 poster height.
        // For example, a 1080 px screen with dp_120 = 360 px and dp_20 = 60 px gives width 720 and
        // height 60 + 720*1334/750 = 60 + 1280 = 1340, because integer division drops the .64.
        int vpWidth = DisplayUtil.getScreenWidth(MyApplication.getAppContext()) - DisplayUtil.dp2px(context, DisplayUtil.px2dip(context, postWidth));
        float postHeight = getResources().getDimension(R.dimen.dp_20);
        int vpHeight = DisplayUtil.dp2px(context, DisplayUtil.px2dip(context, postHeight));
        vpHeight = vpHeight + (vpWidth * 1334 / 750);

        ViewGroup.LayoutParams layoutParams = vpDistribution.getLayoutParams();
        layoutParams.width = vpWidth;
        layoutParams.height = vpHeight;
        vpDistribution.setLayoutParams(layoutParams);
        int pageMargin = (int) getResources().getDimension(R.dimen.dp_30);
        vpDistribution.setPageMargin(pageMargin);
        // Keeping as many offscreen pages as there are fragments (1 or 2) means neither poster
        // page is torn down while the user swipes.
        vpDistribution.setOffscreenPageLimit(fragmentList.size());
        // The adapter reads fragmentList directly, so the list must be complete before this point;
        // its size fixes the page count.
        vpDistribution.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        vpDistribution.setPageTransformer(true, new ScaleInTransformer());
        vpDistribution.addOnPageChangeListener(this);

        // Only COURSE_POSTER_EXP needs two steps, because the sell-distribution lookup must return
        // an id before its QR code can be requested. The other three modes ask for their QR code
        // directly with the parent id.
        if ("COURSE_POSTER_EXP".equals(enterType)) {
            getP().selectUpAbiSellDistribution();
        } else if ("COURSE_POSTER_SYS".equals(enterType)) {
            getP().getSystemCourseQrCode(getParentId());
        }else if("COURSE_POSTER_AGENT".equals(enterType)){
            getP().getAgentQrCode(getParentId());
        }else if("COURSE_AGENT_EVALUATION".equals(enterType)){
            getP().getEvaluationQrCode(getParentId(),"0");
        }
    }

    @OnClick({R.id.tv_cancel, R.id.iv_wechat, R.id.iv_wechat_moments})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_wechat:
                if (isShare) {
                    ToastUtils.showToastAtCenter("当前没有可以分销的课程");
                    return;
                }
                // The current page index is used as the list index, so the cast relies on every
                // entry in fragmentList being a DistributionCourseFragment.
                DistributionCourseFragment courseFragment = (DistributionCourseFragment) fragmentList.get(vpDistribution.getCurrentItem());
                if (courseFragment != null) {
                    bitmap = courseFragment.getBitmap();
                }
                // The same bitmap serves as both the shared image and its thumbnail; if no
                // fragment has supplied one yet, bitmap is still null here.
                UMImage umImageWechat = new UMImage(context, bitmap);
                umImageWechat.setThumb(new UMImage(context, bitmap));
                // Only this share registers the activity as callback, so onResult, and with it the
                // points request, runs for WEIXIN shares but not for WEIXIN_CIRCLE ones.
                new ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(this)
                        .withMedia(umImageWechat)
                        .share();
                break;
            case R.id.iv_wechat_moments:
                if (isShare) {
                    ToastUtils.showToastAtCenter("当前没有可以分销的课程");
                    return;
                }
                DistributionCourseFragment circleFragment = (DistributionCourseFragment) fragmentList.get(vpDistribution.getCurrentItem());
                if (circleFragment != null) {
                    bitmap = circleFragment.getBitmap();
                }
                UMImage umImageCircle = new UMImage(context, bitmap);
                umImageCircle.setThumb(new UMImage(context, bitmap));
                new ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(umImageCircle)
                        .share();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_poster;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Applies the stored QR code again to the page that became visible. Page 1 exists only in
        // COURSE_POSTER_SYS mode, hence the extra check. If no QR callback has arrived yet, null
        // is passed.
        if (position == 0) {
            courseFragment.getQrCode(qrCodeBitmap);
        }
        if ("COURSE_POSTER_SYS".equals(enterType)) {
            if (position == 1) {
                courseFragmentSub.getQrCode(qrCodeBitmap);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void selectUpAbiSellDistribution(DistributionSellResponse response) {
        // A null or empty id ends the chain here, so no QR code is requested, and isShare stays
        // false so sharing is still allowed.
        if (!TextUtils.isEmpty(response.getId())) {
            getP().getQrCode(getParentId(), response.getId());
        }
    }

    @Override
    public void selectUpAbiSellDistributionFail() {
        isShare = true;
    }

    @Override
    public void getQrCode(String qrBitmap) {
        // The server string is Base64-decoded and stored before it is shown, so later page
        // selections can reuse the same bitmap.
        qrCodeBitmap = ImageUtils.base64ToBitmap(qrBitmap);
        courseFragment.getQrCode(qrCodeBitmap);
    }

    @Override
    public void getSystemCourseQrCode(String qrPosterUrl) {
        // In COURSE_POSTER_SYS mode both poster pages get the same QR bitmap; the null check
        // guards the second page.
        qrCodeBitmap = ImageUtils.base64ToBitmap(qrPosterUrl);
        courseFragment.getQrCode(qrCodeBitmap);
        if ("COURSE_POSTER_SYS".equals(enterType)) {
            if (courseFragmentSub != null) {
                courseFragmentSub.getQrCode(qrCodeBitmap);
            }
        }
    }

    @Override
    public void getAgentQrCode(String qrPosterUrl) {
        // Agent mode has only one page, so only courseFragment is updated.
        qrCodeBitmap = ImageUtils.base64ToBitmap(qrPosterUrl);
        courseFragment.getQrCode(qrCodeBitmap);
    }

    @Override
    public void getEvaluationQrCode(String qrPosterUrl) {
        // Evaluation mode also has a single page, so the decoded code goes only to courseFragment.
        qrCodeBitmap = ImageUtils.base64ToBitmap(qrPosterUrl);
        courseFragment.getQrCode(qrCodeBitmap);
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // A successful share reports a points event for the parent's id and phone with the
        // "SHARE_R" and "FOCUS_APP" codes; the reply comes back through earnPoints.
        getP().earnPoints(getParentId(), getParentPhone(), "SHARE_R", "FOCUS_APP");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

    @Override
    public void earnPoints(EarnPointResponse response) {
        // A null reply shows nothing; otherwise a points dialog is built around the response and
        // shown over this activity.
        if (response != null) {
            DialogCreditPoint dialog = new DialogCreditPoint(this);
            dialog.setEarnPointResponse(response);
            dialog.show();
        }
    }
}
