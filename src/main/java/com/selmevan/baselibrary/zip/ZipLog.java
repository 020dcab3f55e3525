/*
 * Writes debug messages to Logcat under the tag ZipLog, but only after config(true); logging is
 * off by default.
 */
package com.selmevan.baselibrary.zip;

import android.util.Log;

final class ZipLog {
    private static final String TAG = "ZipLog";
    private static boolean DEBUG;

    static void config(boolean debug) {
        DEBUG = debug;
    }

    static void debug(String msg) {
        if (DEBUG) {
            Log.d(TAG, msg);
        }
    }
}
