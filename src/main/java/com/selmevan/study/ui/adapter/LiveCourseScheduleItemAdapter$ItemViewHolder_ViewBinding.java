/*
 * Connects the six views of a live-course schedule row to
 * LiveCourseScheduleItemAdapter.ItemViewHolder: two ResizableImageViews, three TextViews and a
 * FrameLayout, each found by id in the row and cast to that type. The constructor must run once
 * per holder before the adapter touches the fields. unbind then nulls the holder reference and
 * every field, and a repeated unbind throws IllegalStateException because target is already null.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

public class LiveCourseScheduleItemAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private LiveCourseScheduleItemAdapter.ItemViewHolder target;

  public LiveCourseScheduleItemAdapter$ItemViewHolder_ViewBinding(
      LiveCourseScheduleItemAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.timeLogoRiv = Utils.findRequiredViewAsType(source, R.id.riv_time_logo, "field 'timeLogoRiv'", ResizableImageView.class);
    target.scheduleTimeTv = Utils.findRequiredViewAsType(source, R.id.schedule_time_tv, "field 'scheduleTimeTv'", TextView.class);
    target.teacherNameTv = Utils.findRequiredViewAsType(source, R.id.teacher_name_tv, "field 'teacherNameTv'", TextView.class);
    target.scheduleGoTv = Utils.findRequiredViewAsType(source, R.id.schedule_go_tv, "field 'scheduleGoTv'", TextView.class);
    target.adjustCourseLayout = Utils.findRequiredViewAsType(source, R.id.adjust_course_layout, "field 'adjustCourseLayout'", FrameLayout.class);
    target.adjustCourseRiv = Utils.findRequiredViewAsType(source, R.id.adjust_course_riv, "field 'adjustCourseRiv'", ResizableImageView.class);
  }

  @Override
  public void unbind() {
    LiveCourseScheduleItemAdapter.ItemViewHolder target = this.target;
    // The null check relies on target being cleared on the next line; without that, a second
    // unbind would pass the check and run the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeLogoRiv = null;
    target.scheduleTimeTv = null;
    target.teacherNameTv = null;
    target.scheduleGoTv = null;
    target.adjustCourseLayout = null;
    target.adjustCourseRiv = null;
  }
}
