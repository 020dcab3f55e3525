/*
 * Connects each view field of a robot chat row holder to its view in the inflated row, and later
 * drops those links. The constructor looks up six views by id in the row view and casts each to
 * its field's type. unbind then sets every field to null and forgets the holder, so the holder no
 * longer keeps the row views.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class RobotAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null on the first unbind, which is how a second unbind is
   * detected.
   */
  private RobotAdapter.ItemViewHolder target;

  public RobotAdapter$ItemViewHolder_ViewBinding(RobotAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the row or its
    // view has another type, so the row layout must contain all six ids.
    target.rvRobotItem = Utils.findRequiredViewAsType(source, R.id.rv_robot_item, "field 'rvRobotItem'", RecyclerView.class);
    target.layoutLeftMessage = Utils.findRequiredViewAsType(source, R.id.layout_left_message, "field 'layoutLeftMessage'", LinearLayout.class);
    target.layoutRightMessage = Utils.findRequiredViewAsType(source, R.id.layout_right_message, "field 'layoutRightMessage'", LinearLayout.class);
    target.tvLeftMessage = Utils.findRequiredViewAsType(source, R.id.tv_left_message, "field 'tvLeftMessage'", TextView.class);
    target.tvRightMessage = Utils.findRequiredViewAsType(source, R.id.tv_right_message, "field 'tvRightMessage'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    RobotAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRobotItem = null;
    target.layoutLeftMessage = null;
    target.layoutRightMessage = null;
    target.tvLeftMessage = null;
    target.tvRightMessage = null;
    target.tvName = null;
  }
}
