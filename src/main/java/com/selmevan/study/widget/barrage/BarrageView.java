/*
 * Adds one text view per message at the top margin of the next of three lanes in turn. It then
 * animates the view's horizontal translation from the right edge to just past the left edge over
 * eight seconds at constant speed. The view is removed when the animation ends.
 */
package com.selmevan.study.widget.barrage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.selmevan.study.bean.BarrageBean;

/**
 * Bullet comments: each added message flies across the view from right to left on the next of a
 * few lanes, then is removed.
 */
public class BarrageView extends FrameLayout {

    private static final int LANES = 3;
    private static final long DURATION = 8000;
    private int nextLane;

    public BarrageView(Context context) {
        this(context, null);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addBarrage(BarrageBean bean) {
        final TextView item = new TextView(getContext());
        item.setText(bean.getBarrage());
        item.setTag(bean.getTag());
        item.setSingleLine();
        item.setTextColor(Color.WHITE);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padH = dp(10);
        item.setPadding(padH, dp(3), padH, dp(3));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#66000000"));
        background.setCornerRadius(dp(14));
        item.setBackground(background);

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = nextLane * dp(32);
        // Lanes rotate 0, 1, 2, 0 whether or not a lane is still busy, at 32 dp steps from the
        // top.
        nextLane = (nextLane + 1) % LANES;
        addView(item, params);

        // The item is measured now because layout has not run yet, and the end position needs its
        // width.
        item.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // Before the view is laid out its width is 0, so the screen width is used as the starting
        // point.
        float start = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        // Ending at minus the item's width moves it fully past the left edge before it is removed.
        ObjectAnimator animator = ObjectAnimator.ofFloat(item, View.TRANSLATION_X, start, -item.getMeasuredWidth());
        animator.setDuration(DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(item);
            }
        });
        animator.start();
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
