/*
 * Binds TrainPastActivity's view fields by id and clears them on unbind. Each lookup is required,
 * so a layout missing rv_data or view_default fails at bind time.
 */
package com.selmevan.study.ui.activity.train;

import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class TrainPastActivity_ViewBinding implements Unbinder {
    private TrainPastActivity target;

    public TrainPastActivity_ViewBinding(TrainPastActivity target) {
        // Without an explicit root, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public TrainPastActivity_ViewBinding(TrainPastActivity target, View source) {
        this.target = target;
        target.viewDefault = Utils.findRequiredViewAsType(source, R.id.view_default, "field 'viewDefault'", ViewStub.class);
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TrainPastActivity target = this.target;
        if (target == null) {
            // unbind may run only once; a second call throws because target was already nulled.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.viewDefault = null;
        target.rvData = null;
    }
}
