/*
 * Shows five poster pages in a sized ViewPager and shares the page on screen as an image. At
 * startup it asks the presenter whether a course is on sale; a reply with a non-empty id leads to
 * a QR-code request. The returned base64 image is decoded, kept in qrCodeBitmap and handed to the
 * first page, and onPageSelected hands it to each later page as that page is reached. A failed
 * lookup sets isShare, which blocks both share buttons. A finished WEIXIN share triggers a points
 * request, and earnPoints shows the result in a dialog.
 */
package com.selmevan.study.ui.activity;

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
import com.selmevan.study.injector.components.DaggerSharePosterComponent;
import com.selmevan.study.injector.modules.SharePosterModule;
import com.selmevan.study.presenter.impl.SharePosterPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.fragment.distribution.DistributionFragmentFive;
import com.selmevan.study.ui.fragment.distribution.DistributionFragmentFour;
import com.selmevan.study.ui.fragment.distribution.DistributionFragmentOne;
import com.selmevan.study.ui.fragment.distribution.DistributionFragmentThree;
import com.selmevan.study.ui.fragment.distribution.DistributionFragmentTwo;
import com.selmevan.study.ui.view.SharePosterView;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.utils.ImageUtils;
import com.selmevan.study.widget.dialog.DialogCreditPoint;
import com.selmevan.study.widget.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;

public class SharePosterActivity extends BaseActivity<SharePosterPresenterImpl> implements SharePosterView, ViewPager.OnPageChangeListener, UMShareListener {

    @BindView(R.id.vp_distribution)
    ViewPager vpDistribution;
    /**
     * Holds the five fragments in page order; pager index i matches fragmentOne to fragmentFive,
     * and onClick and onPageSelected depend on that order.
     */
    private List<Fragment> fragmentList;
    private DistributionFragmentOne fragmentOne;
    private DistributionFragmentTwo fragmentTwo;
    private DistributionFragmentThree fragmentThree;
    private DistributionFragmentFour fragmentFour;
    private DistributionFragmentFive fragmentFive;
    /**
     * Stays null until getQrCode decodes the server image, so a page selected before then receives
     * null.
     */
    private Bitmap qrCodeBitmap;
    private Bitmap bitmap;
    /**
     * Set to true only when the on-sale lookup fails; true makes both share buttons show a toast
     * and return.
     */
    private boolean isShare;

    @Override
    protected void initInjector() {
        DaggerSharePosterComponent.builder()
                .applicationComponent(getAppComponent())
                .sharePosterModule(new SharePosterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setDialogStyle();
        //初始化ViewPager
        fragmentList = new ArrayList<>();
        fragmentOne = new DistributionFragmentOne();
        fragmentTwo = new DistributionFragmentTwo();
        fragmentThree = new DistributionFragmentThree();
        fragmentFour = new DistributionFragmentFour();
        fragmentFive = new DistributionFragmentFive();
        fragmentList.add(fragmentOne);
        fragmentList.add(fragmentTwo);
        fragmentList.add(fragmentThree);
        fragmentList.add(fragmentFour);
        fragmentList.add(fragmentFive);
        //计算ViewPager的宽度
        float dp2px120 = MyApplication.getAppContext().getResources().getDimension(R.dimen.dp_120);
        // Converting dp_120 to dp and back gives roughly its pixel size. For example, on a 1080 px
        // wide screen where dp_120 is 360 px, the width is about 720.
        int width = DisplayUtil.getScreenWidth(MyApplication.getAppContext()) - DisplayUtil.dp2px(context, DisplayUtil.px2dip(context, dp2px120));
        //海报按 750:1334 的比例计算高度
        float dp2px20 = getResources().getDimension(R.dimen.dp_20);
        // The poster keeps a 750:1334 ratio plus a dp_20 margin, and the multiply runs before the
        // divide. For example, 720 * 1334 / 750 truncates 1280.64 to 1280, and with dp_20 at 60 px
        // the height becomes 1340.
        int height = width * 1334 / 750 + DisplayUtil.dp2px(context, DisplayUtil.px2dip(context, dp2px20));
        //得到viewPager的layoutParams
        ViewGroup.LayoutParams layoutParams = vpDistribution.getLayoutParams();
        //填充数据
        layoutParams.width = width;
        layoutParams.height = height;
        //填充到viewpager
        vpDistribution.setLayoutParams(layoutParams);
        int pageWidth = (int) getResources().getDimension(R.dimen.dp_30);
        vpDistribution.setPageMargin(pageWidth);
        //缓存数
        vpDistribution.setOffscreenPageLimit(3);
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
        // Passing true makes the pager draw its pages in reverse order while ScaleInTransformer
        // scales them.
        vpDistribution.setPageTransformer(true, new ScaleInTransformer());
        vpDistribution.addOnPageChangeListener(this);
        //查询是否有上架的课程可供售卖
        getP().selectUpAbiSellDistribution();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_poster;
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
                // Captures the bitmap from the fragment for the current page; an index outside 0
                // to 4 would leave the previously captured bitmap in place.
                if (vpDistribution.getCurrentItem() == 0) {
                    bitmap = fragmentOne.getBitmap();
                } else if (vpDistribution.getCurrentItem() == 1) {
                    bitmap = fragmentTwo.getBitmap();
                } else if (vpDistribution.getCurrentItem() == 2) {
                    bitmap = fragmentThree.getBitmap();
                } else if (vpDistribution.getCurrentItem() == 3) {
                    bitmap = fragmentFour.getBitmap();
                } else if (vpDistribution.getCurrentItem() == 4) {
                    bitmap = fragmentFive.getBitmap();
                }

                //微信
                UMImage image = new UMImage(context, bitmap);
                // Only this share registers the activity as its callback, so only this share leads
                // to onResult and the points request.
                new ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(this)
                        .withMedia(image)
                        .share();
                break;
            case R.id.iv_wechat_moments:
                if (isShare) {
                    ToastUtils.showToastAtCenter("当前没有可以分销的课程");
                    return;
                }
                if (vpDistribution.getCurrentItem() == 0) {
                    bitmap = fragmentOne.getBitmap();
                } else if (vpDistribution.getCurrentItem() == 1) {
                    bitmap = fragmentTwo.getBitmap();
                } else if (vpDistribution.getCurrentItem() == 2) {
                    bitmap = fragmentThree.getBitmap();
                } else if (vpDistribution.getCurrentItem() == 3) {
                    bitmap = fragmentFour.getBitmap();
                } else if (vpDistribution.getCurrentItem() == 4) {
                    bitmap = fragmentFive.getBitmap();
                }

                //朋友圈
                UMImage imageWechat = new UMImage(context, bitmap);
                new ShareAction(context)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(imageWechat)
                        .share();
                break;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // A page gets the QR bitmap when it becomes current. The first page is not reported here
        // for the initial selection, so getQrCode passes the bitmap to it directly.
        if (i == 0) {
            fragmentOne.getQrCode(qrCodeBitmap);
        } else if (i == 1) {
            fragmentTwo.getQrCode(qrCodeBitmap);
        } else if (i == 2) {
            fragmentThree.getQrCode(qrCodeBitmap);
        } else if (i == 3) {
            fragmentFour.getQrCode(qrCodeBitmap);
        } else if (i == 4) {
            fragmentFive.getQrCode(qrCodeBitmap);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * 查询课程
     *
     * @param distributionSellResponse
     */
    @Override
    public void selectUpAbiSellDistribution(DistributionSellResponse distributionSellResponse) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one skips the QR request
        // and qrCodeBitmap stays null.
        if (!TextUtils.isEmpty(distributionSellResponse.getId())) {
            /**
             * 生成二维码
             */
            getP().getQrCode(getParentId(),distributionSellResponse.getId());
        }
    }

    /**
     * 当没有可以售卖的课程的时候，提示
     */
    @Override
    public void selectUpAbiSellDistributionFail() {
        isShare = true;
    }

    /**
     * 获取二维码
     *
     * @param qrCodeBase64
     */
    @Override
    public void getQrCode(String qrCodeBase64) {
        // Decoded once and reused by every page as it is selected.
        qrCodeBitmap = ImageUtils.base64ToBitmap(qrCodeBase64);
        fragmentOne.getQrCode(qrCodeBitmap);
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // Sends a reward request with fixed code strings; the reply arrives in earnPoints.
        getP().earnPoints(getParentId(), getParentPhone(), "SHARE_R", "FOCUS_APP");
    }

    @Override
    public void earnPoints(EarnPointResponse response) {
        // A null reply shows no dialog.
        if (response != null) {
            DialogCreditPoint p = new DialogCreditPoint(this);
            p.setEarnPointResponse(response);
            p.show();
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

}
