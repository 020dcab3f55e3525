// Stand-in for XPopup 2.x (com.lxj.xpopup): animation of a popup's content view when it shows and dismisses.
package com.lxj.xpopup.animator;

import android.view.View;

public abstract class PopupAnimator {
    public View targetView;
    private int animationDuration = 360;

    public PopupAnimator() {
    }

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();

    public int getDuration() {
        return animationDuration;
    }
}
