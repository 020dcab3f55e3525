// Stand-in for Umeng's common SDK (com.umeng.umsdk:common): the served AAR's bytecode fails the JVM's verifier under
// Robolectric, and its analytics server cannot be had. Nothing is sent.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void setLogEnabled(boolean enabled) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
