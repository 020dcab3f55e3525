/*
 * Binds the record list and the empty-state text of a BalanceFragment to their views by id; unbind
 * nulls both fields and throws if called a second time.
 */
package com.selmevan.study.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class BalanceFragment_ViewBinding implements Unbinder {
  private BalanceFragment target;

  public BalanceFragment_ViewBinding(BalanceFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks the id or the view has another type.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    BalanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.tvEmpty = null;
  }
}
