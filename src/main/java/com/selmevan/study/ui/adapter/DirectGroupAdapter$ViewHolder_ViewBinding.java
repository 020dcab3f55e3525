/*
 * Resolves the five views of a DirectGroupAdapter row into the holder's fields: container, head
 * frame, selection mark, avatar and name. unbind clears them again. The holder's constructor binds
 * before sizing mItemLayout, so the lookup must come first.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;
import com.selmevan.study.widget.CircleImageView;

public class DirectGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DirectGroupAdapter.ViewHolder target;

  public DirectGroupAdapter$ViewHolder_ViewBinding(DirectGroupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or the view has a different class. The
    // row layout must therefore contain all five ids with these types.
    target.mItemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'mItemLayout'", RelativeLayout.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", LinearLayout.class);
    target.selectImage = Utils.findRequiredViewAsType(source, R.id.select_image, "field 'selectImage'", ImageView.class);
    target.menuImage = Utils.findRequiredViewAsType(source, R.id.menu_image, "field 'menuImage'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    DirectGroupAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemLayout = null;
    target.headLayout = null;
    target.selectImage = null;
    target.menuImage = null;
    target.tvName = null;
  }
}
