/*
 * Finds the two views of a placeholder-row holder in its inflated layout and stores them in the
 * holder's fields. unbind later sets those fields back to null.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class CouponSelectAdapter$DefaultViewHolder_ViewBinding implements Unbinder {
  private CouponSelectAdapter.DefaultViewHolder target;

  public CouponSelectAdapter$DefaultViewHolder_ViewBinding(
      CouponSelectAdapter.DefaultViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponSelectAdapter.DefaultViewHolder target = this.target;
    // A second unbind throws, because the first one has already set target to null. Call unbind at
    // most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTips = null;
  }
}
