/*
 * Finds each view of a credit-detail holder by id in the inflated row and assigns it to the
 * matching field. unbind releases the holder and all six view references.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class CreditDetailAdapter$DetailViewHolder_ViewBinding implements Unbinder {
  private CreditDetailAdapter.DetailViewHolder target;

  public CreditDetailAdapter$DetailViewHolder_ViewBinding(CreditDetailAdapter.DetailViewHolder target,
      View source) {
    this.target = target;

    // The required lookups fail here, while the holder is constructed, if the row layout lacks an
    // id or has a different view class under it. That keeps any missing view from showing up later
    // as a null during binding.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tvCredit'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreditDetailAdapter.DetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes a repeated unbind hit the check above, so the call throws
    // instead of silently clearing nothing.
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvData = null;
    target.tvCredit = null;
    target.tvContent = null;
    target.llItem = null;
  }
}
