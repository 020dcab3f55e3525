/*
 * Binds the content text view of the rule dialog and routes debounced clicks on the cancel view to
 * onViewClicked. unbind clears both and throws if they were already cleared.
 */
package com.selmevan.study.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class DialogCreditRule_ViewBinding implements Unbinder {
    private DialogCreditRule target;

    /**
     * The dialog has no field for the cancel view, so it is held only here, letting unbind remove
     * its listener.
     */
    private View tvCancelView;

    public DialogCreditRule_ViewBinding(DialogCreditRule target) {
        this(target, target.getWindow().getDecorView());
    }

    public DialogCreditRule_ViewBinding(final DialogCreditRule target, View source) {
        this.target = target;

        View view;
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        DialogCreditRule target = this.target;
        // The target field doubles as the bound flag: null means unbind already ran. It is nulled
        // before the fields it points to are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;

        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
