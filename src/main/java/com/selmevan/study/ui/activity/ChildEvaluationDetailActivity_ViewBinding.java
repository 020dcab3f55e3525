/*
 * Connects the tv_start view of a ChildEvaluationDetailActivity to its OnClick method and later
 * disconnects it. The constructor finds the view under the given root, stores it in view7f090783
 * and gives it a debouncing click listener. unbind clears the target and the listener; a second
 * unbind throws IllegalStateException.
 */
package com.selmevan.study.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class ChildEvaluationDetailActivity_ViewBinding implements Unbinder {
  private ChildEvaluationDetailActivity target;

  private View view7f090783;

  public ChildEvaluationDetailActivity_ViewBinding(ChildEvaluationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChildEvaluationDetailActivity_ViewBinding(final ChildEvaluationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when tv_start is missing from the root, and the description string
    // names the method that needed the view in that error.
    view = Utils.findRequiredView(source, R.id.tv_start, "method 'OnClick'");
    view7f090783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // OnClick then receives the tv_start view and takes its only branch.
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090783.setOnClickListener(null);
    view7f090783 = null;
  }
}
