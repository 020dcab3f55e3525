/*
 * Binds the icon and tips views of the placeholder row that CouponFragmentAdapter shows when it
 * has no coupons, and clears them on unbind. Lookup throws if either id is missing or has the
 * wrong type, and a repeated unbind throws IllegalStateException.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class CouponFragmentAdapter$DefaultViewHolder_ViewBinding implements Unbinder {
  private CouponFragmentAdapter.DefaultViewHolder target;

  public CouponFragmentAdapter$DefaultViewHolder_ViewBinding(
      CouponFragmentAdapter.DefaultViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponFragmentAdapter.DefaultViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes this binding single-use.
    this.target = null;

    target.ivIcon = null;
    target.tvTips = null;
  }
}
