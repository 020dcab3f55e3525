/*
 * Binds the six display views of a SensoryTrainFreeOldActivity by id and routes clicks on the
 * buy-class button to onViewClicked; unbind undoes both. Every lookup is required, so a missing id
 * or a view of the wrong type fails during construction. The button has no activity field, so the
 * binding keeps its own reference to it for unbind.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;
import com.selmevan.study.widget.VideoPlayView;

public class SensoryTrainFreeOldActivity_ViewBinding implements Unbinder {
  private SensoryTrainFreeOldActivity target;

  private View buyClassView;

  public SensoryTrainFreeOldActivity_ViewBinding(SensoryTrainFreeOldActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SensoryTrainFreeOldActivity_ViewBinding(final SensoryTrainFreeOldActivity target,
      View source) {
    this.target = target;

    View view;
    target.videoPlay = Utils.findRequiredViewAsType(source, R.id.videoPlay, "field 'videoPlay'", VideoPlayView.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    target.tvPropTips = Utils.findRequiredViewAsType(source, R.id.tv_prop_tips, "field 'tvPropTips'", TextView.class);
    target.tvProp = Utils.findRequiredViewAsType(source, R.id.tv_prop, "field 'tvProp'", TextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
    target.tvStandard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'tvStandard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy_class, "method 'onViewClicked'");
    buyClassView = view;
    // The debouncing listener ignores clicks that follow too closely on the previous one, which
    // prevents a double tap from sending two course requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SensoryTrainFreeOldActivity target = this.target;
    // A second unbind call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlay = null;
    target.tvVideoName = null;
    target.tvPropTips = null;
    target.tvProp = null;
    target.tvTarget = null;
    target.tvStandard = null;

    // Removing the listener drops the button's reference to the anonymous listener, which captures
    // the activity.
    buyClassView.setOnClickListener(null);
    buyClassView = null;
  }
}
