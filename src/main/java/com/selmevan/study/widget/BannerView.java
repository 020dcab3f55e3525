/*
 * Shows one home-page carousel banner and opens the matching destination when its image is tapped.
 * setData stores the BannerResponse and immediately lays out the views from its content type, so
 * it must run before any tap, because onClick reads the same stored response. A "video" type shows
 * the play icon over the cover, while "outsideLink" or an empty type hide it. A tap routes by
 * content type, and by substrings of the content string, to a native screen, a WeChat mini
 * program, a course details page, a web page or the video player.
 */
package com.selmevan.study.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.selmevan.baselibrary.utils.GlideUtil;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.BannerResponse;
import com.selmevan.study.ui.activity.CourseDetailsActivity;
import com.selmevan.study.ui.activity.GSYPlayerActivity;
import com.selmevan.study.ui.activity.HtmlActivity;
import com.selmevan.study.ui.activity.ShulteHomeActivity;
import com.selmevan.study.utils.Constants;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Description 主页轮播帧自定义布局
 */
public class BannerView extends LinearLayout {
    private final static String TAG = "AudioPlayerView";

    @BindView(R.id.riv_banner)
    ImageView rivBanner;
    @BindView(R.id.iv_start)
    ImageView ivStart;
    /**
     * Held as an Activity rather than a plain Context because onClick calls startActivity and
     * overridePendingTransition on it.
     */
    private Activity mContext;
    private BannerResponse bannerResponse;

    public BannerView(Activity context) {
        super(context);
        mContext = context;
        inflate(getContext(), R.layout.fragment_banner, this);
        ButterKnife.bind(this);
    }

    public void setData(BannerResponse response) {
        bannerResponse = response;
        initView();
    }

    /**
     * Only the cover image and the play icon change. A non-empty type other than "video" or
     * "outsideLink" loads no image and leaves both views as they were. Each cover goes through
     * GlideUtil.loadRoundedImage with 12 as its rounding argument.
     */
    public void initView() {

        if (!TextUtils.isEmpty(bannerResponse.getContentType())) {
            if ("video".equals(bannerResponse.getContentType())) {
                rivBanner.setVisibility(VISIBLE);
                ivStart.setVisibility(VISIBLE);
                GlideUtil.loadRoundedImage(mContext, bannerResponse.getCover(), rivBanner, 12);
            } else if ("outsideLink".equals(bannerResponse.getContentType())) {
                ivStart.setVisibility(GONE);
                GlideUtil.loadRoundedImage(mContext, bannerResponse.getCover(), rivBanner, 12);
            }
        } else {
            ivStart.setVisibility(GONE);
            GlideUtil.loadRoundedImage(mContext, bannerResponse.getCover(), rivBanner, 12);
        }

    }

    @OnClick({R.id.riv_banner})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.riv_banner: {
                if (!TextUtils.isEmpty(bannerResponse.getContentType()) && "outsideLink".equals(bannerResponse.getContentType())) {

                    // Content containing "pages/index" is handled apart from ordinary links.
                    // Constants.NATIVE_SHULTE decides between the in-app ShulteHomeActivity and
                    // launching the release build of a mini program at a fixed path through the
                    // WeChat SDK.
                    if (bannerResponse.getContent().contains("pages/index")) {
                        if (Constants.NATIVE_SHULTE) {
                            Intent intent = new Intent(mContext, ShulteHomeActivity.class);
                            mContext.startActivity(intent);
                        } else {
                            IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = "YOUR_MINI_PROGRAM_ID";
                            req.path = "pages/index/index";
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;//正式版
                            api.sendReq(req);
                        }
                    } else {

                        // For a winter-vacation link, the first "id=" followed by digits gives the
                        // sell id. For content ending in "?id=42&from=banner" the group is "42",
                        // and CourseDetailsActivity gets enterType "COURSE_DETAILS_WINTER_SYS" and
                        // sellId "42". Without a match the tap is only logged.
                        if (bannerResponse.getContent().contains("system/winterVacation")) {
                            Pattern compile = Pattern.compile("id=(\\d+)");
                            Matcher matcher = compile.matcher(bannerResponse.getContent());
                            if (matcher.find()) {
                                String group = matcher.group(1);
                                LogUtils.d(TAG, "course sell id:" + group);
                                Bundle bundle = new Bundle();
                                bundle.putString("enterType", "COURSE_DETAILS_WINTER_SYS");
                                bundle.putString("sellId", group);

                                Intent intent = new Intent(mContext, CourseDetailsActivity.class);
                                intent.putExtras(bundle);
                                mContext.startActivity(intent);
                                mContext.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            } else {
                                LogUtils.d(TAG, "not find course id");
                            }
                        } else {
                            // Any other outside link opens in HtmlActivity, with the whole content
                            // string as its url and enterType "2".
                            Bundle bundle = new Bundle();
                            bundle.putString("enterType", "2");
                            bundle.putString("url", bannerResponse.getContent());
                            Intent intent = new Intent(mContext, HtmlActivity.class);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                            mContext.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        }
                    }
                } else if (!TextUtils.isEmpty(bannerResponse.getContentType()) && "video".equals(bannerResponse.getContentType())) {//进入视频播放页面
                    GSYPlayerActivity.play(bannerResponse.getCover(), bannerResponse.getContent());
                }

                break;
            }
        }
    }

}
