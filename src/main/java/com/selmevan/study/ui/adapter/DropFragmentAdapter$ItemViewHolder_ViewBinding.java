/*
 * Resolves the eight views of a DropFragmentAdapter refund row into ItemViewHolder's fields. These
 * are the status, name and validity dates, three logistics actions, the NodeView progress bar and
 * the refund prompt. unbind nulls all of them. The adapter's bind dereferences these fields, so
 * once unbind has run the holder cannot be bound again.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;
import com.selmevan.study.widget.NodeView;

public class DropFragmentAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private DropFragmentAdapter.ItemViewHolder target;

  public DropFragmentAdapter$ItemViewHolder_ViewBinding(DropFragmentAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a view of a different class. The
    // quoted text names the field in that error.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvExpirationDate = Utils.findRequiredViewAsType(source, R.id.tv_expiration_date, "field 'tvExpirationDate'", TextView.class);
    target.tvSeeLogistics = Utils.findRequiredViewAsType(source, R.id.tv_see_logistics, "field 'tvSeeLogistics'", TextView.class);
    target.tvSeeSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_see_send_address, "field 'tvSeeSendAddress'", TextView.class);
    target.tvWriteLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.tv_write_logistics_number, "field 'tvWriteLogisticsNumber'", TextView.class);
    target.nvProgress = Utils.findRequiredViewAsType(source, R.id.nv_progress, "field 'nvProgress'", NodeView.class);
    target.tvRefundPrompt = Utils.findRequiredViewAsType(source, R.id.tv_refund_prompt, "field 'tvRefundPrompt'", TextView.class);
  }

  @Override
  public void unbind() {
    DropFragmentAdapter.ItemViewHolder target = this.target;
    // target is cleared before the fields, so a second call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.tvName = null;
    target.tvExpirationDate = null;
    target.tvSeeLogistics = null;
    target.tvSeeSendAddress = null;
    target.tvWriteLogisticsNumber = null;
    target.nvProgress = null;
    target.tvRefundPrompt = null;
  }
}
