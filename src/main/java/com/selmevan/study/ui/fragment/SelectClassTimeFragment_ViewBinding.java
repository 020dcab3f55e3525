/*
 * Fills SelectClassTimeFragment's two view fields from a root view and clears them again. The
 * constructor looks up each id with findRequiredViewAsType, which fails when the view is missing
 * or has the wrong type. unbind nulls both fields, and it throws IllegalStateException on a second
 * call because target is cleared first.
 */
package com.selmevan.study.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class SelectClassTimeFragment_ViewBinding implements Unbinder {
  private SelectClassTimeFragment target;

  public SelectClassTimeFragment_ViewBinding(SelectClassTimeFragment target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectClassTimeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.rvData = null;
  }
}
