/*
 * Connects the schedule screen's tab strip and ViewPager fields to views in its layout, and clears
 * them again on unbind. The one-argument constructor searches the window's whole view tree. The
 * two-argument constructor searches only the given view.
 */
package com.selmevan.study.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LiveCourseScheduleActivity_ViewBinding implements Unbinder {
  private LiveCourseScheduleActivity target;

  @UiThread
  public LiveCourseScheduleActivity_ViewBinding(LiveCourseScheduleActivity target) {
    // The decor view is the root of the whole window, so both ids are looked up across the entire
    // screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveCourseScheduleActivity_ViewBinding(LiveCourseScheduleActivity target, View source) {
    this.target = target;

    // A required lookup fails with an exception if the id is missing or the view has another type,
    // so a layout change is caught at bind time.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.vpCourseSchedule = Utils.findRequiredViewAsType(source, R.id.vp_course_schedule, "field 'vpCourseSchedule'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCourseScheduleActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the screen's references to its views after unbinding.
    target.magicIndicator = null;
    target.vpCourseSchedule = null;
  }
}
