/*
 * Looks up the four views of one process-list row inside the given row view and stores them in the
 * holder's fields, then nulls those fields again on unbind.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

public class EquipmentDetectionProcessAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private EquipmentDetectionProcessAdapter.ItemViewHolder target;

  public EquipmentDetectionProcessAdapter$ItemViewHolder_ViewBinding(EquipmentDetectionProcessAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // lineView is fetched as a plain View, while the other three are also cast to their expected
    // class; a missing id or a wrong view type throws, with the quoted field name in the message.
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.descLayout = Utils.findRequiredViewAsType(source, R.id.desc_layout, "field 'descLayout'", LinearLayout.class);
    target.rivResultBg = Utils.findRequiredViewAsType(source, R.id.riv_result_bg, "field 'rivResultBg'", ResizableImageView.class);
  }

  @Override
  public void unbind() {
    EquipmentDetectionProcessAdapter.ItemViewHolder target = this.target;
    // A second unbind finds the reference already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineView = null;
    target.descTv = null;
    target.descLayout = null;
    target.rivResultBg = null;
  }
}
