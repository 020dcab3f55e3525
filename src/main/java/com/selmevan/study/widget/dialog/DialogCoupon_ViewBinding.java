/*
 * Looks up the coupon dialog's two image views, stores them in its fields and sends clicks on
 * either one to its OnClick method through debouncing listeners. unbind later clears those fields
 * and listeners. The one-argument constructor searches the dialog window's decor view, while the
 * two-argument one accepts any root view.
 */
package com.selmevan.study.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class DialogCoupon_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private DialogCoupon target;

    /**
     * Kept here so unbind can still detach the click listener after the matching field on the
     * dialog has been nulled.
     */
    private View ivTestView;
    private View ivExitView;

    public DialogCoupon_ViewBinding(DialogCoupon target) {
        this(target, target.getWindow().getDecorView());
    }

    public DialogCoupon_ViewBinding(final DialogCoupon target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails at bind time if the layout lacks this id, so a missing view shows
        // up when the dialog is built rather than on the first click.
        view = Utils.findRequiredView(source, R.id.iv_test, "field 'ivTest' and method 'OnClick'");
        target.ivTest = Utils.castView(view, R.id.iv_test, "field 'ivTest'", ImageView.class);
        ivTestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_exit, "field 'ivExit' and method 'OnClick'");
        target.ivExit = Utils.castView(view, R.id.iv_exit, "field 'ivExit'", ImageView.class);
        ivExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        DialogCoupon target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTest = null;
        target.ivExit = null;

        ivTestView.setOnClickListener(null);
        ivTestView = null;
        ivExitView.setOnClickListener(null);
        ivExitView = null;
    }
}
