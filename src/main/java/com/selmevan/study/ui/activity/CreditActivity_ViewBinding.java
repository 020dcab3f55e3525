/*
 * Sets CreditActivity's four view fields and routes six clickable views to onViewClicked, matching
 * the activity's @BindView and @OnClick ids. tv_credit serves both as the tvCredit field and as a
 * click source. Each clickable view is kept in its own field so unbind can detach its listener.
 * unbind nulls the activity's view fields and these references, and throws if it is called twice.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selmevan.study.R;

public class CreditActivity_ViewBinding implements Unbinder {
  private CreditActivity target;

  private View viewTvCredit;

  private View viewLlCreditEarn;

  private View viewLlCreditDetail;

  private View viewLlCreditRecord;

  private View viewTvAll;

  private View viewIvRule;

  public CreditActivity_ViewBinding(CreditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreditActivity_ViewBinding(final CreditActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message if the id is not found under source.
    view = Utils.findRequiredView(source, R.id.tv_credit, "field 'tvCredit' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and fails with a message naming the field
    // otherwise.
    target.tvCredit = Utils.castView(view, R.id.tv_credit, "field 'tvCredit'", TextView.class);
    viewTvCredit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views have no click handler, so lookup and cast happen in one call and no
    // reference is kept here.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    // Same pattern as tv_credit: required lookup, a stored reference for unbind, and a debouncing
    // listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_credit_earn, "method 'onViewClicked'");
    viewLlCreditEarn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_credit_detail, "method 'onViewClicked'");
    viewLlCreditDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_credit_record, "method 'onViewClicked'");
    viewLlCreditRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onViewClicked'");
    viewTvAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rule, "method 'onViewClicked'");
    viewIvRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is needed because this.target is nulled before the activity's fields are
    // cleared through it.
    CreditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops it from holding views after unbind.
    target.tvCredit = null;
    target.refreshLayout = null;
    target.rvGoods = null;
    target.llDefault = null;

    // Each stored view loses its listener, which drops the captured activity, and the reference is
    // then cleared.
    viewTvCredit.setOnClickListener(null);
    viewTvCredit = null;
    viewLlCreditEarn.setOnClickListener(null);
    viewLlCreditEarn = null;
    viewLlCreditDetail.setOnClickListener(null);
    viewLlCreditDetail = null;
    viewLlCreditRecord.setOnClickListener(null);
    viewLlCreditRecord = null;
    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
    viewIvRule.setOnClickListener(null);
    viewIvRule = null;
  }
}
