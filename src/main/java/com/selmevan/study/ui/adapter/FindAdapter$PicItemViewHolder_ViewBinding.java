/*
 * Looks up each view field of a FindAdapter.PicItemViewHolder in its inflated item view and, on
 * unbind, releases them again. The constructor fills all six fields from source by id and expected
 * type; unbind must follow it exactly once, since it drops the held target and a second call
 * throws.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class FindAdapter$PicItemViewHolder_ViewBinding implements Unbinder {
  private FindAdapter.PicItemViewHolder target;

  /**
   * Each lookup fails with an exception naming the field when source lacks the id or holds a view
   * of another type, so the item layout must contain all six ids.
   */
  public FindAdapter$PicItemViewHolder_ViewBinding(FindAdapter.PicItemViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvReadCount = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tvReadCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FindAdapter.PicItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivImage = null;
    target.tvReadCount = null;
    target.tvTime = null;
    target.llItem = null;
    target.llShare = null;
  }
}
