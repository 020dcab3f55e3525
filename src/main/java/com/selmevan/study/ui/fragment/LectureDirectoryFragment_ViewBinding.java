/*
 * Binds the fragment's refresh layout and RecyclerView fields to views found by id in a given root
 * view, and clears them again on unbind.
 */
package com.selmevan.study.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selmevan.study.R;

public class LectureDirectoryFragment_ViewBinding implements Unbinder {
    private LectureDirectoryFragment target;

    public LectureDirectoryFragment_ViewBinding(LectureDirectoryFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing from source or the view has another
        // type, naming the field in the message.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LectureDirectoryFragment target = this.target;
        // A second unbind throws, because the first sets target to null before clearing the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.rvData = null;
    }
}
