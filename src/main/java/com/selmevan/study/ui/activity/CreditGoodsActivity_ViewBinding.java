/*
 * Binds refreshLayout, rvGoods and llDefault from the activity's view tree and sets them to null
 * on unbind.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selmevan.study.R;

public class CreditGoodsActivity_ViewBinding implements Unbinder {
  private CreditGoodsActivity target;

  public CreditGoodsActivity_ViewBinding(CreditGoodsActivity target) {
    // With only the activity given, its window decor view is the root searched for the three
    // views.
    this(target, target.getWindow().getDecorView());
  }

  public CreditGoodsActivity_ViewBinding(CreditGoodsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the requested type,
    // so the layout must contain all three.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreditGoodsActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvGoods = null;
    target.llDefault = null;
  }
}
