/*
 * Connects the five view fields of an address row holder (selection mark, name, phone, address and
 * edit button) to views in the row. On unbind it clears them, so the holder no longer keeps the
 * views.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class SelectAddressAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SelectAddressAdapter.ItemViewHolder target;

  public SelectAddressAdapter$ItemViewHolder_ViewBinding(SelectAddressAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each id must be present in the row with the field's view type; otherwise the lookup throws
    // an exception that names the field.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectAddressAdapter.ItemViewHolder target = this.target;
    // A second unbind throws because the reference was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvEdit = null;
  }
}
