/*
 * Connects SeeContractActivity's layoutPdf field to the R.id.layout_pdf view and clears that
 * reference again on unbind.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class SeeContractActivity_ViewBinding implements Unbinder {

  private SeeContractActivity target;

  public SeeContractActivity_ViewBinding(SeeContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SeeContractActivity_ViewBinding(SeeContractActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RelativeLayout, so the layout must contain it.
    target.layoutPdf = Utils.findRequiredViewAsType(source, R.id.layout_pdf, "field 'layoutPdf'",
        RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SeeContractActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutPdf = null;
  }
}
