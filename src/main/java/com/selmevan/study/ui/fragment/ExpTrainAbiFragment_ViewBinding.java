/*
 * Butter Knife binder for ExpTrainAbiFragment. The constructor looks up four views by id in the
 * source view and stores them in the fragment's fields. unbind clears those fields again.
 */
package com.selmevan.study.ui.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class ExpTrainAbiFragment_ViewBinding implements Unbinder {
  private ExpTrainAbiFragment target;

  public ExpTrainAbiFragment_ViewBinding(ExpTrainAbiFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // message names the field.
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", ConstraintLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.scrollViewCalendar = Utils.findRequiredViewAsType(source, R.id.scrollView_calendar, "field 'scrollViewCalendar'", NestedScrollView.class);
    target.rvLesson = Utils.findRequiredViewAsType(source, R.id.rv_lesson, "field 'rvLesson'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExpTrainAbiFragment target = this.target;
    // A second unbind throws, because the first one sets target to null before clearing the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutMain = null;
    target.scrollView = null;
    target.scrollViewCalendar = null;
    target.rvLesson = null;
  }
}
