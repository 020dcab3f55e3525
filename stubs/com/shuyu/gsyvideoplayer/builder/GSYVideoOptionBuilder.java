// Stand-in for GSYVideoPlayer 7.x's GSYVideoOptionBuilder: collects the options and applies them to a player.
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoOptionBuilder {
    private String mUrl;
    /**
     * Nothing in this stub sets this field, so build always passes a null title to setUp; the
     * library's builder has a title setter that fills it.
     */
    private String mVideoTitle;
    private boolean mCacheWithPlay;
    private boolean mIsTouchWiget = true;
    private float mSeekRatio = 1;
    private VideoAllCallBack mVideoAllCallBack;
    private GSYVideoProgressListener mGSYVideoProgressListener;

    public GSYVideoOptionBuilder setUrl(String url) {
        mUrl = url;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        mCacheWithPlay = cacheWithPlay;
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
        return this;
    }

    public GSYVideoOptionBuilder setSeekRatio(float seekRatio) {
        mSeekRatio = seekRatio;
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
        return this;
    }

    public GSYVideoOptionBuilder setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
        return this;
    }

    // The four below steer rotation and the full-screen window, which the stand-in player does not have.
    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        return this;
    }

    /**
     * The library's build applies many more options (cache path, headers, rotation and full-screen
     * flags); this stub applies only the url, cache flag, null title, touch flag, seek ratio and
     * the two listeners.
     */
    public void build(StandardGSYVideoPlayer player) {
        player.setUp(mUrl, mCacheWithPlay, mVideoTitle);
        player.setIsTouchWiget(mIsTouchWiget);
        player.setSeekRatio(mSeekRatio);
        if (mVideoAllCallBack != null) player.setVideoAllCallBack(mVideoAllCallBack);
        if (mGSYVideoProgressListener != null) player.setGSYVideoProgressListener(mGSYVideoProgressListener);
    }
}
