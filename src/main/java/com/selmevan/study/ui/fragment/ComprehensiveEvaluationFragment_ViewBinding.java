/*
 * Connects a ComprehensiveEvaluationFragment to its layout. The five report views are looked up by
 * id and stored in the fragment. The see-report and again buttons get debounced listeners that
 * both call onViewClicked, which tells them apart by id. unbind nulls the fields, removes both
 * listeners, and throws if run twice.
 */
package com.selmevan.study.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class ComprehensiveEvaluationFragment_ViewBinding implements Unbinder {
  private ComprehensiveEvaluationFragment target;

  /**
   * The two buttons are kept only here, since the fragment has no field for them, and unbind needs
   * them to remove the listeners.
   */
  private View viewTvSeeReport;

  private View viewTvAgain;

  public ComprehensiveEvaluationFragment_ViewBinding(final ComprehensiveEvaluationFragment target, View source) {
    this.target = target;

    View view;
    target.layoutReport = Utils.findRequiredViewAsType(source, R.id.layout_report, "field 'layoutReport'", LinearLayout.class);
    target.layoutNoReport = Utils.findRequiredViewAsType(source, R.id.layout_no_report, "field 'layoutNoReport'", LinearLayout.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvChildName = Utils.findRequiredViewAsType(source, R.id.tv_child_name, "field 'tvChildName'", TextView.class);
    target.tvEvaluationTime = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_time, "field 'tvEvaluationTime'", TextView.class);
    // This lookup checks only that the id exists, as the view is used just as a click source.
    view = Utils.findRequiredView(source, R.id.tv_see_report, "method 'onViewClicked'");
    viewTvSeeReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_again, "method 'onViewClicked'");
    viewTvAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ComprehensiveEvaluationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutReport = null;
    target.layoutNoReport = null;
    target.tvScore = null;
    target.tvChildName = null;
    target.tvEvaluationTime = null;

    // Removing the listeners stops a later tap from calling onViewClicked on a fragment whose
    // fields are now null.
    viewTvSeeReport.setOnClickListener(null);
    viewTvSeeReport = null;
    viewTvAgain.setOnClickListener(null);
    viewTvAgain = null;
  }
}
