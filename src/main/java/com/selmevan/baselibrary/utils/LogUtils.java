/*
 * Logging facade whose every overload, with or without a tag, has an empty body. Calls throughout
 * these utilities therefore print nothing, although their message arguments, including string
 * concatenation, are still built at each call.
 */
package com.selmevan.baselibrary.utils;

/**
 * log日志处理类 控制上线后不进行打印
 */
public class LogUtils {
    public static final String TAG = "TAG";
    private static int LOG_MAXLENGTH = 2000000000;

    public static void v(String tag, String msg) {
    }

    public static void d(String tag, String msg) {
    }

    public static void d(String msg) {
    }

    public static void v(String msg) {
    }

    public static void i(String msg) {
    }

    public static void i(String tag, String msg) {
    }

    public static void w(String msg) {
    }

    public static void w(String tag, String msg) {
    }

    public static void e(String msg) {
    }

    public static void e(String tag, String msg) {
    }


}
