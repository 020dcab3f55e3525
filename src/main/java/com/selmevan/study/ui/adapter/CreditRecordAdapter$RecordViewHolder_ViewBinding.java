/*
 * Attaches the views of a credit-record row to the fields of a
 * CreditRecordAdapter.RecordViewHolder and detaches them again. The constructor looks up six ids
 * in the row view, and unbind nulls the same six fields. The holder's constructor calls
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

public class CreditRecordAdapter$RecordViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; nulled by unbind to block a second call.
   */
  private CreditRecordAdapter.RecordViewHolder target;

  public CreditRecordAdapter$RecordViewHolder_ViewBinding(CreditRecordAdapter.RecordViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to be present in source with the stated class; otherwise it
    // fails, naming the field.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleSub = Utils.findRequiredViewAsType(source, R.id.tv_title_sub, "field 'tvTitleSub'", TextView.class);
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tvCredit'", TextView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  /**
   * Throws IllegalStateException if bindings were already cleared; otherwise it drops the target
   * first, then every view reference.
   */
  @Override
  public void unbind() {
    CreditRecordAdapter.RecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvTitleSub = null;
    target.tvCredit = null;
    target.tvCheck = null;
    target.llItem = null;
  }
}
