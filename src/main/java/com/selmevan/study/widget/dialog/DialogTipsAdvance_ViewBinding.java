/*
 * Binds DialogTipsAdvance's button and image fields to views found in the dialog, and unbind nulls
 * them so the binding can be cleared only once.
 */
package com.selmevan.study.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class DialogTipsAdvance_ViewBinding implements Unbinder {
  private DialogTipsAdvance target;

  public DialogTipsAdvance_ViewBinding(DialogTipsAdvance target) {
    // Searches from the window's decor view, so the dialog's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public DialogTipsAdvance_ViewBinding(DialogTipsAdvance target, View source) {
    this.target = target;

    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    target.ivTips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'ivTips'", ImageView.class);
  }

  @Override
  public void unbind() {
    DialogTipsAdvance target = this.target;
    // Guards against clearing twice; the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnConfirm = null;
    target.ivTips = null;
  }
}
