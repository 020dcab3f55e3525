package com.selmevan.study.utils;

import android.content.Context;

/**
 * Checks made before sharing.
 */
public class ShareUtil {

    /**
     * Whether WeChat is installed.
     */
    public static boolean isWeixinAvilible(Context context) {
        return CheckAppInstallUtils.isWeixinAvilible(context);
    }
}
