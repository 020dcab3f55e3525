/*
 * Looks up the activity's eight view fields by id under a root view and wires the report entry and
 * the two start buttons to the activity's onClick. unbind reverses this exactly once by nulling
 * the fields and removing the listeners.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class SpecialEvaluationDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which makes a second unbind fail.
   */
  private SpecialEvaluationDetailsActivity target;

  /**
   * Kept so unbind can detach the click listeners from these three views.
   */
  private View layoutRightView;
  private View startEvaluationView;
  private View restartEvaluationView;

  public SpecialEvaluationDetailsActivity_ViewBinding(SpecialEvaluationDetailsActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SpecialEvaluationDetailsActivity_ViewBinding(
      final SpecialEvaluationDetailsActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the message names the field for
    // the error.
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onClick'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    // The debouncing listener lets quick repeated taps through only once, so a double tap does not
    // start the evaluation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener passes the tapped view, and onClick picks the action by its id.
        target.onClick(p0);
      }
    });
    target.layoutMemory = Utils.findRequiredViewAsType(source, R.id.layout_memory, "field 'layoutMemory'", LinearLayout.class);
    target.layoutAttention = Utils.findRequiredViewAsType(source, R.id.layout_attention, "field 'layoutAttention'", LinearLayout.class);
    target.layoutThinking = Utils.findRequiredViewAsType(source, R.id.layout_thinking, "field 'layoutThinking'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start_evaluation, "field 'tvStartEvaluation' and method 'onClick'");
    target.tvStartEvaluation = Utils.castView(view, R.id.tv_start_evaluation, "field 'tvStartEvaluation'", TextView.class);
    startEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_restart_evaluation, "field 'tvRestartEvaluation' and method 'onClick'");
    target.tvRestartEvaluation = Utils.castView(view, R.id.tv_restart_evaluation, "field 'tvRestartEvaluation'", TextView.class);
    restartEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    SpecialEvaluationDetailsActivity target = this.target;
    // A second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutMain = null;
    target.layoutRight = null;
    target.layoutMemory = null;
    target.layoutAttention = null;
    target.layoutThinking = null;
    target.tvStartEvaluation = null;
    target.tvRestartEvaluation = null;
    target.tvTips = null;

    // Removing the listeners drops the views' references back to the activity once it is unbound.
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
    startEvaluationView.setOnClickListener(null);
    startEvaluationView = null;
    restartEvaluationView.setOnClickListener(null);
    restartEvaluationView = null;
  }
}
