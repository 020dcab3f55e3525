/*
 * Assigns the ShulteFreeView under shulte_free_view to the activity's shulteFreeView field and
 * sets it back to null in unbind. The one-argument constructor searches the window's decor view. A
 * second unbind throws IllegalStateException since target is already null.
 */
package com.selmevan.study.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;
import com.selmevan.study.widget.ShulteFreeView;

public class ShulteHomeActivity_ViewBinding implements Unbinder {
  private ShulteHomeActivity target;

  public ShulteHomeActivity_ViewBinding(ShulteHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShulteHomeActivity_ViewBinding(ShulteHomeActivity target, View source) {
    this.target = target;

    target.shulteFreeView = Utils.findRequiredViewAsType(source, R.id.shulte_free_view, "field 'shulteFreeView'", ShulteFreeView.class);
  }

  @Override
  public void unbind() {
    ShulteHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shulteFreeView = null;
  }
}
