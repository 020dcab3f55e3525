/*
 * Looks up the three views CreditRecordActivity needs by id, stores them in its fields and clears
 * them again on unbind. A missing or wrongly typed view makes the constructor fail through
 * ButterKnife's required-view lookup.
 */
package com.selmevan.study.ui.activity;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selmevan.study.R;

public class CreditRecordActivity_ViewBinding implements Unbinder {
  private CreditRecordActivity target;

  public CreditRecordActivity_ViewBinding(CreditRecordActivity target) {
    // Without an explicit root the activity window's decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CreditRecordActivity_ViewBinding(CreditRecordActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    target.layoutDefault = Utils.findRequiredViewAsType(source, R.id.layout_default, "field 'layoutDefault'", CardView.class);
  }

  @Override
  public void unbind() {
    CreditRecordActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvRecord = null;
    target.layoutDefault = null;
  }
}
