package com.selmevan.baselibrary.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * The app's view animations.
 */
public class AnimUtils {

    /**
     * Press feedback: the view shrinks slightly while pressed and springs back on release; clicks
     * still reach the view.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void ControlsZoom(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    /**
     * A short jelly wobble (squash and stretch) of a tab icon.
     */
    public static void jellyAnim(ImageView view) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.25f, 0.85f, 1.1f, 0.95f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.8f, 1.15f, 0.9f, 1.05f, 1f));
        animator.setDuration(500);
        animator.start();
    }

    /**
     * Turns the view around its centre without end (e.g. sun rays).
     */
    public static void startViewRotateAnimation(Context context, ImageView view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f);
        animator.setDuration(8000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    /**
     * Makes a star twinkle (fade and pulse) without end.
     */
    public static void startTwinkleAnim(Context context, ImageView view) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0.3f),
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.8f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.8f));
        animator.setDuration(600);
        animator.setStartDelay((long) (Math.random() * 400));
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
    }

    /**
     * Slides the view up into place from below its own height.
     */
    public static void SlideUp(View view) {
        view.setVisibility(View.VISIBLE);
        float height = view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels / 3f;
        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, height, 0f).setDuration(250).start();
    }

    /**
     * Slides the view down out of sight, then hides it.
     */
    public static void SlideDown(final View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, view.getHeight());
        animator.setDuration(250);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                view.setTranslationY(0f);
            }
        });
        animator.start();
    }

    /** Slides the view in from the right edge. */
    public static void SlideLeftIn(View view) {
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, width(view), 0f).setDuration(400).start();
    }

    /** Slides the view in from the left edge. */
    public static void SlideRightIn(View view) {
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, -width(view), 0f).setDuration(400).start();
    }

    /** Slides the view out to the left. */
    public static void SlideLeftOut(View view, Animator.AnimatorListener listener) {
        slideOut(view, -width(view), listener);
    }

    /** Slides the view out to the right. */
    public static void SlideRightOut(View view, Animator.AnimatorListener listener) {
        slideOut(view, width(view), listener);
    }

    private static void slideOut(final View view, float toX, Animator.AnimatorListener listener) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, toX);
        animator.setDuration(400);
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setTranslationX(0f);
            }
        });
        animator.start();
    }

    private static float width(View view) {
        return view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
    }
}
