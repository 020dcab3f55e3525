// Stand-in for GSYVideoPlayer 7.x's GSYMediaPlayerListener: what GSYVideoManager tells the player view it plays for.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onPrepared();

    void onAutoCompletion();

    /** Playback was taken away (another view started, or released). */
    void onCompletion();

    void onError(int what, int extra);

    void onVideoSizeChanged();
}
