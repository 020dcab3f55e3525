/*
 * Finds the tip TextView by id in an inflated row and stores it in
 * HomeExperienceTipsAdapter.ItemViewHolder.tvTips, then nulls it on unbind. unbind clears target
 * first, so calling it twice throws IllegalStateException instead of repeating the cleanup.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class HomeExperienceTipsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private HomeExperienceTipsAdapter.ItemViewHolder target;

  public HomeExperienceTipsAdapter$ItemViewHolder_ViewBinding(
      HomeExperienceTipsAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeExperienceTipsAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
  }
}
