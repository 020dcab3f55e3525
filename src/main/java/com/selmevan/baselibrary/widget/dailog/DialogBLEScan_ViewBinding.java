/*
 * Looks up the confirm button and device list in a view tree and assigns them to a DialogBLEScan's
 * fields. unbind() later clears those fields.
 */
package com.selmevan.baselibrary.widget.dailog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.R;

public class DialogBLEScan_ViewBinding implements Unbinder {
  private DialogBLEScan target;

  public DialogBLEScan_ViewBinding(DialogBLEScan target) {
    // Without an explicit root, views are searched in the dialog window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DialogBLEScan_ViewBinding(DialogBLEScan target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in that message.
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogBLEScan target = this.target;
    // A second unbind() fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnConfirm = null;
    target.mRecyclerView = null;
  }
}
