/*
 * Binds two views of a SpecialEvaluationPop, the share layout and the cancel text, so that clicks
 * on both reach the popup's single onClick(View), which tells them apart by the view passed in.
 * unbind reverses the binding once and throws if called again.
 */
package com.selmevan.study.widget.pop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class SpecialEvaluationPop_ViewBinding implements Unbinder {
  private SpecialEvaluationPop target;

  private View shareView;

  private View cancelView;

  public SpecialEvaluationPop_ViewBinding(final SpecialEvaluationPop target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, naming the method in its message, so a
    // layout change fails at bind time rather than on the first click.
    view = Utils.findRequiredView(source, R.id.layout_share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cancel text shares the same debounce flag as the share layout, so a tap on one right
    // after the other is dropped.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SpecialEvaluationPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    shareView.setOnClickListener(null);
    shareView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
