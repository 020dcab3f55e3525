/*
 * Connects AccountWithdrawActivity's view fields to its layout and sends taps on the bind row and
 * the unlink text to onClick. Both listeners ignore repeated taps that arrive before the first is
 * handled. unbind nulls the fields, detaches both listeners, and throws if called twice.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class AccountWithdrawActivity_ViewBinding implements Unbinder {
  private AccountWithdrawActivity target;

  private View layoutBindView;
  private View tvUntieView;

  public AccountWithdrawActivity_ViewBinding(AccountWithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountWithdrawActivity_ViewBinding(final AccountWithdrawActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_bind, "field 'layoutBind' and method 'onClick'");
    target.layoutBind = Utils.castView(view, R.id.layout_bind, "field 'layoutBind'", LinearLayout.class);
    layoutBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutAccount = Utils.findRequiredViewAsType(source, R.id.layout_account, "field 'layoutAccount'", LinearLayout.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    // The unlink text has no field in the activity; only its click is bound, so the view is kept
    // here just for unbind.
    view = Utils.findRequiredView(source, R.id.tv_untie, "method 'onClick'");
    tvUntieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountWithdrawActivity target = this.target;
    // Clearing target first makes a repeated unbind fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBind = null;
    target.layoutAccount = null;
    target.tvAccount = null;

    layoutBindView.setOnClickListener(null);
    layoutBindView = null;
    tvUntieView.setOnClickListener(null);
    tvUntieView = null;
  }
}
