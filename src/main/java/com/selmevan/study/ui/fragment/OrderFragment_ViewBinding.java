/*
 * Binds the three layout views that OrderFragment uses, by id from the inflated layout. The
 * constructor fills the fields and fails if a required view is missing or of the wrong type.
 * unbind clears them once and drops its reference to the fragment.
 */
package com.selmevan.study.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout lacking one of these ids fails here instead of leaving
    // a null field.
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.layoutBuyClass = Utils.findRequiredViewAsType(source, R.id.layout_buy_class, "field 'layoutBuyClass'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderFragment target = this.target;
    // A second unbind call fails because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference before the fields, so unbind runs only once.
    this.target = null;

    target.layoutMain = null;
    target.rvOrder = null;
    target.layoutBuyClass = null;
  }
}
