/*
 * Binds GuidePop's content and confirm TextViews and routes confirm taps to GuidePop.onClick;
 * unbind clears both fields and the listener.
 */
package com.selmevan.study.widget.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class GuidePop_ViewBinding implements Unbinder {
  private GuidePop target;

  private View viewConfirm;

  public GuidePop_ViewBinding(final GuidePop target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // One lookup serves both the tvConfirm field and its click handler, and castView fails if the
    // view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewConfirm = view;
    // The debounced listener forwards the view, so GuidePop.onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GuidePop target = this.target;
    // A second unbind throws, because target became null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvConfirm = null;

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
