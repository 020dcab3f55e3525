/*
 * Stand-in for Xiaomi MiPush (vendor jar, not served): it registers with Xiaomi's push server and answers through a
 * PushMessageReceiver, which this app does not have. Nothing is registered here, so there is no one to answer.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    public static void registerPush(Context context, String appId, String appKey) {
    }

    public static void setAlias(Context context, String alias, String category) {
    }

    public static void unsetAlias(Context context, String alias, String category) {
    }
}
