/*
 * Attaches the views of a detailed goods row to the fields of a
 * CreditGoodsAdapter.DetailViewHolder and detaches them again. The constructor resolves six ids
 * inside the row view, and unbind nulls the same six fields. The holder's constructor calls
 * ButterKnife.bind, which locates this class by its name.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class CreditGoodsAdapter$DetailViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which marks this binding as spent.
   */
  private CreditGoodsAdapter.DetailViewHolder target;

  public CreditGoodsAdapter$DetailViewHolder_ViewBinding(CreditGoodsAdapter.DetailViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup fail, and the message names the
    // holder field.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.ivHot = Utils.findRequiredViewAsType(source, R.id.iv_hot, "field 'ivHot'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tvCredit'", TextView.class);
    target.tvExchangeNum = Utils.findRequiredViewAsType(source, R.id.tv_exchange_num, "field 'tvExchangeNum'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  /**
   * Can be called once only; a second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    CreditGoodsAdapter.DetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.ivHot = null;
    target.tvTitle = null;
    target.tvCredit = null;
    target.tvExchangeNum = null;
    target.llItem = null;
  }
}
