/*
 * Connects PublicPop's confirm view to its onClick. No fields are bound, so unbind only removes
 * that one listener.
 */
package com.selmevan.study.widget.pop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class PublicPop_ViewBinding implements Unbinder {
  private PublicPop target;

  private View viewConfirm;

  public PublicPop_ViewBinding(final PublicPop target, View source) {
    this.target = target;

    View view;
    // Throws if tv_confirm is missing from the inflated layout, which would stop the PublicPop
    // constructor.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublicPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // No target fields need clearing. After the guard, unbind only detaches the listener, and a
    // second call throws.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
