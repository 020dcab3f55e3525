/*
 * Attaches ExerciseBookPop's onClick to the tv_know view of the inflated layout through a
 * debounced listener that passes along the tapped view. unbind detaches that listener again and
 * throws if called a second time.
 */
package com.selmevan.study.widget.pop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class ExerciseBookPop_ViewBinding implements Unbinder {

    private ExerciseBookPop target;
    private View view2131298047;

    public ExerciseBookPop_ViewBinding(final ExerciseBookPop target, View source) {
        this.target = target;
        View view = source;
        view = Utils.findRequiredView(source, R.id.tv_know, "method 'onClick'");

        view2131298047 = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {

        ExerciseBookPop target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        view2131298047.setOnClickListener(null);
        view2131298047 = null;

    }
}
