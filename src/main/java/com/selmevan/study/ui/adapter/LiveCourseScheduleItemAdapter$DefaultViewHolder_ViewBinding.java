/*
 * Looks up the placeholder icon and message views in a placeholder row and assigns them to
 * LiveCourseScheduleItemAdapter.DefaultViewHolder, which the adapter fills when its list is empty.
 * unbind drops the holder reference first and then both fields; once they are cleared, a further
 * unbind throws IllegalStateException.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class LiveCourseScheduleItemAdapter$DefaultViewHolder_ViewBinding implements Unbinder {
  private LiveCourseScheduleItemAdapter.DefaultViewHolder target;

  public LiveCourseScheduleItemAdapter$DefaultViewHolder_ViewBinding(
      LiveCourseScheduleItemAdapter.DefaultViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveCourseScheduleItemAdapter.DefaultViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTips = null;
  }
}
