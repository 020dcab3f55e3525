// Stand-in for GSYVideoPlayer 7.x's GSYVideoType: the global show (scaling) type; the stand-in
// renders through a TextureView only.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    /** Fit inside, keeping the aspect ratio. */
    public static final int SCREEN_TYPE_DEFAULT = 0;
    /** Fill, keeping the aspect ratio (cropping). */
    public static final int SCREEN_TYPE_FULL = 4;
    /** Fill, stretching. */
    public static final int SCREEN_MATCH_FULL = -4;
    public static final int TEXTURE = 0;

    private static int sShowType = SCREEN_TYPE_DEFAULT;

    public static int getShowType() {
        return sShowType;
    }

    public static void setShowType(int type) {
        sShowType = type;
    }

    public static int getRenderType() {
        return TEXTURE;
    }
}
