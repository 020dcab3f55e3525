/*
 * Connects the icon and tip text fields of the empty-address placeholder holder to its row views,
 * and clears both fields on unbind.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class SelectAddressAdapter$DefaultViewHolder_ViewBinding implements Unbinder {
  private SelectAddressAdapter.DefaultViewHolder target;

  public SelectAddressAdapter$DefaultViewHolder_ViewBinding(SelectAddressAdapter.DefaultViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    // Both ids must exist in the placeholder layout with matching view types, or the lookup
    // throws.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectAddressAdapter.DefaultViewHolder target = this.target;
    // Unbinding twice throws, since the first call already set the holder reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTips = null;
  }
}
