/*
 * Looks up CalendarView's tip text, day list and content container by id in the given root and
 * assigns them to its fields. Each lookup throws if the id is missing or the view has another
 * type. unbind clears the three fields and throws IllegalStateException if called twice.
 */
package com.selmevan.study.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class CalendarView_ViewBinding implements Unbinder {
  private CalendarView target;

  public CalendarView_ViewBinding(CalendarView target) {
    this(target, target);
  }

  public CalendarView_ViewBinding(CalendarView target, View source) {
    this.target = target;

    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.rvCalendar = Utils.findRequiredViewAsType(source, R.id.rv_calendar, "field 'rvCalendar'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CalendarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.rvCalendar = null;
    target.llContent = null;
  }
}
