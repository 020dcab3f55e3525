/*
 * Routes clicks on the tv_start and tv_experience views of a ChildEvaluationActivity to its
 * OnClick method. The constructor finds each view under a root view, keeps it in a field and gives
 * it a debouncing click listener. unbind later removes both listeners and drops every reference;
 * calling it a second time throws IllegalStateException.
 */
package com.selmevan.study.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class ChildEvaluationActivity_ViewBinding implements Unbinder {
  private ChildEvaluationActivity target;

  private View view7f090783;

  private View view7f0906d3;

  public ChildEvaluationActivity_ViewBinding(ChildEvaluationActivity target) {
    // The window's decor view is used as the root, so both lookups search the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChildEvaluationActivity_ViewBinding(final ChildEvaluationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_start, "method 'OnClick'");
    view7f090783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Both listeners call the same OnClick, so the target tells the two views apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_experience, "method 'OnClick'");
    view7f0906d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners stops the views from keeping the activity reachable once they no
    // longer belong to it.
    view7f090783.setOnClickListener(null);
    view7f090783 = null;
    view7f0906d3.setOnClickListener(null);
    view7f0906d3 = null;
  }
}
