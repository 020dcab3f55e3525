/*
 * Finds the type icon, name text, result image and status text of one result row in the given view
 * and stores them in the holder, clearing them again on unbind.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

public class EquipmentDetectionResultAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private EquipmentDetectionResultAdapter.ItemViewHolder target;

  public EquipmentDetectionResultAdapter$ItemViewHolder_ViewBinding(EquipmentDetectionResultAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup checks both presence and class, so a layout lacking an id or holding a different
    // view type fails at construction, naming the field.
    target.rivTypeBg = Utils.findRequiredViewAsType(source, R.id.riv_type_bg, "field 'rivTypeBg'", ResizableImageView.class);
    target.typeNameTv = Utils.findRequiredViewAsType(source, R.id.type_name_tv, "field 'typeNameTv'", TextView.class);
    target.rivDetectionResult = Utils.findRequiredViewAsType(source, R.id.riv_detection_result, "field 'rivDetectionResult'", ResizableImageView.class);
    target.detectionStatusTv = Utils.findRequiredViewAsType(source, R.id.detection_status_tv, "field 'detectionStatusTv'", TextView.class);
  }

  @Override
  public void unbind() {
    EquipmentDetectionResultAdapter.ItemViewHolder target = this.target;
    // Unbind is allowed once; the second call throws because the target was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivTypeBg = null;
    target.typeNameTv = null;
    target.rivDetectionResult = null;
    target.detectionStatusTv = null;
  }
}
