/*
 * Binds the views of a LiveEntryFragment's layout to its fields and routes clicks on two of them
 * to onViewClicked, then undoes all of it in unbind. The constructor must run after the layout is
 * inflated, because every lookup is required and fails when an id is absent or of another type.
 * unbind may run only once, since the cleared target marks the binding as spent.
 */
package com.selmevan.study.ui.fragment.component;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

public class LiveEntryFragment_ViewBinding implements Unbinder {
  private LiveEntryFragment target;

  /**
   * Kept apart from target.llItem so that unbind can still remove the click listener after the
   * fragment's field has been nulled.
   */
  private View llItemView;

  private View startEquipmentDetectionBtnView;

  public LiveEntryFragment_ViewBinding(final LiveEntryFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws when the id is missing from source; the quoted text names the
    // field in that error.
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", CardView.class);
    view = Utils.findRequiredView(source, R.id.ll_item, "field 'llItem' and method 'onViewClicked'");
    target.llItem = Utils.castView(view, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    llItemView = view;
    // DebouncingOnClickListener drops a click that arrives in the same burst as the one before it,
    // then forwards the clicked view so onViewClicked can tell the two clickable views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pbIcon = Utils.findRequiredViewAsType(source, R.id.pb_icon, "field 'pbIcon'", ProgressBar.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ResizableImageView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    target.ivSelectArrow = Utils.findRequiredViewAsType(source, R.id.iv_select_arrow, "field 'ivSelectArrow'", ResizableImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Second clickable view; it shares onViewClicked with ll_item, which distinguishes the two by
    // the view passed in.
    view = Utils.findRequiredView(source, R.id.start_equipment_detection_btn, "field 'startEquipmentDetectionBtn' and method 'onViewClicked'");
    target.startEquipmentDetectionBtn = Utils.castView(view, R.id.start_equipment_detection_btn, "field 'startEquipmentDetectionBtn'", LinearLayout.class);
    startEquipmentDetectionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveEntryFragment target = this.target;
    // Reading and clearing target first makes a second unbind fail fast instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutMain = null;
    target.llItem = null;
    target.pbIcon = null;
    target.ivTag = null;
    target.tvBtn = null;
    target.ivSelectArrow = null;
    target.tvName = null;
    target.tvContent = null;
    target.startEquipmentDetectionBtn = null;

    // The listeners are removed from the held views so they no longer reference the fragment after
    // unbinding.
    llItemView.setOnClickListener(null);
    llItemView = null;
    startEquipmentDetectionBtnView.setOnClickListener(null);
    startEquipmentDetectionBtnView = null;
  }
}
