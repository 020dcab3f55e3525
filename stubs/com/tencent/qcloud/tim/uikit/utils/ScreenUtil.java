/*
 * Stand-in for TUIKit's ScreenUtil (TUIKit needs the native IM SDK): the status bar height from the platform's
 * dimension, as TUIKit reads it.
 */
package com.tencent.qcloud.tim.uikit.utils;

import android.content.res.Resources;

public class ScreenUtil {
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
