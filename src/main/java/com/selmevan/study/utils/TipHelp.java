/*
 * Static helpers that vibrate the device through the system Vibrator service, either for a fixed
 * time or by a timing pattern, and cancel it. Every Vibrate overload stores the looked-up Vibrator
 * in one shared static field, which stop() later cancels, so stop() relies on a Vibrate call
 * having run first. virateCancle looks up the service afresh and needs no earlier call.
 */
package com.selmevan.study.utils;

import android.app.Activity;
import android.app.Service;
import android.os.Vibrator;

import com.selmevan.study.MainActivity;

/**
 * 功能:提示辅助类
 */
public class TipHelp {

    private static Vibrator vib;

    /**
     * 功能：震动设备，milliseconds为震动时间
     *
     * @param activity      activity
     * @param milliseconds  milliseconds
     */
    public static void Vibrate(Activity activity, long milliseconds) {
        vib = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
        vib.vibrate(milliseconds);
    }

    /**
     * 功能：按震动周期数组震动，重复时从下标1开始循环
     *
     * @param activity      activity
     * @param pattern       pattern[]=震动周期数组
     * @param repeat        repeat:是否重复
     */
    public static void Vibrate(Activity activity, long[] pattern, boolean repeat) {
        vib = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
        // A repeat index of 1 loops playback from pattern[1] once the pattern ends, skipping the
        // first entry on each pass; -1 plays the pattern once.
        vib.vibrate(pattern, repeat ? 1 : -1);
    }

    public static void Vibrate(MainActivity activity, long[] pattern, boolean repeat) {
        vib = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
        vib.vibrate(pattern, repeat ? 1 : -1);
    }

    public static void stop() {
        // The field is null until some Vibrate overload has run.
        vib.cancel();
    }

    public static void virateCancle(Activity activity) {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
        vibrator.cancel();
    }
}
