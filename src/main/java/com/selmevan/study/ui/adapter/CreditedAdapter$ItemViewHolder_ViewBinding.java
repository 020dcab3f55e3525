/*
 * Attaches the five text views of a commission row to the fields of a
 * CreditedAdapter.ItemViewHolder and detaches them again. The constructor resolves them by id from
 * the row view, and unbind nulls the same fields once. The holder's constructor calls
 * ButterKnife.bind, which locates this class by its name.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class CreditedAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; its null value after unbind marks the binding as cleared.
   */
  private CreditedAdapter.ItemViewHolder target;

  public CreditedAdapter$ItemViewHolder_ViewBinding(CreditedAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each id must be present in item_credit_layout's row view with TextView type; otherwise the
    // lookup fails, naming the field.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException, because target is cleared before the views are
   * released.
   */
  @Override
  public void unbind() {
    CreditedAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvCourseName = null;
    target.tvTime = null;
    target.tvIncome = null;
    target.tvLevel = null;
  }
}
