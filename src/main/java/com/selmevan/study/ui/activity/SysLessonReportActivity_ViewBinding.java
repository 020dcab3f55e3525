/*
 * Finds tv_start in a SysLessonReportActivity, stores it as tvStart and routes its clicks to the
 * activity's onClick, then reverses both in unbind. The lookup throws if the id is missing or the
 * view is not a TextView. unbind may be called only once. It nulls tvStart, then detaches the
 * listener through viewTvStart, which outlives the field.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class SysLessonReportActivity_ViewBinding implements Unbinder {
  private SysLessonReportActivity target;

  private View viewTvStart;

  public SysLessonReportActivity_ViewBinding(SysLessonReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SysLessonReportActivity_ViewBinding(final SysLessonReportActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onClick'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    viewTvStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SysLessonReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStart = null;

    viewTvStart.setOnClickListener(null);
    viewTvStart = null;
  }
}
