// Stand-in for GSYVideoPlayer 7.x's VideoAllCallBack (the callbacks the stand-in player fires);
// objects are [title, player].
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onPlayError(String url, Object... objects);
}
