/*
 * Connects ExitMenuPop's onClick to the tv_leave and tv_cancel views of the inflated layout, and
 * undoes this on unbind. ButterKnife.bind in ExitMenuPop finds this class by the popup's class
 * name. Both lookups throw if the layout lacks the id.
 */
package com.selmevan.study.widget.pop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class ExitMenuPop_ViewBinding implements Unbinder {

    private ExitMenuPop target;
    private View view2131298051;
    private View view2131297920;

    public ExitMenuPop_ViewBinding(final ExitMenuPop target, View source) {
        this.target = target;

        View view = source;

        view = Utils.findRequiredView(source, R.id.tv_leave, "method 'onClick'");

        view2131298051 = view;

        // The debounced listener forwards the tapped view so onClick can switch on its id. Clicks
        // that arrive before the previously posted re-enable are dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");

        view2131297920 = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    /**
     * Throws if target was already cleared; otherwise removes both listeners and drops the view
     * references.
     */
    @Override
    public void unbind() {

        ExitMenuPop target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        view2131298051.setOnClickListener(null);
        view2131298051 = null;


        view2131297920.setOnClickListener(null);
        view2131297920 = null;

    }
}
