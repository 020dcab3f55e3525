/*
 * Binds CreditedAlreadyFragment's four view fields and its two date layouts to the given root
 * view, and undoes all of this in unbind. Each required lookup throws if the id is missing or the
 * view has the wrong type, and the message names the field or method that needed it. Both date
 * layouts get debouncing listeners that forward to the fragment's onClick, which then switches on
 * the view id.
 */
package com.selmevan.study.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class CreditedAlreadyFragment_ViewBinding implements Unbinder {
  private CreditedAlreadyFragment target;

  /**
   * Holds the end-date layout so that unbind can detach its listener.
   */
  private View view2131297084;

  /**
   * Holds the start-date layout so that unbind can detach its listener.
   */
  private View view2131297160;

  public CreditedAlreadyFragment_ViewBinding(final CreditedAlreadyFragment target, View source) {
    this.target = target;

    View view;
    target.rvBursaryRecord = Utils.findRequiredViewAsType(source, R.id.rv_bursary_record, "field 'rvBursaryRecord'", RecyclerView.class);
    target.layoutBursaryRecord = Utils.findRequiredViewAsType(source, R.id.layout_bursary_record, "field 'layoutBursaryRecord'", LinearLayout.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_start_date, "method 'onClick'");
    view2131297160 = view;
    // The debouncing listener drops quick repeat taps, so a double tap opens one picker instead of
    // two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_end_date, "method 'onClick'");
    view2131297084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreditedAlreadyFragment target = this.target;
    // A second unbind throws. The target is nulled first, so only the first call clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBursaryRecord = null;
    target.layoutBursaryRecord = null;
    target.tvStartDate = null;
    target.tvEndDate = null;

    // Clearing the listeners drops the layouts' references to the fragment through the anonymous
    // listeners.
    view2131297160.setOnClickListener(null);
    view2131297160 = null;
    view2131297084.setOnClickListener(null);
    view2131297084 = null;
  }
}
