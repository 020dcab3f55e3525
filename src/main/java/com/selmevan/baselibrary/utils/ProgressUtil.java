/*
 * Fits a long-valued total into a ProgressBar's int range. calcProgressToViewAndMark shrinks the
 * max, stores the divisor in the bar's tag and sets the progress. updateProgressToViewWithMark
 * reuses that tag, so it does nothing until calc has run on the same bar.
 */
package com.selmevan.baselibrary.utils;

import android.os.Build;
import android.widget.ProgressBar;

public class ProgressUtil {

    public static void updateProgressToViewWithMark(ProgressBar bar, long amount) {
        updateProgressToViewWithMark(bar, amount, true);
    }

    public static void updateProgressToViewWithMark(ProgressBar bar, long amount,boolean animation) {
        // No tag means calcProgressToViewAndMark has not set up this bar yet.
        if (bar.getTag() == null) {
            return;
        }
        int scale = (int) bar.getTag();
        int updateNumber = (int) (amount / scale);
        // The animated setProgress overload exists only from API 24 (N).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            bar.setProgress(updateNumber, animation);
        }else{
            bar.setProgress(updateNumber);
        }
    }

    public static void calcProgressToViewAndMark(ProgressBar bar, long amount, long maxCount) {
        calcProgressToViewAndMark(bar, amount, maxCount, true);
    }

    public static void calcProgressToViewAndMark(ProgressBar bar, long amount, long maxCount,boolean animation) {
        int max = reducePrecision(maxCount);
        int scale;
        // Guards the division below when maxCount is 0. A negative maxCount also gives scale 1,
        // because reducePrecision returns it unchanged.
        if(max == 0){
            scale = 1;
        }else {
            scale = (int) (maxCount / max);
        }
        // Stores the divisor so later updates divide amounts the same way.
        bar.setTag(scale);
        int progress = (int) (amount / scale);
        bar.setMax(max);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            bar.setProgress(progress, animation);
        }else{
            bar.setProgress(progress);
        }
    }

    /**
     * Example: 5,000,000,000 is divided by 10 to give 500,000,000, so calc uses scale 10. The
     * divisor then grows by a factor of 5 each pass (10, 50, 250), so 300,000,000,000 becomes
     * 30,000,000,000 and then 600,000,000.
     */
    private static int reducePrecision(long value){
        if(value <= Integer.MAX_VALUE){
            return (int) value;
        }
        int factor = 10;
        while (value > Integer.MAX_VALUE){
            value = value / factor;
            factor = factor * 5;
        }
        return (int) value;
    }

}
