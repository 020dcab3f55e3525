/*
 * Connects AgentBankAccountPop's annotated fields and click handler to views inside the popup
 * layout, and undoes that on unbind. The constructor looks up each required view and fails if one
 * is absent or of the wrong type. It routes clicks on tv_confirm through a debouncing listener to
 * target.onClick. view2131297936 keeps that view so unbind can detach the listener.
 */
package com.selmevan.study.widget.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class AgentBankAccountPop_ViewBinding implements Unbinder {
  private AgentBankAccountPop target;

  private View view2131297936;

  public AgentBankAccountPop_ViewBinding(final AgentBankAccountPop target, View source) {
    this.target = target;

    View view;
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    view2131297936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AgentBankAccountPop target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBank = null;
    target.tvCardNumber = null;
    target.tvName = null;

    view2131297936.setOnClickListener(null);
    view2131297936 = null;
  }
}
