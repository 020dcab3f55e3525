package com.selmevan.study.net.kit;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Small helpers.
 */
public class Kits {

    public static class Package {

        /**
         * The installed app's versionName, or null if the package cannot be read.
         */
        public static String getVersionName(Context context) {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }

        public static String getAppName(Context context) {
            return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        }

        /**
         * The device model, e.g. "P30".
         */
        public static String getSystemModel() {
            return Build.MODEL;
        }
    }
}
