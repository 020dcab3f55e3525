/*
 * Binds CashAgentPop's confirm TextView and amount EditText to the popup layout and routes confirm
 * clicks through a debouncing listener to target.onClick; unbind reverses this once.
 */
package com.selmevan.study.widget.pop;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class CashAgentPop_ViewBinding implements Unbinder {
  private CashAgentPop target;

  private View view2131297936;

  public CashAgentPop_ViewBinding(final CashAgentPop target, View source) {
    this.target = target;

    View view;
    // tv_confirm is both a field and a click target, so it is found once and then cast with
    // castView, which throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131297936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etCashMoney = Utils.findRequiredViewAsType(source, R.id.et_cash_money, "field 'etCashMoney'", EditText.class);
  }

  @Override
  public void unbind() {
    CashAgentPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;
    target.etCashMoney = null;

    // view2131297936 is kept so this listener can be removed here.
    view2131297936.setOnClickListener(null);
    view2131297936 = null;
  }
}
