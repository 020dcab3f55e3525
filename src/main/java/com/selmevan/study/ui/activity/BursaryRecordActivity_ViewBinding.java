/*
 * Binds BursaryRecordActivity's tab layout and view pager fields to R.id.layout_bursary and
 * R.id.vp_bursary. When no source view is given, it searches the window's decor view. Each lookup
 * fails if the view is missing or has another type.
 */
package com.selmevan.study.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.selmevan.study.R;

public class BursaryRecordActivity_ViewBinding implements Unbinder {
  private BursaryRecordActivity target;

  @UiThread
  public BursaryRecordActivity_ViewBinding(BursaryRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BursaryRecordActivity_ViewBinding(BursaryRecordActivity target, View source) {
    this.target = target;

    target.layoutBursary = Utils.findRequiredViewAsType(source, R.id.layout_bursary, "field 'layoutBursary'", TabLayout.class);
    target.vpBursary = Utils.findRequiredViewAsType(source, R.id.vp_bursary, "field 'vpBursary'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BursaryRecordActivity target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBursary = null;
    target.vpBursary = null;
  }
}
