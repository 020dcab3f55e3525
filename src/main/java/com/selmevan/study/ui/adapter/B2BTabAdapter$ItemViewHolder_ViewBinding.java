/*
 * Binds the itemLayout, descTv and rivTriangleUp fields of a B2BTabAdapter row holder to their
 * ids, and clears them again on unbind.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

public class B2BTabAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private B2BTabAdapter.ItemViewHolder target;

  /**
   * A missing id or a view of another type makes findRequiredViewAsType throw with the field's
   * name, so the tab layout must include all three views.
   */
  public B2BTabAdapter$ItemViewHolder_ViewBinding(B2BTabAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", LinearLayout.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'descTv'", TextView.class);
    target.rivTriangleUp = Utils.findRequiredViewAsType(source, R.id.riv_triangle_up, "field 'rivTriangleUp'", ResizableImageView.class);
  }

  @Override
  public void unbind() {
    B2BTabAdapter.ItemViewHolder target = this.target;
    // A cleared binding cannot be unbound twice; the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLayout = null;
    target.descTv = null;
    target.rivTriangleUp = null;
  }
}
