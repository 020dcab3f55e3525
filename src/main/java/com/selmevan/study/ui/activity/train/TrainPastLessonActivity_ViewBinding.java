/*
 * Binds TrainPastLessonActivity's RecyclerView by id and clears it on unbind. The lookup is
 * required, so a layout without rv_data fails at bind time.
 */
package com.selmevan.study.ui.activity.train;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class TrainPastLessonActivity_ViewBinding implements Unbinder {
    private TrainPastLessonActivity target;

    public TrainPastLessonActivity_ViewBinding(TrainPastLessonActivity target) {
        // Uses the window's decor view as the root for the lookup.
        this(target, target.getWindow().getDecorView());
    }

    public TrainPastLessonActivity_ViewBinding(TrainPastLessonActivity target, View source) {
        this.target = target;
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TrainPastLessonActivity target = this.target;
        // A second unbind throws, since the first call nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rvData = null;
    }
}
