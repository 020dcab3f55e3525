// Stand-in for GSYVideoPlayer 7.x's PlayerFactory: the stand-in plays through android.media.MediaPlayer
// whatever manager class is registered; the class is only kept.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<?> sPlayerManager;

    public static void setPlayManager(Class<?> playManager) {
        sPlayerManager = playManager;
    }

    public static Class<?> getPlayManager() {
        return sPlayerManager;
    }
}
