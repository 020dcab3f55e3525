/*
 * Fills the seven view fields of a CalendarDataAttentionAdapter cell holder from its inflated row,
 * and later clears them. The constructor looks up each id under the source view and casts it to
 * the field's type. unbind nulls the same fields so the holder stops referencing the row's views;
 * it belongs after construction and works once per binding.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class CalendarDataAttentionAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private CalendarDataAttentionAdapter.ItemViewHolder target;

  public CalendarDataAttentionAdapter$ItemViewHolder_ViewBinding(
      CalendarDataAttentionAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing from the row
    // layout or has another class, so layout ids and field types must match.
    target.ivLineLeft = Utils.findRequiredViewAsType(source, R.id.iv_lineLeft, "field 'ivLineLeft'", ImageView.class);
    target.ivLineRight = Utils.findRequiredViewAsType(source, R.id.iv_lineRight, "field 'ivLineRight'", ImageView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.mViewCheck = Utils.findRequiredView(source, R.id.view_check, "field 'mViewCheck'");
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CalendarDataAttentionAdapter.ItemViewHolder target = this.target;
    // target was cleared by the first call, so a second unbind throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLineLeft = null;
    target.ivLineRight = null;
    target.ivBg = null;
    target.tvDay = null;
    target.mViewCheck = null;
    target.tvData = null;
    target.llItem = null;
  }
}
