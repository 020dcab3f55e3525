/*
 * Binds rv_address to SelectAddressActivity's rvAddress field and forwards clicks on
 * layout_add_address to its onClick method, undoing both on unbind.
 */
package com.selmevan.study.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class SelectAddressActivity_ViewBinding implements Unbinder {
  private SelectAddressActivity target;

  private View layoutAddAddressView;

  public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectAddressActivity_ViewBinding(final SelectAddressActivity target, View source) {
    this.target = target;

    View view;
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    // This view has no field of its own; it is kept in layoutAddAddressView only so unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.layout_add_address, "method 'onClick'");
    layoutAddAddressView = view;
    // Debounced so a quick double tap does not open the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectAddressActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddress = null;

    layoutAddAddressView.setOnClickListener(null);
    layoutAddAddressView = null;
  }
}
