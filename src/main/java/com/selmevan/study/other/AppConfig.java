/*
 * Static build settings returned as fixed values: package name, version code 179, version name
 * 1.7.9 and a debug flag.
 */
package com.selmevan.study.other;

/**
 * 配置
 */
public final class AppConfig {

    public static String getPackageName() {
        return "com.selmevan.study";
    }

    public static int getVersionCode() {
        return 179;
    }

    public static String getVersionName() {
        return "1.7.9";
    }

    /**
     * Always returns false, so any caller checking it sees release mode.
     */
    public static boolean isDebug() {
        return false;
    }


}
