/*
 * Connects the tvHead, rivHead and tvName fields of an AddressBookDetailsAdapter row holder to
 * their layout ids, and clears them on unbind.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

public class AddressBookDetailsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private AddressBookDetailsAdapter.ItemViewHolder target;

  /**
   * Each lookup throws if the id is missing from source or the view has another type, so the row
   * layout must contain all three views.
   */
  public AddressBookDetailsAdapter$ItemViewHolder_ViewBinding(
      AddressBookDetailsAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.rivHead = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'rivHead'", ResizableImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressBookDetailsAdapter.ItemViewHolder target = this.target;
    // Unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHead = null;
    target.rivHead = null;
    target.tvName = null;
  }
}
