/*
 * Wires three views inside a ChildEvaluationReportSharePop's layout, the two WeChat share icons
 * and the pay text, so that a click on any of them calls the popup's single onClick(View), which
 * must tell them apart by the view it receives. The constructor does the binding, and unbind
 * undoes it exactly once.
 */
package com.selmevan.study.widget.pop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class ChildEvaluationReportSharePop_ViewBinding implements Unbinder {
  private ChildEvaluationReportSharePop target;

  private View wechatView;

  private View wechatMomentsView;

  private View payView;

  public ChildEvaluationReportSharePop_ViewBinding(final ChildEvaluationReportSharePop target,
      View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView throws if the layout lacks this id, putting the method name
    // in its message, so a layout change fails when binding rather than on the first click.
    view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'onClick'");
    wechatView = view;
    // The debouncing listener drops any click that arrives before its posted re-enable has run,
    // and that flag is shared by every such listener, so two quick taps on different icons reach
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat_moments, "method 'onClick'");
    wechatMomentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChildEvaluationReportSharePop target = this.target;
    // A second unbind throws instead of passing silently; the target is cleared first, then each
    // view loses its listener so it no longer holds the popup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    wechatView.setOnClickListener(null);
    wechatView = null;
    wechatMomentsView.setOnClickListener(null);
    wechatMomentsView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
