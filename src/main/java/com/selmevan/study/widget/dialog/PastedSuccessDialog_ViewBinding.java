/*
 * Connects a PastedSuccessDialog's confirm view to its OnClick method. The one-argument
 * constructor searches the dialog window's decor view for that view. unbind can run only once,
 * because a second call throws.
 */
package com.selmevan.study.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class PastedSuccessDialog_ViewBinding implements Unbinder {
    private PastedSuccessDialog target;
    private View view2131297936;

    public PastedSuccessDialog_ViewBinding(PastedSuccessDialog target) {
        // The view lookup needs the dialog to already have a window with a decor view.
        this(target, target.getWindow().getDecorView());
    }

    public PastedSuccessDialog_ViewBinding(final PastedSuccessDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'OnClick'");
        view2131297936 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listener releases the dialog, which the anonymous listener holds through
        // the captured target.
        view2131297936.setOnClickListener(null);
        view2131297936 = null;
    }
}
