/*
 * Looks up the record screen's refresh layout, record list and empty-text view by id and stores
 * them in the activity's fields; unbind clears them again. The one-argument constructor searches
 * the activity window's decor view, and the two-argument one searches any given root. Each lookup
 * is required, so a missing id or a view of another type throws while binding.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selmevan.study.R;

public class TrainReportRecordActivity_ViewBinding implements Unbinder {
  private TrainReportRecordActivity target;

  public TrainReportRecordActivity_ViewBinding(TrainReportRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrainReportRecordActivity_ViewBinding(TrainReportRecordActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    TrainReportRecordActivity target = this.target;
    // Since target is nulled on the first unbind, a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvRecord = null;
    target.tvEmpty = null;
  }
}
