/*
 * Binds CalendarDialogActivity's views from a root view. Its two fields are looked up and cast,
 * and five clickable views get debouncing listeners that each forward to onViewClicked, which
 * tells them apart by id. unbind reverses this by clearing the fields and listeners, and it may
 * run only once.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.selmevan.study.R;

public class CalendarDialogActivity_ViewBinding implements Unbinder {
  private CalendarDialogActivity target;

  private View spaceUp;

  private View spaceDown;

  private View tvCurWeek;

  private View ivPre;

  private View ivNext;

  public CalendarDialogActivity_ViewBinding(CalendarDialogActivity target) {
    // Binds against the window's decor view, so the layout must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public CalendarDialogActivity_ViewBinding(final CalendarDialogActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    view = Utils.findRequiredView(source, R.id.space_up, "method 'onViewClicked'");
    // Each clickable view is kept only so that unbind can detach its listener later.
    spaceUp = view;
    // The debouncing listener filters rapid repeat clicks before it forwards to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.space_down, "method 'onViewClicked'");
    spaceDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_curWeek, "method 'onViewClicked'");
    tvCurWeek = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pre, "method 'onViewClicked'");
    ivPre = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "method 'onViewClicked'");
    ivNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CalendarDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind hits the IllegalStateException above instead of
    // running twice.
    this.target = null;

    target.tvMonth = null;
    target.calendarView = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity.
    spaceUp.setOnClickListener(null);
    spaceUp = null;
    spaceDown.setOnClickListener(null);
    spaceDown = null;
    tvCurWeek.setOnClickListener(null);
    tvCurWeek = null;
    ivPre.setOnClickListener(null);
    ivPre = null;
    ivNext.setOnClickListener(null);
    ivNext = null;
  }
}
