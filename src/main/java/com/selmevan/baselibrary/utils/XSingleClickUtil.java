/*
 * Rejects a repeat click on the same view id within an interval, using static state shared across
 * all callers.
 */
package com.selmevan.baselibrary.utils;

public final class XSingleClickUtil {

    private static long mLastClickTime;
    private static int mLastClickViewId;
    private static int mIntervalMillisDefault = 1000;

    /**
     * 判断两次点击的间隔是否小于 intervalMillis
     */
    public static boolean isFastDoubleClick(int viewId) {
        return isFastDoubleClick(viewId, mIntervalMillisDefault);
    }

    /**
     * 判断两次点击的间隔是否小于 intervalMillis
     */
    public static boolean isFastDoubleClick(int viewId, long intervalMillis) {

        long currentClickTime = System.currentTimeMillis();
        long timeInterval = currentClickTime - mLastClickTime;
        if (Math.abs(timeInterval) < intervalMillis && viewId == mLastClickViewId) {
            return true;
        } else {
            // Only accepted clicks reset the window: with the default 1000, clicks on one id at t,
            // t+600 and t+1100 ms return false, true, false.
            mLastClickTime = currentClickTime;
            mLastClickViewId = viewId;
            return false;
        }
    }


}
