/*
 * Looks up the training screen's views by id in a source view and assigns them to the activity's
 * fields. It also attaches a click listener to the add-record button that calls the activity's
 * OnClick. The one-argument constructor uses the window's decor view. unbind nulls every field,
 * detaches the listener, and throws if called again.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;
import com.selmevan.study.widget.VideoPlayView;

public class SensoryTrainActivity_ViewBinding implements Unbinder {
  private SensoryTrainActivity target;

  /**
   * Keeps the add-record view so unbind can remove its listener after the activity's field is
   * cleared.
   */
  private View view7f090277;

  public SensoryTrainActivity_ViewBinding(SensoryTrainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SensoryTrainActivity_ViewBinding(final SensoryTrainActivity target, View source) {
    this.target = target;

    View view;
    target.videoPlay = Utils.findRequiredViewAsType(source, R.id.videoPlay, "field 'videoPlay'", VideoPlayView.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    target.tvPropTips = Utils.findRequiredViewAsType(source, R.id.tv_prop_tips, "field 'tvPropTips'", TextView.class);
    target.tvProp = Utils.findRequiredViewAsType(source, R.id.tv_prop, "field 'tvProp'", TextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
    target.tvStandard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'tvStandard'", TextView.class);
    // The button is both a field and a click source, so it is found as a plain View, then cast,
    // with the same reference kept for the listener.
    view = Utils.findRequiredView(source, R.id.iv_add_record, "field 'ivAddRecord' and method 'OnClick'");
    target.ivAddRecord = Utils.castView(view, R.id.iv_add_record, "field 'ivAddRecord'", ImageView.class);
    view7f090277 = view;
    // The debouncing listener filters rapid repeated clicks before forwarding one to OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rvTrainDataShow = Utils.findRequiredViewAsType(source, R.id.rv_train_data_show, "field 'rvTrainDataShow'", RecyclerView.class);
    target.layoutVideoRecord = Utils.findRequiredViewAsType(source, R.id.layout_video_record, "field 'layoutVideoRecord'", FrameLayout.class);
    target.tvRecordTitle = Utils.findRequiredViewAsType(source, R.id.tv_record_title, "field 'tvRecordTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SensoryTrainActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlay = null;
    target.tvVideoName = null;
    target.tvPropTips = null;
    target.tvProp = null;
    target.tvTarget = null;
    target.tvStandard = null;
    target.ivAddRecord = null;
    target.rvTrainDataShow = null;
    target.layoutVideoRecord = null;
    target.tvRecordTitle = null;

    view7f090277.setOnClickListener(null);
    view7f090277 = null;
  }
}
