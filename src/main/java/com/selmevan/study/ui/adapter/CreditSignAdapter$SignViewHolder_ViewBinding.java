/*
 * Attaches the credit label and container of a signed-day cell to a
 * CreditSignAdapter.SignViewHolder and detaches them again. unbind works once and then throws. The
 * holder's constructor calls ButterKnife.bind, which locates this class by its name.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class CreditSignAdapter$SignViewHolder_ViewBinding implements Unbinder {
  private CreditSignAdapter.SignViewHolder target;

  public CreditSignAdapter$SignViewHolder_ViewBinding(CreditSignAdapter.SignViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in the signed-cell layout, or the lookup fails naming the field.
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tvCredit'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  /**
   * The local copy and the early null let a repeated unbind call be detected and rejected.
   */
  @Override
  public void unbind() {
    CreditSignAdapter.SignViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCredit = null;
    target.llItem = null;
  }
}
