/*
 * Binds ParentEvaluationActivity's views from a root view. It looks up four required views by id
 * and stores two of them in the activity's TextView fields. Clicks on all four go to the
 * activity's single onClick through debouncing listeners. Each view is also kept in a field here
 * so that unbind can detach its listener, and unbind may run only once.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class ParentEvaluationActivity_ViewBinding implements Unbinder {
    private ParentEvaluationActivity target;

    private View view7f0906fe;
    private View view7f0906fd;
    private View view7f090690;
    private View view7f090774;

    public ParentEvaluationActivity_ViewBinding(ParentEvaluationActivity target) {
        // The one-argument form searches the window's decor view, so the activity's layout must
        // already be set or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public ParentEvaluationActivity_ViewBinding(final ParentEvaluationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not found under source, and the description
        // string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_jump_child, "field 'tvJumpChild' and method 'onClick'");
        // castView checks that the found view is a TextView before it is assigned to the activity
        // field.
        target.tvJumpChild = Utils.castView(view, R.id.tv_jump_child, "field 'tvJumpChild'", TextView.class);
        view7f0906fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tvJump' and method 'onClick'");
        target.tvJump = Utils.castView(view, R.id.tv_jump, "field 'tvJump'", TextView.class);
        view7f0906fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_confirm and tv_see_details get a click route but no activity field, so onClick must
        // tell all four views apart by id.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
        view7f090690 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_see_details, "method 'onClick'");
        view7f090774 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ParentEvaluationActivity target = this.target;
        // Clearing target on the first call makes any second unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvJumpChild = null;
        target.tvJump = null;

        // Removing each listener drops its captured reference to target, so views that outlive the
        // activity no longer hold it.
        view7f0906fe.setOnClickListener(null);
        view7f0906fe = null;
        view7f0906fd.setOnClickListener(null);
        view7f0906fd = null;
        view7f090690.setOnClickListener(null);
        view7f090690 = null;
        view7f090774.setOnClickListener(null);
        view7f090774 = null;
    }
}
