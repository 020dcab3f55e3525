/*
 * Butter Knife view binding for BalanceWithdrawalActivity. It fills the tab layout and pager
 * fields and routes clicks on riv_withdraw to the activity's onClick. The clicked view is kept so
 * unbind can detach its listener.
 */
package com.selmevan.study.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.selmevan.study.R;

public class BalanceWithdrawalActivity_ViewBinding implements Unbinder {
  private BalanceWithdrawalActivity target;

  private View view2131297573;

  public BalanceWithdrawalActivity_ViewBinding(BalanceWithdrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BalanceWithdrawalActivity_ViewBinding(final BalanceWithdrawalActivity target,
      View source) {
    this.target = target;

    View view;
    target.layoutBalance = Utils.findRequiredViewAsType(source, R.id.layout_balance, "field 'layoutBalance'", TabLayout.class);
    target.vpBalance = Utils.findRequiredViewAsType(source, R.id.vp_balance, "field 'vpBalance'", ViewPager.class);
    // riv_withdraw has no activity field; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.riv_withdraw, "method 'onClick'");
    view2131297573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BalanceWithdrawalActivity target = this.target;
    // unbind may run once; a repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBalance = null;
    target.vpBalance = null;

    // The listener is removed so the view no longer holds the captured activity.
    view2131297573.setOnClickListener(null);
    view2131297573 = null;
  }
}
