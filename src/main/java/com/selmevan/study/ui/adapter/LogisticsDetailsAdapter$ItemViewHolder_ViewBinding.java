/*
 * Binds the seven views of a LogisticsDetailsAdapter.ItemViewHolder by id when it is constructed,
 * and nulls them all in unbind. unbind can run once; after that target is null and a second call
 * throws IllegalStateException.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

public class LogisticsDetailsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also marks this binder as used.
   */
  private LogisticsDetailsAdapter.ItemViewHolder target;

  public LogisticsDetailsAdapter$ItemViewHolder_ViewBinding(
      LogisticsDetailsAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each view is required: a missing id or a view of the wrong class makes Utils throw an error
    // quoting the field name.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // viewLine is a plain View, so it is looked up without a type cast.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.rivNodeArrive = Utils.findRequiredViewAsType(source, R.id.riv_node_arrive, "field 'rivNodeArrive'", ResizableImageView.class);
    target.layoutCircle = Utils.findRequiredViewAsType(source, R.id.layout_circle, "field 'layoutCircle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LogisticsDetailsAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven fields set by the constructor are released here.
    target.tvDate = null;
    target.tvTime = null;
    target.tvRemark = null;
    target.tvAddress = null;
    target.viewLine = null;
    target.rivNodeArrive = null;
    target.layoutCircle = null;
  }
}
