/*
 * Runs the wrapped transformer first, then the subclass's own pageTransform on the same page and
 * position. Where both set a property, the subclass's value stands. The wrapped transformer
 * defaults to NonPageTransformer.INSTANCE.
 */
package com.selmevan.study.widget.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class BasePageTransformer implements ViewPager.PageTransformer {

    protected ViewPager.PageTransformer mPageTransformer = NonPageTransformer.INSTANCE;

    public static final float DEFAULT_CENTER = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        // A null wrapped transformer is allowed and is simply skipped.
        if (mPageTransformer != null) {
            mPageTransformer.transformPage(page, position);
        }
        pageTransform(page, position);
    }

    protected abstract void pageTransform(View page, float position);

}
