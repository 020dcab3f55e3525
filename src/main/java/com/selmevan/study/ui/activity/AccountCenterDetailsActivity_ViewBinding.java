/*
 * Connects AccountCenterDetailsActivity's annotated fields to the views in its layout and routes
 * taps on the earn-record image to onViewClicked. Each view is looked up by id under a root view
 * and cast to the field's type. unbind reverses all of this, nulling every field and removing the
 * click listener, so the activity stops referencing its views. Calling unbind a second time
 * throws.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.widget.AutoHeightViewPager;
import com.selmevan.study.widget.ProgressView;

public class AccountCenterDetailsActivity_ViewBinding implements Unbinder {
  private AccountCenterDetailsActivity target;

  private View rivEarnRecordView;

  /**
   * Uses the window's decor view as the lookup root, so every id in the activity's layout is
   * reachable.
   */
  public AccountCenterDetailsActivity_ViewBinding(AccountCenterDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountCenterDetailsActivity_ViewBinding(final AccountCenterDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The "Required" lookups throw if the id is missing or the view has the wrong type; the quoted
    // text names the field in that error.
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This view is kept in rivEarnRecordView so unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.riv_earn_record, "field 'rivEarnRecord' and method 'onViewClicked'");
    target.rivEarnRecord = Utils.castView(view, R.id.riv_earn_record, "field 'rivEarnRecord'", ResizableImageView.class);
    rivEarnRecordView = view;
    // DebouncingOnClickListener drops extra taps that arrive before the first one is handled, so a
    // double tap opens the record screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'tvAccountBalance'", TextView.class);
    target.tvAccountToday = Utils.findRequiredViewAsType(source, R.id.tv_account_today, "field 'tvAccountToday'", TextView.class);
    target.tvAccountTotal = Utils.findRequiredViewAsType(source, R.id.tv_account_total, "field 'tvAccountTotal'", TextView.class);
    target.tvAccountFreeze = Utils.findRequiredViewAsType(source, R.id.tv_account_freeze, "field 'tvAccountFreeze'", TextView.class);
    target.tvAccountFreezeExp = Utils.findRequiredViewAsType(source, R.id.tv_account_freeze_exp, "field 'tvAccountFreezeExp'", TextView.class);
    target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    target.llAccountExp = Utils.findRequiredViewAsType(source, R.id.ll_account_exp, "field 'llAccountExp'", LinearLayout.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressView'", ProgressView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.tvInviteExperience = Utils.findRequiredViewAsType(source, R.id.tv_invite_experience, "field 'tvInviteExperience'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", AutoHeightViewPager.class);
  }

  @Override
  public void unbind() {
    AccountCenterDetailsActivity target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutMain = null;
    target.tvTitle = null;
    target.rivEarnRecord = null;
    target.tvAccountBalance = null;
    target.tvAccountToday = null;
    target.tvAccountTotal = null;
    target.tvAccountFreeze = null;
    target.tvAccountFreezeExp = null;
    target.llAccount = null;
    target.llAccountExp = null;
    target.progressView = null;
    target.tabLayout = null;
    target.tvInviteExperience = null;
    target.viewPager = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    rivEarnRecordView.setOnClickListener(null);
    rivEarnRecordView = null;
  }
}
