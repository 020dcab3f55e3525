/*
 * Binds the RecyclerView of the MenuActivity layout to mContentRecyclerView and clears it in
 * unbind.
 */
package com.selmevan.study.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class MenuActivity_ViewBinding implements Unbinder {
    private MenuActivity target;

    public MenuActivity_ViewBinding(MenuActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Throws if content_recyclerView is absent under source or is not a RecyclerView.
     */
    public MenuActivity_ViewBinding(MenuActivity target, View source) {
        this.target = target;

        target.mContentRecyclerView = Utils.findRequiredViewAsType(source, R.id.content_recyclerView, "field 'mContentRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MenuActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentRecyclerView = null;
    }
}
