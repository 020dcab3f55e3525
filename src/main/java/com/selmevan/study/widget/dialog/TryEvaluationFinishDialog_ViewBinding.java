/*
 * Binds a TryEvaluationFinishDialog's start TextView and sun image, and routes taps on the start
 * view to OnClick. Lookups fail at bind time if an id is missing or a view is of another type.
 * unbind clears both fields and the listener, and it can run only once.
 */
package com.selmevan.study.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

public class TryEvaluationFinishDialog_ViewBinding implements Unbinder {
    private TryEvaluationFinishDialog target;
    private View view2131297770;

    public TryEvaluationFinishDialog_ViewBinding(final TryEvaluationFinishDialog target, View source) {
        this.target = target;

        View view;
        // One lookup serves both roles, so the same view is cast to the field's TextView type and
        // also gets the click listener.
        view = Utils.findRequiredView(source, R.id.start_evaluation_tv, "field 'startEvaluationTv' and method 'OnClick'");
        target.startEvaluationTv = Utils.castView(view, R.id.start_evaluation_tv, "field 'startEvaluationTv'", TextView.class);
        view2131297770 = view;
        // The debouncing listener drops rapid repeat taps, so the callback path runs once per
        // quick burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.rivSun = Utils.findRequiredViewAsType(source, R.id.riv_sun, "field 'rivSun'", ResizableImageView.class);
    }

    @Override
    public void unbind() {
        // this.target is cleared first, which makes a second unbind throw. The local copy still
        // lets the dialog's fields be nulled.
        TryEvaluationFinishDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.startEvaluationTv = null;
        target.rivSun = null;

        view2131297770.setOnClickListener(null);
        view2131297770 = null;
    }
}
