/*
 * Binds the report screen's record list RecyclerView from a view tree and clears it again on
 * unbind. The one-argument constructor uses the window's decor view as the source. unbind may run
 * only once: it nulls the target and throws on any later call.
 */
package com.selmevan.study.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class SensoryReportActivity_ViewBinding implements Unbinder {
  private SensoryReportActivity target;

  public SensoryReportActivity_ViewBinding(SensoryReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SensoryReportActivity_ViewBinding(SensoryReportActivity target, View source) {
    this.target = target;

    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SensoryReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecord = null;
  }
}
