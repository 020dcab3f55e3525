/*
 * Stand-in for Umeng Share's ShareAction (not served; the real share waits on the WeChat app). share() completes
 * locally: the listener hears onStart, then onResult for the platform (the share is taken as sent) on the main thread,
 * or onError when the media holds nothing to share (no picture, no link, no page).
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA platform;
    private BaseMediaObject media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction withMedia(UMMin min) {
        media = min;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        if (callback == null) {
            return;
        }
        SHARE_MEDIA target = platform;
        UMShareListener listener = callback;
        listener.onStart(target);
        if (media == null || media.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(target, new IllegalArgumentException("没有可分享的内容")));
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(target));
    }
}
