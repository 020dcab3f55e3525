/*
 * Darkens the image with a translucent black filter from touch down until up or cancel, unless
 * press feedback is switched off. The touch is handed on to the parent class in both cases, so
 * clicks still work.
 */
package com.selmevan.study.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image button that darkens while pressed; {@link #setImageViewEnable(boolean)} turns the press
 * feedback off (and back on) while answers are not accepted.
 */
public class ClickableImageView extends AppCompatImageView {

    private boolean imageViewEnable = true;

    public ClickableImageView(Context context) {
        super(context);
    }

    public ClickableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageViewEnable(boolean enable) {
        this.imageViewEnable = enable;
        // Clearing here removes a tint left by a press that was still in progress when feedback
        // was turned off, since later up events no longer clear it.
        if (!enable) {
            clearColorFilter();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (imageViewEnable) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    setColorFilter(Color.parseColor("#66000000"), PorterDuff.Mode.SRC_ATOP);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    clearColorFilter();
                    break;
                default:
                    break;
            }
        }
        // Reached whether or not feedback is on, so click handling still runs while feedback is
        // disabled.
        return super.onTouchEvent(event);
    }
}
