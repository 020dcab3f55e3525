/*
 * Wires the views of an AccountCenterSysInviteAdapter row holder to their layout ids and releases
 * them again. The constructor stores the holder and fills its eight view fields from the given
 * root view, and unbind clears those fields and may run only once.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

public class AccountCenterSysInviteAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private AccountCenterSysInviteAdapter.ItemViewHolder target;

  /**
   * Each lookup goes through Utils.findRequiredViewAsType, which throws an exception naming the
   * field when the id is absent from source or the view has another type, so the row layout must
   * contain all eight ids.
   */
  public AccountCenterSysInviteAdapter$ItemViewHolder_ViewBinding(
      AccountCenterSysInviteAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ResizableImageView.class);
  }

  @Override
  public void unbind() {
    AccountCenterSysInviteAdapter.ItemViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.rvData = null;
    target.itemLayout = null;
    target.tvPhone = null;
    target.tvName = null;
    target.tvLabel = null;
    target.tvValue = null;
    target.ivIcon = null;
  }
}
