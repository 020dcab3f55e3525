/*
 * Binds three TextViews of an EvaluationResultsActivity and sends taps on both tv_next and iv_back
 * to its single OnClick method, which tells them apart by view id. A missing required view, or one
 * of the wrong type, throws during binding. unbind clears the fields and both listeners, and a
 * second call throws.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class EvaluationResultsActivity_ViewBinding implements Unbinder {
  private EvaluationResultsActivity target;

  /**
   * Both clickable views are held so unbind can remove their listeners.
   */
  private View tvNextView;

  /**
   * iv_back has no field on the activity, so this is the only reference kept to it.
   */
  private View ivBackView;

  public EvaluationResultsActivity_ViewBinding(EvaluationResultsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluationResultsActivity_ViewBinding(final EvaluationResultsActivity target, View source) {
    this.target = target;

    View view;
    target.tvReportTips = Utils.findRequiredViewAsType(source, R.id.tv_report_tips, "field 'tvReportTips'", TextView.class);
    target.tvReportTipsParent = Utils.findRequiredViewAsType(source, R.id.tv_report_tips_parent, "field 'tvReportTipsParent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'OnClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // iv_back is only looked up for its click handler and is never cast or stored on the target.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluationResultsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before releasing views makes any further unbind call fail fast.
    this.target = null;

    target.tvReportTips = null;
    target.tvReportTipsParent = null;
    target.tvNext = null;

    // Listeners are removed so the detached views no longer call into the activity.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
