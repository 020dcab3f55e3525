/*
 * Binds DialogSelectDirect's three annotated fields to views found in the dialog, and unbind nulls
 * them again so the binding can only be cleared once.
 */
package com.selmevan.study.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class DialogSelectDirect_ViewBinding implements Unbinder {
  private DialogSelectDirect target;

  public DialogSelectDirect_ViewBinding(DialogSelectDirect target) {
    // With only the dialog given, views are searched from its window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DialogSelectDirect_ViewBinding(DialogSelectDirect target, View source) {
    this.target = target;

    // ButterKnife's required lookup fails at once if the id is absent or the view is not a
    // TextView, instead of leaving the field null.
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'confirmBtn'", TextView.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'cancelBtn'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.msg, "field 'tip'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogSelectDirect target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmBtn = null;
    target.cancelBtn = null;
    target.tip = null;
  }
}
