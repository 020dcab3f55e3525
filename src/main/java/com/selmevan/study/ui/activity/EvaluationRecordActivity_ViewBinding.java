/*
 * Binds three views of an EvaluationRecordActivity to its fields and forwards taps on the
 * tv_evaluation view to the activity's onClick. The constructor looks each view up under the given
 * source view and throws if one is missing or has the wrong type. unbind nulls those fields and
 * removes the listener, and can succeed only once.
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

public class EvaluationRecordActivity_ViewBinding implements Unbinder {
  private EvaluationRecordActivity target;

  /**
   * Holds the clicked view so unbind can detach its listener after the target's fields are
   * cleared.
   */
  private View evaluationView;

  public EvaluationRecordActivity_ViewBinding(EvaluationRecordActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluationRecordActivity_ViewBinding(final EvaluationRecordActivity target, View source) {
    this.target = target;

    View view;
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    target.layoutNoEvaluation = Utils.findRequiredViewAsType(source, R.id.layout_no_evaluation, "field 'layoutNoEvaluation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_evaluation, "field 'tvEvaluation' and method 'onClick'");
    target.tvEvaluation = Utils.castView(view, R.id.tv_evaluation, "field 'tvEvaluation'", TextView.class);
    evaluationView = view;
    // The debouncing listener filters rapid repeated clicks before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EvaluationRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above instead of touching
    // views that are already released.
    this.target = null;

    target.rvRecord = null;
    target.layoutNoEvaluation = null;
    target.tvEvaluation = null;

    evaluationView.setOnClickListener(null);
    evaluationView = null;
  }
}
