/*
 * Fills ShulteFragment's grid and tip fields from a root view and clears them again. The
 * constructor uses findRequiredViewAsType, which fails on a missing view or a view of the wrong
 * type. unbind nulls both fields, and it throws IllegalStateException if called twice because
 * target is cleared first.
 */
package com.selmevan.study.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class ShulteFragment_ViewBinding implements Unbinder {
  private ShulteFragment target;

  public ShulteFragment_ViewBinding(ShulteFragment target, View source) {
    this.target = target;

    target.rvBtn = Utils.findRequiredViewAsType(source, R.id.rv_btn, "field 'rvBtn'", RecyclerView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    ShulteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBtn = null;
    target.tvTips = null;
  }
}
