/*
 * Attaches the container and day label of an unsigned-day cell to a
 * CreditSignAdapter.UnSignViewHolder and detaches them again. unbind nulls both fields and throws
 * if called a second time. The holder's constructor calls ButterKnife.bind, which locates this
 * class by its name.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class CreditSignAdapter$UnSignViewHolder_ViewBinding implements Unbinder {
  private CreditSignAdapter.UnSignViewHolder target;

  public CreditSignAdapter$UnSignViewHolder_ViewBinding(CreditSignAdapter.UnSignViewHolder target,
      View source) {
    this.target = target;

    // Both views are required; an absent id or a wrong class fails, with the field named in the
    // message.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
  }

  /**
   * Clears target before the views, so only the first call succeeds.
   */
  @Override
  public void unbind() {
    CreditSignAdapter.UnSignViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.tvData = null;
  }
}
