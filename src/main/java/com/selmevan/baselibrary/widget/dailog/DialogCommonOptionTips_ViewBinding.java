/*
 * Finds the prompt's confirm and cancel buttons, message and title in a view tree and stores them
 * in the DialogCommonOptionTips fields, failing on any missing or mistyped view. unbind() nulls
 * all four and works only once.
 */
package com.selmevan.baselibrary.widget.dailog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.R;

public class DialogCommonOptionTips_ViewBinding implements Unbinder {
  private DialogCommonOptionTips target;

  public DialogCommonOptionTips_ViewBinding(DialogCommonOptionTips target) {
    // Uses the dialog window's decor view as the search root, which works only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public DialogCommonOptionTips_ViewBinding(DialogCommonOptionTips target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is not a TextView, so a layout missing
    // any of the four views fails at bind time.
    target.confirmBtnTv = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'confirmBtnTv'", TextView.class);
    target.cancelBtnTv = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'cancelBtnTv'", TextView.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.msg, "field 'tipTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DialogCommonOptionTips target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind() hit the exception above.
    this.target = null;

    target.confirmBtnTv = null;
    target.cancelBtnTv = null;
    target.tipTv = null;
    target.titleTv = null;
  }
}
