/*
 * Adds an eye-protection tint to activities that extend this class. onCreate lays a full-size
 * FrameLayout, transparent at first, over the content container. onResume then reads the
 * "eye_protected" flag from the "user" preferences and either tints that overlay or clears it. The
 * overlay is only assigned in initEye, so openEye, closeEye and checkEyeProtected must not run
 * before onCreate.
 */
package com.selmevan.study.ui.activity.base;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.selmevan.baselibrary.utils.SystemTool;
import com.selmevan.study.net.mvp.IPresent;
import com.selmevan.study.net.mvp.XActivity;
import com.selmevan.study.utils.SPUtils;

public abstract class BaseFunctionActivity<P extends IPresent> extends XActivity<P> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initEye();
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkEyeProtected();
    }

    public boolean getEyeProtected() {
        // When the preference has never been stored, the default false applies and the overlay
        // stays clear.
        boolean eyeProtected = (boolean) SPUtils.get(context, "user", "eye_protected", false);
        return eyeProtected;
    }

    private FrameLayout fullView;

    protected void initEye() {
        ViewGroup decorView = (ViewGroup) findViewById(android.R.id.content);
        fullView = new FrameLayout(this);
        fullView.setBackgroundColor(0x00000000);

        WindowManager.LayoutParams eyeParams =
                new WindowManager.LayoutParams();
        eyeParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        eyeParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        eyeParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        // The overlay is added as a MATCH_PARENT child of the content container, so it covers the
        // whole content area.
        decorView.addView(fullView, eyeParams);
    }

    public void openEye() {
        int myAlpha = 30;
        // Alpha 30 goes to SystemTool.getFilterColor, and the color it returns becomes the overlay
        // background.
        int color = SystemTool.getFilterColor(myAlpha);
        fullView.setBackgroundColor(color);
    }

    public void closeEye() {
        // Color 0 is fully transparent, which removes the tint without removing the overlay.
        fullView.setBackgroundColor(0);
    }

    public void checkEyeProtected() {
        if (getEyeProtected()) {
            openEye();
        } else {
            closeEye();
        }
    }
}
