/*
 * Connects ShulteReportActivity's fields to the views of its layout and wires the continue button
 * to onViewClicked; unbind undoes both. The constructor looks views up in the given root, so the
 * layout must already be set. unbind may run only once, and a second call throws
 * IllegalStateException.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;
import com.selmevan.study.widget.PercentCompareView;
import com.selmevan.study.widget.ShulteLineChartView;

public class ShulteReportActivity_ViewBinding implements Unbinder {
  private ShulteReportActivity target;

  private View tvContinueView;

  public ShulteReportActivity_ViewBinding(ShulteReportActivity target) {
    // Without an explicit root, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShulteReportActivity_ViewBinding(final ShulteReportActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if an id is missing or its view has another type, so the layout ids
    // and the field types must stay in step.
    target.tvCurCostTime = Utils.findRequiredViewAsType(source, R.id.tv_cur_cost_time, "field 'tvCurCostTime'", TextView.class);
    target.percentCostTime = Utils.findRequiredViewAsType(source, R.id.percent_cost_time, "field 'percentCostTime'", PercentCompareView.class);
    target.tvLastCostTime = Utils.findRequiredViewAsType(source, R.id.tv_last_cost_time, "field 'tvLastCostTime'", TextView.class);
    target.tvCurAccuracy = Utils.findRequiredViewAsType(source, R.id.tv_cur_accuracy, "field 'tvCurAccuracy'", TextView.class);
    target.percentAccuracy = Utils.findRequiredViewAsType(source, R.id.percent_accuracy, "field 'percentAccuracy'", PercentCompareView.class);
    target.tvLastAccuracy = Utils.findRequiredViewAsType(source, R.id.tv_last_accuracy, "field 'tvLastAccuracy'", TextView.class);
    target.rvScoreCard = Utils.findRequiredViewAsType(source, R.id.rv_score_card, "field 'rvScoreCard'", RecyclerView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", ShulteLineChartView.class);
    view = Utils.findRequiredView(source, R.id.tv_continue, "method 'onViewClicked'");
    tvContinueView = view;
    // The debouncing listener drops rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShulteReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.tvCurCostTime = null;
    target.percentCostTime = null;
    target.tvLastCostTime = null;
    target.tvCurAccuracy = null;
    target.percentAccuracy = null;
    target.tvLastAccuracy = null;
    target.rvScoreCard = null;
    target.lineChart = null;

    // Removing the listener drops the button's reference to the anonymous listener, which holds
    // the activity.
    tvContinueView.setOnClickListener(null);
    tvContinueView = null;
  }
}
