/*
 * Looks up the activity's views by id in a source view, stores them in the activity's fields, and
 * sends a debounced click on the add-record image to the activity's OnClick. The one-argument
 * constructor uses the window's decor view as the source. unbind undoes this only once: it clears
 * every bound field and detaches the click listener, and a second call throws.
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

public class SensoryTrainOldActivity_ViewBinding implements Unbinder {
  private SensoryTrainOldActivity target;

  /**
   * Kept so unbind can remove the click listener from the add-record view after the activity's
   * field has been cleared.
   */
  private View view7f090277;

  public SensoryTrainOldActivity_ViewBinding(SensoryTrainOldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SensoryTrainOldActivity_ViewBinding(final SensoryTrainOldActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not found or the view has another type, and the
    // quoted text names the field in that error.
    target.videoPlay = Utils.findRequiredViewAsType(source, R.id.videoPlay, "field 'videoPlay'", VideoPlayView.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    target.tvPropTips = Utils.findRequiredViewAsType(source, R.id.tv_prop_tips, "field 'tvPropTips'", TextView.class);
    target.tvProp = Utils.findRequiredViewAsType(source, R.id.tv_prop, "field 'tvProp'", TextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
    target.tvStandard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'tvStandard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_record, "field 'ivAddRecord' and method 'OnClick'");
    target.ivAddRecord = Utils.castView(view, R.id.iv_add_record, "field 'ivAddRecord'", ImageView.class);
    view7f090277 = view;
    // DebouncingOnClickListener drops clicks that arrive right after an earlier one, so rapid taps
    // call OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
    target.rvTrainDataShow = Utils.findRequiredViewAsType(source, R.id.rv_train_data_show, "field 'rvTrainDataShow'", RecyclerView.class);
    target.layoutVideoRecord = Utils.findRequiredViewAsType(source, R.id.layout_video_record, "field 'layoutVideoRecord'", FrameLayout.class);
    target.tvRecordTitle = Utils.findRequiredViewAsType(source, R.id.tv_record_title, "field 'tvRecordTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SensoryTrainOldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call to unbind hit the IllegalStateException above.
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
