/*
 * ButterKnife binding for TrainCalendarFragment. The constructor finds layout_main, tv_date and
 * rv_date in the root view and stores them in the fragment's fields; unbind clears all three.
 */
package com.selmevan.study.ui.fragment.component;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class TrainCalendarFragment_ViewBinding implements Unbinder {
  private TrainCalendarFragment target;

  public TrainCalendarFragment_ViewBinding(TrainCalendarFragment target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing or has another type, naming the field in the
    // message.
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", ConstraintLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rvDate'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TrainCalendarFragment target = this.target;
    // Unbinding twice throws, because target is nulled on the first call; once layoutMain is null
    // again, initCalendar returns without touching views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutMain = null;
    target.tvDate = null;
    target.rvDate = null;
  }
}
