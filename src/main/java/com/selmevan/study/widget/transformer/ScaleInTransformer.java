/*
 * Page transformer that shrinks pages as they move away from the centre. A page at position 0 is
 * full size, and pages one page or more away are at mMinScale, which defaults to 0.85. The pivot
 * moves with position, so a shrunk side page keeps its edge next to the centre page in place. It
 * runs after the wrapped transformer from the base class.
 */
package com.selmevan.study.widget.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleInTransformer extends BasePageTransformer {

    private static final float DEFAULT_MIN_SCALE = 0.85f;

    private float mMinScale = DEFAULT_MIN_SCALE;

    /**
     * Keeps the 0.85 default scale and the base class's NonPageTransformer.
     */
    public ScaleInTransformer() {
    }

    public ScaleInTransformer(float minScale) {
        this(minScale, NonPageTransformer.INSTANCE);
    }

    public ScaleInTransformer(ViewPager.PageTransformer pageTransformer) {
        this(DEFAULT_MIN_SCALE, pageTransformer);
    }

    /**
     * Passing null as the transformer is accepted; the base class then skips it.
     */
    public ScaleInTransformer(float minScale, ViewPager.PageTransformer pageTransformer) {
        mMinScale = minScale;
        mPageTransformer = pageTransformer;
    }

    @Override
    public void pageTransform(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();
        // This is integer division, so an odd height of 101 gives a pivot of 50.
        view.setPivotY(pageHeight / 2);
        view.setPivotX(pageWidth / 2);

        // More than one page to the left: minimum scale with the pivot at the right edge, the same
        // values that position -1 produces below.
        if (position < -1) {
            view.setScaleX(mMinScale);
            view.setScaleY(mMinScale);
            view.setPivotX(pageWidth);
        } else if (position <= 1) { // [-1,1]
            if (position < 0) {
                // Scale grows linearly from mMinScale at -1 to 1 at 0. With 0.85 and position -0.5
                // it is 0.85 + 0.5 × 0.15 = 0.925, and the pivot lands at 0.75 of the width.
                float scaleFactorX = mMinScale + (1 + position) * (1 - mMinScale);
                float scaleFactorY = mMinScale + (1 + position) * (1 - mMinScale);
                view.setScaleX(scaleFactorX);
                view.setScaleY(scaleFactorY);
                view.setPivotX(pageWidth * (DEFAULT_CENTER - position * 0.5f));
            } else {
                // Mirrors the left side: position 0.5 also gives 0.925 with the pivot at 0.25 of
                // the width, and position 1 gives mMinScale with pivot 0.
                float scaleFactorX = (1 - position) * (1 - mMinScale) + mMinScale;
                float scaleFactorY = (1 - position) * (1 - mMinScale) + mMinScale;
                view.setScaleX(scaleFactorX);
                view.setScaleY(scaleFactorY);
                view.setPivotX(pageWidth * ((1 - position) * 0.5f));
            }
        } else {
            // More than one page to the right: the same values that position 1 gives, so scale and
            // pivot do not jump at the boundary.
            view.setPivotX(0);
            view.setScaleX(mMinScale);
            view.setScaleY(mMinScale);
        }
    }
}
