/*
 * Binds ShowPdfActivity's layoutPdf field to the view with id layout_pdf, and throws if that view
 * is missing or has another type. The one-argument constructor searches the activity window's
 * decor view. unbind clears the field and the target, and calling unbind a second time throws
 * IllegalStateException.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class ShowPdfActivity_ViewBinding implements Unbinder {
  private ShowPdfActivity target;

  public ShowPdfActivity_ViewBinding(ShowPdfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowPdfActivity_ViewBinding(ShowPdfActivity target, View source) {
    this.target = target;

    target.layoutPdf = Utils.findRequiredViewAsType(source, R.id.layout_pdf, "field 'layoutPdf'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShowPdfActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutPdf = null;
  }
}
