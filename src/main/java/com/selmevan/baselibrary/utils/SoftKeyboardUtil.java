/*
 * Hides or shows the soft keyboard through InputMethodManager. Hiding needs the window token of
 * the activity's focused view, so both hide methods do nothing when no view has focus. Showing
 * targets the given view with no flags.
 */
package com.selmevan.baselibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 类描述 : 关闭软键盘
 * 隐藏软件盘
 */
public class SoftKeyboardUtil {

    /**
     * 隐藏软件盘
     */
    public static void hideSoftKeyboard(Activity activity) {
        // With no focused view there is no window token to pass, so the method does nothing.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void hindSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Adds two checks over hideSoftKeyboard: the input method must be active, and the focused
        // view must already have a window token.
        if (imm.isActive()) {
            if (activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public static void showSoftInput(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }
}
