/*
 * Binds the record list and empty text of EvaReportFragment and sends clicks on the more link to
 * onViewClicked. The link is not a field of the fragment, so it is held here in viewTvMore for
 * unbind. unbind clears the two fields, removes the listener, and throws if run a second time.
 */
package com.selmevan.study.ui.fragment.component;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class EvaReportFragment_ViewBinding implements Unbinder {
  private EvaReportFragment target;

  private View viewTvMore;

  public EvaReportFragment_ViewBinding(final EvaReportFragment target, View source) {
    this.target = target;

    View view;
    target.rvReport = Utils.findRequiredViewAsType(source, R.id.rv_report, "field 'rvReport'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    viewTvMore = view;
    // Debounced so that a quick double tap opens the record list only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EvaReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReport = null;
    target.tvEmpty = null;

    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
  }
}
