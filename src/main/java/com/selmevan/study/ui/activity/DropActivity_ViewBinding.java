/*
 * Looks up the tab layout and the pager under a root view and assigns them to DropActivity. unbind
 * nulls both fields and throws if it is called again.
 */
package com.selmevan.study.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.selmevan.study.R;

public class DropActivity_ViewBinding implements Unbinder {
  private DropActivity target;

  /**
   * The decor view is the lookup root, so both views must exist in the content that was set before
   * binding.
   */
  public DropActivity_ViewBinding(DropActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DropActivity_ViewBinding(DropActivity target, View source) {
    this.target = target;

    target.layoutDrop = Utils.findRequiredViewAsType(source, R.id.layout_drop, "field 'layoutDrop'", TabLayout.class);
    target.vpDrop = Utils.findRequiredViewAsType(source, R.id.vp_drop, "field 'vpDrop'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DropActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutDrop = null;
    // No listeners were attached, so clearing the two fields is all that unbind has to release.
    target.vpDrop = null;
  }
}
