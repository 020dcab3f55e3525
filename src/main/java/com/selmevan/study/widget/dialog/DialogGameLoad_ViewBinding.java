/*
 * Fills and clears the image view field of a DialogGameLoad. The constructors look the view up by
 * id, and unbind releases it.
 */
package com.selmevan.study.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class DialogGameLoad_ViewBinding implements Unbinder {
  private DialogGameLoad target;

  public DialogGameLoad_ViewBinding(DialogGameLoad target) {
    // Uses the dialog window's decor view as the search root, so the dialog's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DialogGameLoad_ViewBinding(DialogGameLoad target, View source) {
    this.target = target;

    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
  }

  @Override
  public void unbind() {
    DialogGameLoad target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLoading = null;
  }
}
