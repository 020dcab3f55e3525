/*
 * Reports whether the package "com.tencent.mm" is installed by asking the package manager for its
 * info; a not-found error means it is absent.
 */
package com.selmevan.study.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether another app is installed.
 */
public class CheckAppInstallUtils {

    public static boolean isWeixinAvilible(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
