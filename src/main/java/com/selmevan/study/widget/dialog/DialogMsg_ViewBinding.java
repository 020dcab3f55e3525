/*
 * Binds the confirm button and message text of DialogMsg by id. unbind nulls both fields and may
 * be called only once, because it clears target.
 */
package com.selmevan.study.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class DialogMsg_ViewBinding implements Unbinder {
  private DialogMsg target;

  public DialogMsg_ViewBinding(DialogMsg target) {
    // Searches the dialog window's decor view, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DialogMsg_ViewBinding(DialogMsg target, View source) {
    this.target = target;

    target.exit = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'exit'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.msg, "field 'tip'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogMsg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exit = null;
    target.tip = null;
  }
}
