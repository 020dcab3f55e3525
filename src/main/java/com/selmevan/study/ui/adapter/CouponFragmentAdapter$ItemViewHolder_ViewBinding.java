/*
 * Fills the eight fields of a CouponFragmentAdapter coupon row: text views for price, type, scope
 * and date, the clickable tvUse label, and three ResizableImageView layers for the background and
 * the used and expired marks. The constructor resolves each id under the row and checks its class.
 * unbind reverses this once.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

public class CouponFragmentAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private CouponFragmentAdapter.ItemViewHolder target;

  public CouponFragmentAdapter$ItemViewHolder_ViewBinding(CouponFragmentAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCouponType = Utils.findRequiredViewAsType(source, R.id.tv_coupon_type, "field 'tvCouponType'", TextView.class);
    target.tvCouponScope = Utils.findRequiredViewAsType(source, R.id.tv_coupon_scope, "field 'tvCouponScope'", TextView.class);
    target.tvCouponDate = Utils.findRequiredViewAsType(source, R.id.tv_coupon_date, "field 'tvCouponDate'", TextView.class);
    // The three riv ids must be ResizableImageView in the layout, or the typed lookup throws.
    target.rivCouponBg = Utils.findRequiredViewAsType(source, R.id.riv_coupon_bg, "field 'rivCouponBg'", ResizableImageView.class);
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
    target.rivUsed = Utils.findRequiredViewAsType(source, R.id.riv_used, "field 'rivUsed'", ResizableImageView.class);
    target.rivExpired = Utils.findRequiredViewAsType(source, R.id.riv_expired, "field 'rivExpired'", ResizableImageView.class);
  }

  @Override
  public void unbind() {
    CouponFragmentAdapter.ItemViewHolder target = this.target;
    // A second unbind throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvCouponType = null;
    target.tvCouponScope = null;
    target.tvCouponDate = null;
    target.rivCouponBg = null;
    target.tvUse = null;
    target.rivUsed = null;
    target.rivExpired = null;
  }
}
