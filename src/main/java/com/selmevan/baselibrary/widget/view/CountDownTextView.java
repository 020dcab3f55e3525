/*
 * A text view that counts down once per second by reposting itself as a Runnable, showing the
 * remaining seconds with a unit. It stays disabled while counting, then restores its earlier text,
 * re-enables itself and notifies the listener.
 */
package com.selmevan.baselibrary.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class CountDownTextView extends AppCompatTextView implements Runnable {

    private int mTotalSecond = 60;
    private int mCurrentSecond;

    private String mUnit = "S";
    private CharSequence mRecordText;
    private OnStateListener onStateListener;

    public void setOnStateListener(OnStateListener onStateListener) {
        this.onStateListener = onStateListener;
    }

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 总时间
     */
    public void setTotalTime(int totalTime) {
        // One is added because each tick decrements before displaying: setTotalTime(3) shows "3S",
        // "2S", "1S", then the bare unit, and on the next tick it stops.
        mTotalSecond = totalTime + 1;
    }

    /**
     * 单位
     */
    public void setUnit(String unit) {
        mUnit = unit;
    }

    /**
     * 开始
     */
    public void start() {
        // Saved so stop() can put back the label that was showing before the countdown.
        mRecordText = getText();
        setEnabled(false);
        mCurrentSecond = mTotalSecond;
        post(this);
    }

    /**
     * 停止
     */
    public void stop() {
        setText(mRecordText);
        setEnabled(true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setClickable(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the next tick only; stop() is not called, so the view stays disabled and shows
        // its countdown text.
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void run() {
        if (mCurrentSecond == 0) {
            stop();
            if (onStateListener != null) {
                onStateListener.onStop();
            }
        } else {
            --mCurrentSecond;

            // The final tick shows the trimmed unit alone instead of "0S".
            if (mCurrentSecond <= 0) {
                setText(mUnit.trim());
            } else {
                setText(mCurrentSecond + mUnit);
            }

            // The next tick is posted on the view, so the countdown keeps going only while the
            // view is attached.
            postDelayed(this, 1000);
        }
    }


    public interface OnStateListener {
        void onStop();
    }
}
