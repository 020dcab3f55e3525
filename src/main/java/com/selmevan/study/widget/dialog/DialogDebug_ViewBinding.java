/*
 * Binds the debug dialog's edit text and forwards debounced clicks on the cancel button to
 * onViewClicked. unbind nulls the field, detaches the listener and throws on a repeat call.
 */
package com.selmevan.study.widget.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class DialogDebug_ViewBinding implements Unbinder {
    private DialogDebug target;

    /**
     * The cancel button has no field on the dialog, so its view is kept here for unbind.
     */
    private View btnCancelView;

    public DialogDebug_ViewBinding(DialogDebug target) {
        this(target, target.getWindow().getDecorView());
    }

    public DialogDebug_ViewBinding(final DialogDebug target, View source) {
        this.target = target;

        View view;
        // Fails at bind time if the id is absent or the view is not an EditText.
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        DialogDebug target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etContent = null;

        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
    }
}
