/*
 * A GSY video player with its own layout that adds a share button. The button opens SharePop,
 * which calls back into shareWechat or shareWechatMoments. Both read the static url, title and
 * cover from GSYPlayerActivity, so those must be set before a share. The Activity used for the pop
 * and for sharing is the one on top of ActivityStack when init runs.
 */
package com.selmevan.study.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.selmevan.baselibrary.utils.ActivityStack;
import com.selmevan.study.R;
import com.selmevan.study.ui.activity.GSYPlayerActivity;
import com.selmevan.study.utils.DisplayUtil;
import com.selmevan.study.widget.pop.SharePop;

public class MyStandardGSYVideoPlayer extends StandardGSYVideoPlayer implements SharePop.ShareWechatListener, SharePop.ShareWechatMomentsListener {

    private ImageView ivShare;
    private RelativeLayout layoutMain;
    private Activity activity;
    private SharePop sharePop;

    public MyStandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public MyStandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        // super.init must run first, so that the custom layout from getLayoutId is inflated before
        // iv_share and layout_main are looked up.
        super.init(context);
        ivShare = findViewById(R.id.iv_share);
        layoutMain = findViewById(R.id.layout_main);
        activity = ActivityStack.getInstance().getTopActivity();
        ivShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // screen type 0 is landscape: show the pop on the right side instead of the bottom
                boolean isLandscape =mOrientationUtils != null && mOrientationUtils.getScreenType() == 0;
                // The player passes itself as both the WeChat and the Moments share listener.
                sharePop = new SharePop(activity, activity, isLandscape, MyStandardGSYVideoPlayer.this, MyStandardGSYVideoPlayer.this);
                sharePop.showAtLocation(layoutMain, isLandscape ? Gravity.RIGHT : Gravity.BOTTOM, 0, 0);
                // The host window is dimmed to half opacity while the pop is shown.
                DisplayUtil.backgroundAlpha(activity, 0.5f);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_my_gsy_video;
    }

    @Override
    public void shareWechat() {
        UMWeb web = new UMWeb(GSYPlayerActivity.url);
        // The description is a single space rather than empty.
        web.setDescription(" ");
        String title = GSYPlayerActivity.title;
        // An empty title falls back to the fixed text "视频分享".
        web.setTitle(TextUtils.isEmpty(title) ? "视频分享" : title);
        // A thumbnail is attached only when a cover URL is present; otherwise the link is shared
        // without one.
        if (!TextUtils.isEmpty(GSYPlayerActivity.cover)) {
            UMImage thumb = new UMImage(activity, GSYPlayerActivity.cover);
            web.setThumb(thumb);
        }
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).share();
    }

    @Override
    public void shareWechatMoments() {
        UMWeb web = new UMWeb(GSYPlayerActivity.url);
        web.setDescription(" ");
        String title = GSYPlayerActivity.title;
        web.setTitle(TextUtils.isEmpty(title) ? "视频分享" : title);
        if (!TextUtils.isEmpty(GSYPlayerActivity.cover)) {
            UMImage thumb = new UMImage(activity, GSYPlayerActivity.cover);
            web.setThumb(thumb);
        }
        // Same content as shareWechat, but sent to WEIXIN_CIRCLE.
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).share();
    }

}
