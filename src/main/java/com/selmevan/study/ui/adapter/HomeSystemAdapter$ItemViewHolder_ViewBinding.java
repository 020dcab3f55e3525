/*
 * Connects the seven TextViews of a lesson-package row to the fields of
 * HomeSystemAdapter.ItemViewHolder and releases them again. The constructor resolves each view by
 * id from the row's root view and casts it to TextView. unbind nulls the holder reference first
 * and then every field, so a second call fails with IllegalStateException rather than doing
 * nothing.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class HomeSystemAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private HomeSystemAdapter.ItemViewHolder target;

  public HomeSystemAdapter$ItemViewHolder_ViewBinding(HomeSystemAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup passes a description naming the field, which appears in the error raised when
    // the id is absent from the row.
    target.tvSystemTitle = Utils.findRequiredViewAsType(source, R.id.tv_system_title, "field 'tvSystemTitle'", TextView.class);
    target.tvStartClass = Utils.findRequiredViewAsType(source, R.id.tv_start_class, "field 'tvStartClass'", TextView.class);
    target.tvSystemCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_system_current_price, "field 'tvSystemCurrentPrice'", TextView.class);
    target.tvPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_price_tip, "field 'tvPriceTip'", TextView.class);
    target.tvSystemOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_system_original_price, "field 'tvSystemOriginalPrice'", TextView.class);
    target.tvApplyCount = Utils.findRequiredViewAsType(source, R.id.tv_apply_count, "field 'tvApplyCount'", TextView.class);
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeSystemAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets the null check above detect a repeated
    // unbind.
    this.target = null;

    target.tvSystemTitle = null;
    target.tvStartClass = null;
    target.tvSystemCurrentPrice = null;
    target.tvPriceTip = null;
    target.tvSystemOriginalPrice = null;
    target.tvApplyCount = null;
    target.tvGift = null;
  }
}
