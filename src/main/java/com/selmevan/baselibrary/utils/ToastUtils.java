/*
 * Shows short messages through one shared Toast that uses a ToastView. init must run before
 * showToastAtCenter, because the Toast stays null until then. Each message reuses that one Toast,
 * so its text replaces the current text.
 */
package com.selmevan.baselibrary.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.selmevan.baselibrary.widget.view.ToastView;

public class ToastUtils {

    private ToastUtils() {
        // Throwing here also blocks instantiation through reflection.
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    private static Toast toast;

    public static void init(Context context){
        toast = new Toast(context);
        ToastView toastView = new ToastView(context);
        toast.setView(toastView);
        toast.setDuration(Toast.LENGTH_SHORT);
        // Centered vertically and moved 50 pixels up from the center.
        toast.setGravity(Gravity.CENTER_VERTICAL,0,-50);
    }



    /**
     * 自定义toast
     */
    public static void showToastAtCenter(String string) {
        // Empty or null text is ignored, so nothing is shown.
        if(TextUtils.isEmpty(string)){
            return;
        }
        ((ToastView)toast.getView()).setText(string);
        toast.show();
    }
}
