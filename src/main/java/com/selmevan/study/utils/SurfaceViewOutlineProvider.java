package com.selmevan.study.utils;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * A rounded-rectangle outline (radius in px), used with setClipToOutline to round a video view.
 */
public class SurfaceViewOutlineProvider extends ViewOutlineProvider {
    private final float radius;

    public SurfaceViewOutlineProvider(float radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
