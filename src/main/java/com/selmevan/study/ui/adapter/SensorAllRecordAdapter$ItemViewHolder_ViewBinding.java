/*
 * Connects the five view fields of a training record row holder to views in the inflated row,
 * including a nested list and a resizable image. On unbind it clears them, so the holder no longer
 * keeps the views.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

public class SensorAllRecordAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SensorAllRecordAdapter.ItemViewHolder target;

  public SensorAllRecordAdapter$ItemViewHolder_ViewBinding(SensorAllRecordAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // A lookup throws, naming the field, if an id is absent or its view has a different type, so
    // the row layout must contain all five.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ResizableImageView.class);
  }

  @Override
  public void unbind() {
    SensorAllRecordAdapter.ItemViewHolder target = this.target;
    // Throws on a second unbind, since the first one cleared the holder reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.rvData = null;
    target.itemLayout = null;
    target.tvName = null;
    target.ivIcon = null;
  }
}
