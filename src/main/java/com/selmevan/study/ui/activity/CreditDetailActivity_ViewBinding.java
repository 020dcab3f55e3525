/*
 * Binds CreditDetailActivity's three required views by id with ButterKnife and clears them again
 * in unbind. It registers no click listeners, so unbind has only fields to reset.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selmevan.study.R;

public class CreditDetailActivity_ViewBinding implements Unbinder {
  private CreditDetailActivity target;

  public CreditDetailActivity_ViewBinding(CreditDetailActivity target) {
    // Searches the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CreditDetailActivity_ViewBinding(CreditDetailActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreditDetailActivity target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvDetail = null;
    target.llDefault = null;
  }
}
