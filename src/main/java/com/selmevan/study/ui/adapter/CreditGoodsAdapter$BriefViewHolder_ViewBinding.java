/*
 * Attaches the views of a brief goods row to the fields of a CreditGoodsAdapter.BriefViewHolder
 * and detaches them again. The constructor finds each view by id inside the row's root view and
 * stores it in the matching holder field. unbind clears those fields and can be called only once.
 * The holder's constructor calls ButterKnife.bind, which locates this class by its name.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class CreditGoodsAdapter$BriefViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind so that a second unbind call is detected.
   */
  private CreditGoodsAdapter.BriefViewHolder target;

  public CreditGoodsAdapter$BriefViewHolder_ViewBinding(CreditGoodsAdapter.BriefViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view. If the layout lacks the view or
    // it has another type, it fails with an error that names the field.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.ivHot = Utils.findRequiredViewAsType(source, R.id.iv_hot, "field 'ivHot'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleSub = Utils.findRequiredViewAsType(source, R.id.tv_title_sub, "field 'tvTitleSub'", TextView.class);
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tvCredit'", TextView.class);
    target.tvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  /**
   * Copies the target to a local and clears the field before nulling the views, so a repeated call
   * throws instead of running twice.
   */
  @Override
  public void unbind() {
    CreditGoodsAdapter.BriefViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.ivHot = null;
    target.tvTitle = null;
    target.tvTitleSub = null;
    target.tvCredit = null;
    target.tvExchange = null;
    target.llItem = null;
  }
}
