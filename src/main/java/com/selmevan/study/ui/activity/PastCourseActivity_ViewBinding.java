/*
 * Finds the list and the empty-state layout of PastCourseActivity in the window and stores them in
 * its fields. unbind clears both fields and throws if it is called a second time.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class PastCourseActivity_ViewBinding implements Unbinder {
  private PastCourseActivity target;

  public PastCourseActivity_ViewBinding(PastCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PastCourseActivity_ViewBinding(PastCourseActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a different widget class throws during
    // binding rather than at first use.
    target.rvPastCourse = Utils.findRequiredViewAsType(source, R.id.rv_past_course, "field 'rvPastCourse'", RecyclerView.class);
    target.layoutNoPastCourse = Utils.findRequiredViewAsType(source, R.id.layout_no_past_course, "field 'layoutNoPastCourse'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PastCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPastCourse = null;
    target.layoutNoPastCourse = null;
  }
}
