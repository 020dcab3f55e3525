/*
 * Wires the R.id.iv_crash_info and R.id.iv_crash_restart views to CrashActivity.onViewClicked, and
 * removes that wiring again in unbind. The one-argument constructor looks the views up under the
 * activity window's decor view. unbind may run only once per binding.
 */
package com.selmevan.study.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public final class CrashActivity_ViewBinding implements Unbinder {
  private CrashActivity target;

  private View viewIvCrashInfo;

  private View viewIvCrashRestart;

  public CrashActivity_ViewBinding(CrashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CrashActivity_ViewBinding(final CrashActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not under source, so a layout missing either view
    // fails here rather than on a later click.
    view = Utils.findRequiredView(source, R.id.iv_crash_info, "method 'onViewClicked'");
    viewIvCrashInfo = view;
    // The debouncing listener ignores a rapid second tap, so one quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_crash_restart, "method 'onViewClicked'");
    viewIvCrashRestart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target after this check makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners drops the anonymous classes that hold the activity.
    viewIvCrashInfo.setOnClickListener(null);
    viewIvCrashInfo = null;
    viewIvCrashRestart.setOnClickListener(null);
    viewIvCrashRestart = null;
  }
}
