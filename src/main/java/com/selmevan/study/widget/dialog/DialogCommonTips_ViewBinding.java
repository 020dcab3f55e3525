/*
 * Fills the confirm, cancel and message TextViews of DialogCommonTips from the window's views and
 * nulls them in unbind. A second unbind throws.
 */
package com.selmevan.study.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class DialogCommonTips_ViewBinding implements Unbinder {
    private DialogCommonTips target;

    public DialogCommonTips_ViewBinding(DialogCommonTips target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each id must exist as a TextView, or binding fails before the constructor attaches its
     * listeners.
     */
    public DialogCommonTips_ViewBinding(DialogCommonTips target, View source) {
        this.target = target;

        target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'confirmBtn'", TextView.class);
        target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'cancelBtn'", TextView.class);
        target.tip = Utils.findRequiredViewAsType(source, R.id.msg, "field 'tip'", TextView.class);
    }

    @Override
    public void unbind() {
        DialogCommonTips target = this.target;
        // Rejects repeat calls once target is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.confirmBtn = null;
        target.cancelBtn = null;
        target.tip = null;
    }
}
