/*
 * Connects a ShulteScoreCardAdapter.ViewHolder to the views of its item layout. The constructor
 * looks up each id in the source view and stores the view in the matching holder field, and unbind
 * clears those fields again. A binding can be unbound only once.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class ShulteScoreCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShulteScoreCardAdapter.ViewHolder target;

  public ShulteScoreCardAdapter$ViewHolder_ViewBinding(ShulteScoreCardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist under source with the given view type; the quoted field
    // name is used to describe a failed lookup.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvHeadTips = Utils.findRequiredViewAsType(source, R.id.tv_head_tips, "field 'tvHeadTips'", TextView.class);
    target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item1, "field 'tvItem1'", TextView.class);
    target.tvItem2 = Utils.findRequiredViewAsType(source, R.id.tv_item2, "field 'tvItem2'", TextView.class);
    target.tvItem3 = Utils.findRequiredViewAsType(source, R.id.tv_item3, "field 'tvItem3'", TextView.class);
    target.tvItem4 = Utils.findRequiredViewAsType(source, R.id.tv_item4, "field 'tvItem4'", TextView.class);
  }

  @Override
  public void unbind() {
    ShulteScoreCardAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvHead = null;
    target.tvHeadTips = null;
    target.tvItem1 = null;
    target.tvItem2 = null;
    target.tvItem3 = null;
    target.tvItem4 = null;
  }
}
