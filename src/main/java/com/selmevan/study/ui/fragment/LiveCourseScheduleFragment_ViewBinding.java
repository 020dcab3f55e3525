/*
 * ButterKnife binding that finds the required course schedule RecyclerView by id in the root view
 * and stores it on the fragment, throwing if the view is missing or of another type. unbind clears
 * that field and drops the target reference, so it may run only once.
 */
package com.selmevan.study.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class LiveCourseScheduleFragment_ViewBinding implements Unbinder {
  private LiveCourseScheduleFragment target;

  public LiveCourseScheduleFragment_ViewBinding(LiveCourseScheduleFragment target, View source) {
    this.target = target;

    target.rvCourseSchedule = Utils.findRequiredViewAsType(source, R.id.rv_course_schedule, "field 'rvCourseSchedule'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LiveCourseScheduleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.rvCourseSchedule = null;
  }
}
