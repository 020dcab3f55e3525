/*
 * Binds SensoryUploadActivity's six view fields from its layout and sends clicks on iv_add_record
 * and tv_btn to the activity's OnClick. The constructor searches the source root for each id and
 * throws if one is missing or of the wrong type. unbind nulls the fields and removes both
 * listeners, and it throws if called a second time.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class SensoryUploadActivity_ViewBinding implements Unbinder {
  private SensoryUploadActivity target;

  /**
   * Kept only so unbind can remove the click listener from iv_add_record; view7f090677 does the
   * same for tv_btn.
   */
  private View view7f090277;

  private View view7f090677;

  public SensoryUploadActivity_ViewBinding(SensoryUploadActivity target) {
    // Defaults the search root to the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SensoryUploadActivity_ViewBinding(final SensoryUploadActivity target, View source) {
    this.target = target;

    View view;
    target.tvStandard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'tvStandard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_record, "field 'ivAddRecord' and method 'OnClick'");
    target.ivAddRecord = Utils.castView(view, R.id.iv_add_record, "field 'ivAddRecord'", ImageView.class);
    view7f090277 = view;
    // Debounced so rapid taps on the record button do not open the dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.rvTrainDataShow = Utils.findRequiredViewAsType(source, R.id.rv_train_data_show, "field 'rvTrainDataShow'", RecyclerView.class);
    target.tvRecordTitle = Utils.findRequiredViewAsType(source, R.id.tv_record_title, "field 'tvRecordTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'OnClick'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    view7f090677 = view;
    // Same single handler as the record button; OnClick tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.layoutRecord = Utils.findRequiredViewAsType(source, R.id.layout_record, "field 'layoutRecord'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SensoryUploadActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStandard = null;
    target.ivAddRecord = null;
    target.rvTrainDataShow = null;
    target.tvRecordTitle = null;
    target.tvBtn = null;
    target.layoutRecord = null;

    // Listeners are removed through the stored views, after the fields on the activity have been
    // nulled.
    view7f090277.setOnClickListener(null);
    view7f090277 = null;
    view7f090677.setOnClickListener(null);
    view7f090677 = null;
  }
}
