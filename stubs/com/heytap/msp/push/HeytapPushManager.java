/*
 * Stand-in for OPPO HeyTap push (vendor aar, not served): it needs the HeyTap push service of an OPPO phone. Without
 * it, register and unRegister are answered on the main thread with code -2 (service not available).
 */
package com.heytap.msp.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {
    /** The SDK's code for a missing push service. */
    static final int SERVICE_UNAVAILABLE = -2;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static ICallBackResultService callback;

    public static void init(Context context, boolean debug) {
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callBack) {
        callback = callBack;
        MAIN.post(() -> callBack.onRegister(SERVICE_UNAVAILABLE, "HeyTap push service not available"));
    }

    public static void unRegister() {
        ICallBackResultService callBack = callback;
        if (callBack != null) {
            MAIN.post(() -> callBack.onUnRegister(SERVICE_UNAVAILABLE));
        }
    }

    public static void requestNotificationPermission() {
    }
}
