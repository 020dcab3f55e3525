/*
 * Fills the icon and tips views of DropFragmentAdapter's empty-list placeholder row into the
 * holder's fields, and nulls them again on unbind.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class DropFragmentAdapter$DefaultViewHolder_ViewBinding implements Unbinder {
  private DropFragmentAdapter.DefaultViewHolder target;

  public DropFragmentAdapter$DefaultViewHolder_ViewBinding(DropFragmentAdapter.DefaultViewHolder target,
      View source) {
    this.target = target;

    // Either lookup throws when its id is missing or the view is of another class.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    DropFragmentAdapter.DefaultViewHolder target = this.target;
    // Clearing target first makes any second unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTips = null;
  }
}
