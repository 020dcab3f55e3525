/*
 * Binds the activity's two layout fields and wires three click targets to onClick through
 * ButterKnife. It keeps the clickable views so that unbind() can detach their listeners and clear
 * the fields.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class ComprehensiveEvaluationActivity_ViewBinding implements Unbinder {
  private ComprehensiveEvaluationActivity target;

  private View layoutRightView;
  private View parentEvaluationView;
  private View childEvaluationView;

  public ComprehensiveEvaluationActivity_ViewBinding(ComprehensiveEvaluationActivity target) {
    // Looks the views up in the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ComprehensiveEvaluationActivity_ViewBinding(final ComprehensiveEvaluationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onClick'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    layoutRightView = view;
    // ButterKnife's debouncing listener filters rapid clicks before onClick's own aspect check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.riv_parent_evaluation, "method 'onClick'");
    parentEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.riv_child_evaluation, "method 'onClick'");
    childEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ComprehensiveEvaluationActivity target = this.target;
    // A second unbind fails, because the target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRight = null;
    target.layoutMain = null;

    // Removing the listeners stops the views from calling into the unbound activity.
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
    parentEvaluationView.setOnClickListener(null);
    parentEvaluationView = null;
    childEvaluationView.setOnClickListener(null);
    childEvaluationView = null;
  }
}
