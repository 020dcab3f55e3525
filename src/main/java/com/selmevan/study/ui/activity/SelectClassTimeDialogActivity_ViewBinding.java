/*
 * Attaches a debounced click listener to the space_up view that calls the activity's
 * onViewClicked, and detaches it in unbind. No activity fields are set, so the view is held only
 * in viewSpaceUp for unbind to reach.
 */
package com.selmevan.study.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class SelectClassTimeDialogActivity_ViewBinding implements Unbinder {
  private SelectClassTimeDialogActivity target;

  private View viewSpaceUp;

  public SelectClassTimeDialogActivity_ViewBinding(SelectClassTimeDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectClassTimeDialogActivity_ViewBinding(final SelectClassTimeDialogActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.space_up, "method 'onViewClicked'");
    viewSpaceUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // With no fields to null, target is only checked and cleared here; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewSpaceUp.setOnClickListener(null);
    viewSpaceUp = null;
  }
}
