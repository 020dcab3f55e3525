/*
 * Extends BaseView with one callback whose result arrives as a raw String.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.ui.view.base.BaseView;

public interface CountingStarsView  extends BaseView {
    void countingStars(String response);
}
