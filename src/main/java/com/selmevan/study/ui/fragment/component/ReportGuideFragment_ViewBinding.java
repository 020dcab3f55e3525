/*
 * Connects the report guide screen's views to fields on its fragment and routes its clicks to that
 * fragment, then undoes the connection. The constructor looks up the two layouts by id and stores
 * them on the target. It also attaches listeners to two image views that both call the target's
 * onViewClicked, so that one method tells them apart by view id. The two clicked views are kept
 * here so that unbind can detach their listeners. unbind clears everything and works only once.
 */
package com.selmevan.study.ui.fragment.component;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class ReportGuideFragment_ViewBinding implements Unbinder {
  private ReportGuideFragment target;

  private View viewLiveRecord;

  private View viewTrainReport;

  /**
   * Each lookup is required, so the call fails at once if the layout lacks any of these ids or a
   * view has the wrong type.
   */
  public ReportGuideFragment_ViewBinding(final ReportGuideFragment target, View source) {
    this.target = target;

    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_live_record, "method 'onViewClicked'");
    viewLiveRecord = view;
    // The debouncing listener drops clicks that arrive too soon after one already handled, so a
    // double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_train_report, "method 'onViewClicked'");
    viewTrainReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReportGuideFragment target = this.target;
    // A null target means unbind has already run, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutMain = null;
    target.layoutContent = null;

    viewLiveRecord.setOnClickListener(null);
    viewLiveRecord = null;
    viewTrainReport.setOnClickListener(null);
    viewTrainReport = null;
  }
}
