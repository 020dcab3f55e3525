/*
 * Binds the countdown text, prompt text and two recycler views of the fill-number screen onto the
 * activity's fields, and unbind clears them again. There are no click handlers to remove.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class FillNumberActivity_ViewBinding implements Unbinder {
    private FillNumberActivity target;

    @UiThread
    public FillNumberActivity_ViewBinding(FillNumberActivity target) {
        // Searches from the window's decor view, so the content layout must already be set or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FillNumberActivity_ViewBinding(FillNumberActivity target, View source) {
        this.target = target;

        target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
        target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
        target.rvRememberNumber = Utils.findRequiredViewAsType(source, R.id.rv_remember_number, "field 'rvRememberNumber'", RecyclerView.class);
        target.rvFillNumber = Utils.findRequiredViewAsType(source, R.id.rv_fill_number, "field 'rvFillNumber'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FillNumberActivity target = this.target;
        // Throws on a second unbind, since the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCountdown = null;
        target.tvPrompt = null;
        target.rvRememberNumber = null;
        target.rvFillNumber = null;
    }
}
