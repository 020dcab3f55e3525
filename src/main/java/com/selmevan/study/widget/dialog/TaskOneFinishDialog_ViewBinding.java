/*
 * Binds a TaskOneFinishDialog's message TextView and sun image from the inflated view, and routes
 * clicks on the root layout to OnClick. A required lookup fails at bind time if the layout lacks
 * an id or the view has the wrong type. unbind clears the fields and the listener, and throws if
 * called twice.
 */
package com.selmevan.study.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

public class TaskOneFinishDialog_ViewBinding implements Unbinder {
    private TaskOneFinishDialog target;
    private View view2131297850;

    public TaskOneFinishDialog_ViewBinding(final TaskOneFinishDialog target, View source) {
        this.target = target;

        View view;
        target.tipTaskTv = Utils.findRequiredViewAsType(source, R.id.tip_task_tv, "field 'tipTaskTv'", TextView.class);
        target.rivSunLarge = Utils.findRequiredViewAsType(source, R.id.riv_sun_large, "field 'rivSunLarge'", ResizableImageView.class);
        view = Utils.findRequiredView(source, R.id.total_layout, "method 'OnClick'");
        view2131297850 = view;
        // The debouncing listener drops rapid repeated taps, so OnClick does not fire twice for
        // one quick burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets the dialog's fields be cleared after this.target is nulled. Clearing
        // this.target first is what marks the bindings as cleared.
        TaskOneFinishDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tipTaskTv = null;
        target.rivSunLarge = null;

        view2131297850.setOnClickListener(null);
        view2131297850 = null;
    }
}
