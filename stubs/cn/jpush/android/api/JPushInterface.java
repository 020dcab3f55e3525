/*
 * Stand-in for JPush (cn.jiguang.sdk:jpush, not served): the real SDK loads native code and keeps a connection to
 * JPush's servers. Here nothing is pushed; the alias asked for is kept locally.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static String alias;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }
}
