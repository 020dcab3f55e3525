/*
 * Connects a SpecialEvaluationTabAdapter.ItemViewHolder to its item layout. The constructor looks
 * up three views by id in source and stores them in the holder, and unbind sets those fields back
 * to null.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

public class SpecialEvaluationTabAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SpecialEvaluationTabAdapter.ItemViewHolder target;

  public SpecialEvaluationTabAdapter$ItemViewHolder_ViewBinding(
      SpecialEvaluationTabAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup needs its id present in source with the stated view type.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", LinearLayout.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'descTv'", TextView.class);
    target.rivSpecialEvaluationBg = Utils.findRequiredViewAsType(source, R.id.riv_special_evaluation_bg, "field 'rivSpecialEvaluationBg'", ResizableImageView.class);
  }

  @Override
  public void unbind() {
    SpecialEvaluationTabAdapter.ItemViewHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLayout = null;
    target.descTv = null;
    target.rivSpecialEvaluationBg = null;
  }
}
