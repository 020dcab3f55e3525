/*
 * Binds the layoutMain, rvView and refreshLayout fields of a LectureListFragment to views looked
 * up by id in a root view, and nulls them on unbind.
 */
package com.selmevan.study.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selmevan.study.R;

public class LectureListFragment_ViewBinding implements Unbinder {
    private LectureListFragment target;

    public LectureListFragment_ViewBinding(LectureListFragment target, View source) {
        this.target = target;

        // Each lookup fails if the id is absent from source or the view has another type, and the
        // message names the field.
        target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
        target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        LectureListFragment target = this.target;
        // The target is cleared before the fields, so a repeated unbind reaches this check and
        // throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutMain = null;
        target.rvView = null;
        target.refreshLayout = null;
    }
}
