/*
 * Binds DialogBLE's two buttons from a view tree and routes clicks on either one to onViewClicked.
 * That shared handler tells the buttons apart by view id. The found views are also kept in this
 * class's own fields, so unbind() can detach their click listeners after clearing the dialog's
 * fields.
 */
package com.selmevan.baselibrary.widget.dailog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.R;

public class DialogBLE_ViewBinding implements Unbinder {
  private DialogBLE target;

  /**
   * Held only so unbind() can remove the listener from the exact view it was set on.
   */
  private View tvConnectRetryView;
  private View tvBtnView;

  public DialogBLE_ViewBinding(DialogBLE target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogBLE_ViewBinding(final DialogBLE target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_connect_retry, "field 'tvConnectRetry' and method 'onViewClicked'");
    target.tvConnectRetry = Utils.castView(view, R.id.tv_connect_retry, "field 'tvConnectRetry'", TextView.class);
    tvConnectRetryView = view;
    // The debouncing listener drops clicks that arrive in quick succession before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DialogBLE target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConnectRetry = null;
    target.tvBtn = null;

    // Each listener refers to the target, so removing it here drops the view's last link to the
    // dialog from this binding.
    tvConnectRetryView.setOnClickListener(null);
    tvConnectRetryView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
