/*
 * Wires a FindAdapter.VideoPicItemViewHolder to its layout: the constructor finds the title,
 * image, read count, time, item and share views by id and type, and unbind sets each back to null.
 * Calling unbind twice throws, because the first call already cleared target.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class FindAdapter$VideoPicItemViewHolder_ViewBinding implements Unbinder {
  private FindAdapter.VideoPicItemViewHolder target;

  public FindAdapter$VideoPicItemViewHolder_ViewBinding(FindAdapter.VideoPicItemViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvReadCount = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tvReadCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
  }

  /**
   * Clearing target before the field writes makes the guard fire on any later call instead of
   * nulling the fields again.
   */
  @Override
  public void unbind() {
    FindAdapter.VideoPicItemViewHolder target = this.target;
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
