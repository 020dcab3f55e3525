/*
 * Connects DialogBuyClass to its views. It stores the iv_btn view in ivBtn and routes taps on
 * iv_btn and iv_close to onViewClicked. unbind reverses this once, clearing the field and both
 * listeners.
 */
package com.selmevan.study.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class DialogBuyClass_ViewBinding implements Unbinder {
    private DialogBuyClass target;

    /**
     * Both clicked views are kept so unbind can remove their listeners later.
     */
    private View view7f09028a;
    private View view7f090295;

    public DialogBuyClass_ViewBinding(DialogBuyClass target) {
        // Uses the window's decor view as the search root, so the dialog's content must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public DialogBuyClass_ViewBinding(final DialogBuyClass target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent, and the message names the field and method
        // that depend on it.
        view = Utils.findRequiredView(source, R.id.iv_btn, "field 'ivBtn' and method 'onViewClicked'");
        target.ivBtn = Utils.castView(view, R.id.iv_btn, "field 'ivBtn'", ImageView.class);
        view7f09028a = view;
        // DebouncingOnClickListener is ButterKnife's debounced click wrapper, so rapid repeat taps
        // are filtered before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view7f090295 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        DialogBuyClass target = this.target;
        // A second unbind call throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBtn = null;

        // Listeners are removed so the views no longer hold the dialog after unbinding.
        view7f09028a.setOnClickListener(null);
        view7f09028a = null;
        view7f090295.setOnClickListener(null);
        view7f090295 = null;
    }
}
