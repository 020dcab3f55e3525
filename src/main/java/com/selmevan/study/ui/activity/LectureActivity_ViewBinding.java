/*
 * Assigns LectureActivity's six view fields by id: the cover image, three header TextViews, the
 * TabLayout and the ViewPager. unbind clears them again. No listeners are attached, so unbind only
 * has to null the fields.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.selmevan.study.R;

public class LectureActivity_ViewBinding implements Unbinder {
  private LectureActivity target;

  @UiThread
  public LectureActivity_ViewBinding(LectureActivity target) {
    // The decor view is the search root, so every bound id must exist somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LectureActivity_ViewBinding(LectureActivity target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in the error, if the id is missing or the
    // view is not of the requested class.
    target.ivTopCover = Utils.findRequiredViewAsType(source, R.id.iv_top_cover, "field 'ivTopCover'", ImageView.class);
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.tvTopClassCount = Utils.findRequiredViewAsType(source, R.id.tv_top_class_count, "field 'tvTopClassCount'", TextView.class);
    target.tvTopReadCount = Utils.findRequiredViewAsType(source, R.id.tv_top_read_count, "field 'tvTopReadCount'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LectureActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopCover = null;
    target.tvTopTitle = null;
    target.tvTopClassCount = null;
    target.tvTopReadCount = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
