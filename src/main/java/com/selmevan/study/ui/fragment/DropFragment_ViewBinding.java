/*
 * Connects DropFragment's layoutMain and rvDrop to views in its inflated layout and clears them
 * again. A missing or wrongly typed view fails lookup with the field name in the message; unbind
 * nulls both fields and its target, so a second call throws IllegalStateException.
 */
package com.selmevan.study.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class DropFragment_ViewBinding implements Unbinder {
  private DropFragment target;

  @UiThread
  public DropFragment_ViewBinding(DropFragment target, View source) {
    this.target = target;

    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    target.rvDrop = Utils.findRequiredViewAsType(source, R.id.rv_drop, "field 'rvDrop'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DropFragment target = this.target;
    // Rejects a second unbind; target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutMain = null;
    target.rvDrop = null;
  }
}
