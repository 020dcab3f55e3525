/*
 * Connects a TrainingExperienceAdapter.ItemViewHolder to its item layout. The constructor finds
 * five text views and three ResizableImageViews by id in source and assigns them to the holder's
 * fields, and unbind clears the same eight fields.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

public class TrainingExperienceAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private TrainingExperienceAdapter.ItemViewHolder target;

  public TrainingExperienceAdapter$ItemViewHolder_ViewBinding(
      TrainingExperienceAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each id must be present in source with the stated view type; the quoted name describes the
    // field if the lookup fails.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
    target.tvExperienceDate = Utils.findRequiredViewAsType(source, R.id.tv_experience_date, "field 'tvExperienceDate'", TextView.class);
    // The adapter toggles these three status images according to the row's status string.
    target.ivWaitClass = Utils.findRequiredViewAsType(source, R.id.iv_wait_class, "field 'ivWaitClass'", ResizableImageView.class);
    target.ivAlreadyClass = Utils.findRequiredViewAsType(source, R.id.iv_already_class, "field 'ivAlreadyClass'", ResizableImageView.class);
    target.ivAlreadyEnd = Utils.findRequiredViewAsType(source, R.id.iv_already_end, "field 'ivAlreadyEnd'", ResizableImageView.class);
  }

  @Override
  public void unbind() {
    TrainingExperienceAdapter.ItemViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.tvTitle = null;
    target.tvStartTime = null;
    target.tvGift = null;
    target.tvExperienceDate = null;
    target.ivWaitClass = null;
    target.ivAlreadyClass = null;
    target.ivAlreadyEnd = null;
  }
}
