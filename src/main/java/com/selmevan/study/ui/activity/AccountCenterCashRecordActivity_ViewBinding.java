/*
 * Binds the three views AccountCenterCashRecordActivity declares with @BindView. Each one is
 * looked up by id under the given root and cast, and the binding throws if one is missing or of
 * another class. unbind nulls them again and throws if it is called a second time.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.selmevan.study.R;
import com.selmevan.study.widget.AutoHeightViewPager;

public class AccountCenterCashRecordActivity_ViewBinding implements Unbinder {
  private AccountCenterCashRecordActivity target;

  /**
   * Searches the window's decor view, so all three ids must be in the activity's content layout.
   */
  public AccountCenterCashRecordActivity_ViewBinding(AccountCenterCashRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountCenterCashRecordActivity_ViewBinding(AccountCenterCashRecordActivity target,
      View source) {
    this.target = target;

    target.tvAccountTotal = Utils.findRequiredViewAsType(source, R.id.tv_account_total, "field 'tvAccountTotal'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", AutoHeightViewPager.class);
  }

  @Override
  public void unbind() {
    AccountCenterCashRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccountTotal = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
