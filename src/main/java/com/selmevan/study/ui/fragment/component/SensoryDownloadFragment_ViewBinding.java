/*
 * Connects the sensory download screen's three views to fields on its fragment and routes the exit
 * view's clicks to its onViewClicked. The constructor looks up each id and fails if one is missing
 * or has the wrong type. It keeps the exit view so that unbind can remove its listener, and unbind
 * clears all fields on the target. A second call to unbind throws IllegalStateException.
 */
package com.selmevan.study.ui.fragment.component;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class SensoryDownloadFragment_ViewBinding implements Unbinder {
  private SensoryDownloadFragment target;

  private View viewExit;

  public SensoryDownloadFragment_ViewBinding(final SensoryDownloadFragment target, View source) {
    this.target = target;

    target.tvReady = Utils.findRequiredViewAsType(source, R.id.tv_ready, "field 'tvReady'", TextView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onViewClicked'");
    viewExit = view;
    // Debouncing ignores a quick second tap, so exit() is not run twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SensoryDownloadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReady = null;
    target.pbProgress = null;
    target.tvProgress = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    viewExit.setOnClickListener(null);
    viewExit = null;
  }
}
