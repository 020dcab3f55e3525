/*
 * Connects the views of an EquipmentDetectionStepOneDialog layout to the dialog's fields and
 * routes clicks from four views to its OnClick method, using ButterKnife. The constructor looks up
 * each required view under the given root and stores it in the target's field. For each clickable
 * view it also keeps its own reference. unbind later uses those references to detach the
 * listeners, then clears every field the constructor set. Binding runs on the UI thread, and
 * unbind may run only once per instance.
 */
package com.selmevan.study.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class EquipmentDetectionStepOneDialog_ViewBinding implements Unbinder {
  private EquipmentDetectionStepOneDialog target;

  /**
   * Each of these four View fields holds a clicked view so unbind can remove its listener,
   * including the two views that have no field on the target.
   */
  private View equipmentDetectionBtnView;

  private View detectionResultBtnView;

  private View rivCloseView;

  private View equipmentDetectionSettingBtnView;

  @UiThread
  public EquipmentDetectionStepOneDialog_ViewBinding(EquipmentDetectionStepOneDialog target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout, and the text names the field and method in that
    // error. The same lookup result is cast to TextView below, so one search serves both the field
    // and the click binding.
    view = Utils.findRequiredView(source, R.id.equipment_detection_btn, "field 'equipmentDetectionBtn' and method 'OnClick'");
    target.equipmentDetectionBtn = Utils.castView(view, R.id.equipment_detection_btn, "field 'equipmentDetectionBtn'", TextView.class);
    equipmentDetectionBtnView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding the clicked view to
    // OnClick. All four views share that one method, which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Lookup and cast in one call, so a layout that uses another view class for this id fails here
    // at bind time rather than later.
    target.openPermissionLayout = Utils.findRequiredViewAsType(source, R.id.open_permission_layout, "field 'openPermissionLayout'", LinearLayout.class);
    target.startDetectionLayout = Utils.findRequiredViewAsType(source, R.id.start_detection_layout, "field 'startDetectionLayout'", LinearLayout.class);
    target.detectionDoingLayout = Utils.findRequiredViewAsType(source, R.id.detection_doing_layout, "field 'detectionDoingLayout'", LinearLayout.class);
    target.commonContentLayout = Utils.findRequiredViewAsType(source, R.id.common_content_layout, "field 'commonContentLayout'", FrameLayout.class);
    target.detectionResultLayout = Utils.findRequiredViewAsType(source, R.id.detection_result_layout, "field 'detectionResultLayout'", LinearLayout.class);
    target.processRecyclerView = Utils.findRequiredViewAsType(source, R.id.process_recyclerView, "field 'processRecyclerView'", RecyclerView.class);
    target.resultRecyclerView = Utils.findRequiredViewAsType(source, R.id.result_recyclerView, "field 'resultRecyclerView'", RecyclerView.class);
    target.detectionResultDesc = Utils.findRequiredViewAsType(source, R.id.detection_result_desc, "field 'detectionResultDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detection_result_btn, "field 'detectionResultBtn' and method 'OnClick'");
    target.detectionResultBtn = Utils.castView(view, R.id.detection_result_btn, "field 'detectionResultBtn'", TextView.class);
    detectionResultBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // riv_close and the setting button are bound for clicks only, so the target gets no field for
    // either of them.
    view = Utils.findRequiredView(source, R.id.riv_close, "method 'OnClick'");
    rivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.equipment_detection_setting_btn, "method 'OnClick'");
    equipmentDetectionSettingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentDetectionStepOneDialog target = this.target;
    // A second unbind, or one after the bindings were cleared, fails loudly here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the rest makes any repeat call hit the check above.
    this.target = null;

    target.equipmentDetectionBtn = null;
    target.openPermissionLayout = null;
    target.startDetectionLayout = null;
    target.detectionDoingLayout = null;
    target.commonContentLayout = null;
    target.detectionResultLayout = null;
    target.processRecyclerView = null;
    target.resultRecyclerView = null;
    target.detectionResultDesc = null;
    target.detectionResultBtn = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the dialog.
    equipmentDetectionBtnView.setOnClickListener(null);
    equipmentDetectionBtnView = null;
    detectionResultBtnView.setOnClickListener(null);
    detectionResultBtnView = null;
    rivCloseView.setOnClickListener(null);
    rivCloseView = null;
    equipmentDetectionSettingBtnView.setOnClickListener(null);
    equipmentDetectionSettingBtnView = null;
  }
}
