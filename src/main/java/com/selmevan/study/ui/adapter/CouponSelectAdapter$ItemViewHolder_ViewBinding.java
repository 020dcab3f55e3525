/*
 * Finds each view of a coupon-row holder by id in the inflated row and assigns it to the holder's
 * field of the same name. unbind drops every one of those references and the link to the holder.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

public class CouponSelectAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private CouponSelectAdapter.ItemViewHolder target;

  public CouponSelectAdapter$ItemViewHolder_ViewBinding(CouponSelectAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup uses the required variant, so a layout that lacks one of these ids, or holds a
    // different view class under it, fails while the holder is being built rather than at bind
    // time.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvCouponType = Utils.findRequiredViewAsType(source, R.id.tv_coupon_type, "field 'tvCouponType'", TextView.class);
    target.tvCouponScope = Utils.findRequiredViewAsType(source, R.id.tv_coupon_scope, "field 'tvCouponScope'", TextView.class);
    // The background is looked up as the library's ResizableImageView, which matches the holder's
    // field type.
    target.rivCouponBg = Utils.findRequiredViewAsType(source, R.id.riv_coupon_bg, "field 'rivCouponBg'", ResizableImageView.class);
    target.tvCouponDate = Utils.findRequiredViewAsType(source, R.id.tv_coupon_date, "field 'tvCouponDate'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponSelectAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind hits the null check above and throws instead
    // of clearing twice.
    this.target = null;

    target.llItem = null;
    target.tvPrice = null;
    target.ivState = null;
    target.tvCouponType = null;
    target.tvCouponScope = null;
    target.rivCouponBg = null;
    target.tvCouponDate = null;
  }
}
