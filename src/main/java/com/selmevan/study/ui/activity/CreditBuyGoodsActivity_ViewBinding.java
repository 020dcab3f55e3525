/*
 * Binds CreditBuyGoodsActivity's views with ButterKnife. The constructor looks up six required
 * fields and wires two click targets to onViewClicked, and unbind undoes all of it. A required
 * lookup throws if its id is missing, so the layout must contain every id used here.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class CreditBuyGoodsActivity_ViewBinding implements Unbinder {
  private CreditBuyGoodsActivity target;

  private View view7f0903e7;

  private View view7f0906ce;

  public CreditBuyGoodsActivity_ViewBinding(CreditBuyGoodsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CreditBuyGoodsActivity_ViewBinding(final CreditBuyGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.rvBanner = Utils.findRequiredViewAsType(source, R.id.rv_banner, "field 'rvBanner'", RecyclerView.class);
    target.tvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tvBanner'", TextView.class);
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tvCredit'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvExchangeNum = Utils.findRequiredViewAsType(source, R.id.tv_exchange_num, "field 'tvExchangeNum'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_type, "method 'onViewClicked'");
    // The view is kept in a field only so unbind can later remove its listener.
    view7f0903e7 = view;
    // DebouncingOnClickListener drops a tap that follows too closely after another debounced
    // click. Otherwise it forwards the view to onViewClicked, which tells the two sources apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exchange, "method 'onViewClicked'");
    view7f0906ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreditBuyGoodsActivity target = this.target;
    // target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBanner = null;
    target.tvBanner = null;
    target.tvCredit = null;
    target.tvContent = null;
    target.tvExchangeNum = null;
    target.tvType = null;

    view7f0903e7.setOnClickListener(null);
    view7f0903e7 = null;
    view7f0906ce.setOnClickListener(null);
    view7f0906ce = null;
  }
}
