/*
 * Binds a CashRetailPop's widget fields to views in the given layout and sends confirm clicks to
 * its onClick. unbind clears the fields and the listener.
 */
package com.selmevan.study.widget.pop;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class CashRetailPop_ViewBinding implements Unbinder {
  private CashRetailPop target;

  private View tvConfirmView;

  public CashRetailPop_ViewBinding(CashRetailPop target, View source) {
    this.target = target;

    View view;
    // Throws when tv_confirm is missing, so a layout without it fails at bind time rather than on
    // first use.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // Debounced, so a fast double tap on confirm reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etAlipayAccount = Utils.findRequiredViewAsType(source, R.id.et_alipay_account, "field 'etAlipayAccount'", EditText.class);
    target.etAlipayName = Utils.findRequiredViewAsType(source, R.id.et_alipay_name, "field 'etAlipayName'", EditText.class);
    target.etCashMoney = Utils.findRequiredViewAsType(source, R.id.et_cash_money, "field 'etCashMoney'", EditText.class);
  }

  @Override
  public void unbind() {
    CashRetailPop target = this.target;
    // Guards against a repeat call; the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;
    target.etAlipayAccount = null;
    target.etAlipayName = null;
    target.etCashMoney = null;

    // The confirm view is the only one given a listener, so it is the only one unhooked.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
