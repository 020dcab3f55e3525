/*
 * Connects a WithdrawalPop's fields to views in its inflated layout and routes clicks on the
 * submit button to its onClick; unbind reverses this. Each lookup is required, so a missing id or
 * a wrong view type fails during binding rather than later.
 */
package com.selmevan.study.widget.pop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;
import com.selmevan.study.widget.NoEmojiEditText;

public class WithdrawalPop_ViewBinding implements Unbinder {
  private WithdrawalPop target;

  /**
   * Holds the submit button so unbind can detach its listener.
   */
  private View view2131297574;

  public WithdrawalPop_ViewBinding(final WithdrawalPop target, View source) {
    this.target = target;

    View view;
    target.etAlipayAccount = Utils.findRequiredViewAsType(source, R.id.et_alipay_account, "field 'etAlipayAccount'", NoEmojiEditText.class);
    target.etAlipayName = Utils.findRequiredViewAsType(source, R.id.et_alipay_name, "field 'etAlipayName'", NoEmojiEditText.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", NoEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.riv_withdrawal, "method 'onClick'");
    view2131297574 = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one, which
    // limits repeated submissions from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalPop target = this.target;
    // A second unbind throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAlipayAccount = null;
    target.etAlipayName = null;
    target.etMoney = null;

    view2131297574.setOnClickListener(null);
    view2131297574 = null;
  }
}
