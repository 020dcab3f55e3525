/*
 * Attaches ExitLivePop's onClick to the tv_cancel and tv_confirm views of the inflated layout, and
 * removes those listeners on unbind. Each lookup throws an exception naming onClick if the layout
 * lacks the id. Each listener is debounced, so a click that arrives before the previous click's
 * posted re-enable is ignored.
 */
package com.selmevan.study.widget.pop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class ExitLivePop_ViewBinding implements Unbinder {

    private ExitLivePop target;
    private View view2131297920;
    private View view2131297936;

    public ExitLivePop_ViewBinding(final ExitLivePop target, View source) {
        this.target = target;
        View view = source;
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");

        view2131297920 = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");

        view2131297936 = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    /**
     * Nulls target first so that a repeated unbind throws. The popup itself is left as it is,
     * except that the two views no longer forward clicks.
     */
    @Override
    public void unbind() {

        ExitLivePop target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        view2131297920.setOnClickListener(null);
        view2131297920 = null;

        view2131297936.setOnClickListener(null);
        view2131297936 = null;

    }
}
