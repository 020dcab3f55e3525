/*
 * Wires the start-evaluation button of ParentEvaluationDetailsActivity to its onClick through a
 * debouncing listener. The button is kept in a field so that unbind can remove the listener, and
 * unbind may run only once.
 */
package com.selmevan.study.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class ParentEvaluationDetailsActivity_ViewBinding implements Unbinder {
    private ParentEvaluationDetailsActivity target;

    private View view7f090786;

    public ParentEvaluationDetailsActivity_ViewBinding(ParentEvaluationDetailsActivity target) {
        // The decor view is the search root, so the activity's layout must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public ParentEvaluationDetailsActivity_ViewBinding(final ParentEvaluationDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws if tv_start_evaluation is missing, and the message names onClick.
        view = Utils.findRequiredView(source, R.id.tv_start_evaluation, "method 'onClick'");
        view7f090786 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ParentEvaluationDetailsActivity target = this.target;
        // A second call fails here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Detaching the listener drops its captured reference to the activity.
        view7f090786.setOnClickListener(null);
        view7f090786 = null;
    }
}
