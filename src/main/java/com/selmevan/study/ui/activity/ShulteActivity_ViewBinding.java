/*
 * Sets the four view fields of a ShulteActivity (the tips text, the two recycler views and the
 * select layout) from ids under source, and nulls them in unbind. Nothing here handles clicks. A
 * missing id or a wrong view class throws from the Utils lookup. A second unbind throws
 * IllegalStateException because target is already cleared.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class ShulteActivity_ViewBinding implements Unbinder {
  private ShulteActivity target;

  public ShulteActivity_ViewBinding(ShulteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShulteActivity_ViewBinding(ShulteActivity target, View source) {
    this.target = target;

    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.rvSelect = Utils.findRequiredViewAsType(source, R.id.rv_select, "field 'rvSelect'", RecyclerView.class);
    target.rvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rvTab'", RecyclerView.class);
    target.layoutSelect = Utils.findRequiredViewAsType(source, R.id.layout_select, "field 'layoutSelect'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShulteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.rvSelect = null;
    target.rvTab = null;
    target.layoutSelect = null;
  }
}
