/*
 * Binds the three text views of the earned-points dialog and sends debounced clicks on the cancel
 * view to onViewClicked. unbind nulls the fields, detaches that listener and throws if it is
 * called twice.
 */
package com.selmevan.study.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class DialogCreditPoint_ViewBinding implements Unbinder {
    private DialogCreditPoint target;

    private View tvCancelView;

    public DialogCreditPoint_ViewBinding(DialogCreditPoint target) {
        this(target, target.getWindow().getDecorView());
    }

    public DialogCreditPoint_ViewBinding(final DialogCreditPoint target, View source) {
        this.target = target;

        View view;
        // The cancel view is both a field and a click target, so one lookup serves both, and the
        // view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        // These lookups fail at bind time if the layout lacks the id or the view is not a
        // TextView.
        target.tvCredit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tvCredit'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    }

    @Override
    public void unbind() {
        DialogCreditPoint target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCancel = null;
        target.tvCredit = null;
        target.tvTips = null;

        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
