/*
 * Wires a ChildEvaluationReportPayPop to its layout. It assigns the two icon fields and makes the
 * Alipay row, WeChat row and confirm button each send debounced clicks to the same onClick, which
 * tells them apart by view id. unbind undoes every assignment and listener.
 */
package com.selmevan.study.widget.pop;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class ChildEvaluationReportPayPop_ViewBinding implements Unbinder {
  private ChildEvaluationReportPayPop target;

  private View zhifubaoLayoutView;

  private View wechatLayoutView;

  private View confirmPayView;

  public ChildEvaluationReportPayPop_ViewBinding(final ChildEvaluationReportPayPop target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or is not an ImageView.
    target.ivZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'ivZhifubao'", ImageView.class);
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    // Only the rows take clicks, not the icons. These view references are kept so that unbind can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.layout_zhifubao, "method 'onClick'");
    zhifubaoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_wechat, "method 'onClick'");
    wechatLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_pay, "method 'onClick'");
    confirmPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChildEvaluationReportPayPop target = this.target;
    // A repeat call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivZhifubao = null;
    target.ivWechat = null;

    // Each of the three listeners is removed before its view reference is dropped, so no listener
    // still points at the popup.
    zhifubaoLayoutView.setOnClickListener(null);
    zhifubaoLayoutView = null;
    wechatLayoutView.setOnClickListener(null);
    wechatLayoutView = null;
    confirmPayView.setOnClickListener(null);
    confirmPayView = null;
  }
}
