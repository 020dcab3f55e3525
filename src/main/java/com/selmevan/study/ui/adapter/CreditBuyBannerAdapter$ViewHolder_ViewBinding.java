/*
 * Binds the banner holder's image and container views from the inflated row, and releases both
 * references on unbind.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class CreditBuyBannerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreditBuyBannerAdapter.ViewHolder target;

  public CreditBuyBannerAdapter$ViewHolder_ViewBinding(CreditBuyBannerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreditBuyBannerAdapter.ViewHolder target = this.target;
    // unbind may run only once; after that target is null and another call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBanner = null;
    target.llItem = null;
  }
}
