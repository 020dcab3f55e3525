/*
 * Binds the RecyclerView, empty-state layout and tv_evaluation TextView of an
 * EvaluationReportActivity, and sends taps on tv_evaluation to onViewClicked. Lookups throw if a
 * view is missing or of the wrong type. unbind releases the fields and the listener, and throws if
 * it is called again.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class EvaluationReportActivity_ViewBinding implements Unbinder {
  private EvaluationReportActivity target;

  /**
   * Held only so unbind can clear the click listener.
   */
  private View evaluationView;

  public EvaluationReportActivity_ViewBinding(EvaluationReportActivity target) {
    // Searches the activity's entire decor view.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluationReportActivity_ViewBinding(final EvaluationReportActivity target, View source) {
    this.target = target;

    View view;
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    target.layoutNoEvaluation = Utils.findRequiredViewAsType(source, R.id.layout_no_evaluation, "field 'layoutNoEvaluation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_evaluation, "field 'tvEvaluation' and method 'onViewClicked'");
    target.tvEvaluation = Utils.castView(view, R.id.tv_evaluation, "field 'tvEvaluation'", TextView.class);
    evaluationView = view;
    // Debounced clicks reach onViewClicked with the tapped view, which the activity checks by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluationReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first turns a repeated unbind into an IllegalStateException.
    this.target = null;

    target.rvRecord = null;
    target.layoutNoEvaluation = null;
    target.tvEvaluation = null;

    evaluationView.setOnClickListener(null);
    evaluationView = null;
  }
}
