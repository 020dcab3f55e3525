// Stand-in for Umeng analytics (com.umeng.umsdk:common): the served AAR's bytecode fails the JVM's verifier under
// Robolectric, and its analytics server cannot be had. Events are dropped, as the SDK does before UMConfigure.init.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void setCatchUncaughtExceptions(boolean enabled) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
    }
}
