/*
 * Connects a CashDistributionPop to the views of its inflated layout. The constructor assigns each
 * widget field and routes confirm clicks to onClick, and unbind reverses all of it.
 */
package com.selmevan.study.widget.pop;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class CashDistributionPop_ViewBinding implements Unbinder {
  private CashDistributionPop target;

  private View tvConfirmView;

  public CashDistributionPop_ViewBinding(CashDistributionPop target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found in source. The quoted text names the field
    // and method that needed the view.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // The debouncing listener drops a second click that arrives before the first click's reset has
    // run on the main thread, so a double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", EditText.class);
    target.etPersonName = Utils.findRequiredViewAsType(source, R.id.et_person_name, "field 'etPersonName'", EditText.class);
    target.etBankNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_number, "field 'etBankNumber'", EditText.class);
    target.etBankAddress = Utils.findRequiredViewAsType(source, R.id.et_bank_address, "field 'etBankAddress'", EditText.class);
    target.etCashMoney = Utils.findRequiredViewAsType(source, R.id.et_cash_money, "field 'etCashMoney'", EditText.class);
  }

  @Override
  public void unbind() {
    CashDistributionPop target = this.target;
    // A second unbind throws instead of passing silently, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;
    target.etBankName = null;
    target.etPersonName = null;
    target.etBankNumber = null;
    target.etBankAddress = null;
    target.etCashMoney = null;

    // Removing the listener releases the anonymous listener's reference to target, and then the
    // view reference itself is dropped.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
