/*
 * Stand-in for vivo push (vendor jar, not served): it needs the vivo push service of a vivo phone. Without it each
 * request is answered on the main thread with code 101 (system not supported), as the SDK answers on other phones.
 */
package com.vivo.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PushClient {
    /** The SDK's code for a phone without the vivo push service. */
    static final int NOT_SUPPORTED = 101;

    private static final PushClient INSTANCE = new PushClient();

    private final Handler main = new Handler(Looper.getMainLooper());

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    public void initialize() {
    }

    public void turnOnPush(IPushActionListener listener) {
        answer(listener);
    }

    public void bindAlias(String alias, IPushActionListener listener) {
        answer(listener);
    }

    public void unBindAlias(String alias, IPushActionListener listener) {
        answer(listener);
    }

    private void answer(IPushActionListener listener) {
        if (listener != null) {
            main.post(() -> listener.onStateChanged(NOT_SUPPORTED));
        }
    }
}
