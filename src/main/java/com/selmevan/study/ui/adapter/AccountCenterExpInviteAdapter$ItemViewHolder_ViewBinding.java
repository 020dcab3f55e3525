/*
 * Finds the eight row views of AccountCenterExpInviteAdapter.ItemViewHolder by id under a row's
 * root view, stores them in the holder's fields, and clears those fields again on unbind. The
 * constructor must run before the holder touches any of these fields. Each binding instance may be
 * unbound only once.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

public class AccountCenterExpInviteAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that null also marks the binding as
   * already cleared.
   */
  private AccountCenterExpInviteAdapter.ItemViewHolder target;

  @UiThread
  public AccountCenterExpInviteAdapter$ItemViewHolder_ViewBinding(
      AccountCenterExpInviteAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if source lacks the id or the
    // view there is of another class. A layout missing any of these ids therefore fails while the
    // row is being created.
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
  @CallSuper
  public void unbind() {
    AccountCenterExpInviteAdapter.ItemViewHolder target = this.target;
    // A second unbind on the same binding finds target null and throws rather than doing nothing.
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
