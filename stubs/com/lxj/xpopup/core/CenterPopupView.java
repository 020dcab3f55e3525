// Stand-in for XPopup 2.x (com.lxj.xpopup): popup whose content sits in the middle of the window (shown without an
// animation unless the builder sets one).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getContainerGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected PopupAnimation getDefaultAnimation() {
        return null;
    }
}
