/*
 * Counts down 3, 2, 1 by posting one tick a second on the view's own message queue. Each shown
 * number posts the next tick, and when the count reaches zero the view hides and the callback
 * fires. The counting and paused flags gate pause and resume, so both do nothing outside a running
 * count.
 */
package com.selmevan.study.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Big "3, 2, 1" countdown shown over the video: one number a second, then it hides itself and
 * calls {@link OnEventCallback#onStart()}. It can be paused and resumed with the screen.
 */
public class CountDownView extends AppCompatTextView {

    private static final int FROM = 3;

    private int current;
    private boolean counting;
    private boolean paused;
    private OnEventCallback onEventCallback;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The count is decremented first. From 3 the ticks show 2, then 1, and the third tick
            // reaches 0 and finishes, about three seconds after the start.
            current--;
            if (current <= 0) {
                counting = false;
                setVisibility(View.GONE);
                if (onEventCallback != null) {
                    onEventCallback.onStart();
                }
            } else {
                showNumber();
            }
        }
    };

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 80);
        setVisibility(View.GONE);
    }

    public void setOnEventCallback(OnEventCallback onEventCallback) {
        this.onEventCallback = onEventCallback;
    }

    /**
     * Starts counting down from 3 (again, if a count was running).
     */
    public void startCount() {
        // Drops a pending tick so that a restart does not run two chains of ticks at once.
        removeCallbacks(tick);
        current = FROM;
        counting = true;
        paused = false;
        setVisibility(View.VISIBLE);
        showNumber();
    }

    public void pause() {
        if (counting) {
            paused = true;
            removeCallbacks(tick);
        }
    }

    /**
     * Continues a paused count from the number shown.
     */
    public void resume() {
        if (counting && paused) {
            paused = false;
            // Resume waits a full second before the next number, not only the rest of the
            // interrupted second.
            postDelayed(tick, 1000);
        }
    }

    private void showNumber() {
        setText(String.valueOf(current));
        setScaleX(1.5f);
        setScaleY(1.5f);
        animate().scaleX(1f).scaleY(1f).setDuration(300).start();
        postDelayed(tick, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops a pending tick when the view leaves the window, so the callback does not fire for
        // a detached view.
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    public interface OnEventCallback {
        void onStart();
    }
}
