/*
 * Stand-in for Tencent Bugly (crashreport AAR): the real one loads native code and reports crashes to Bugly's server,
 * which cannot be had. Nothing is recorded or sent.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }

    public static void putUserData(Context context, String key, String value) {
    }
}
