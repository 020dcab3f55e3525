/*
 * Binds DialogUseBrainTip's RecyclerView field to rv_data and sends clicks on tv_btn to
 * onViewClicked. tv_btn has no field in the dialog and is kept here only so unbind can remove its
 * listener.
 */
package com.selmevan.baselibrary.widget.dailog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.R;

public class DialogUseBrainTip_ViewBinding implements Unbinder {
    private DialogUseBrainTip target;

    private View tvBtnView;

    @UiThread
    public DialogUseBrainTip_ViewBinding(DialogUseBrainTip target) {
        // The dialog itself is searched for both ids.
        this(target, target);
    }

    @UiThread
    public DialogUseBrainTip_ViewBinding(DialogUseBrainTip target, View source) {
        this.target = target;

        View view;
        // A layout without rv_data fails here, at bind time.
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_btn, "method 'onViewClicked'");
        this.tvBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        DialogUseBrainTip target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a repeat unbind fail at the check above.
        this.target = null;

        target.rvData = null;

        tvBtnView.setOnClickListener(null);
        this.tvBtnView = null;
    }
}
