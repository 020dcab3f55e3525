/*
 * Binds JingdongActivity.CustomPopup's code input and buy-direct text to views inside the popup,
 * and sends four clicks to the popup's onClick through debouncing listeners. unbind clears both
 * fields and all four listeners once; calling it again throws.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;
import com.selmevan.study.widget.NoEmojiEditText;

public class JingdongActivity$CustomPopup_ViewBinding implements Unbinder {
  private JingdongActivity.CustomPopup target;

  private View tvBuyDirectView;

  private View spaceTopView;

  private View ivCloseView;

  private View tvExchangeView;

  @UiThread
  public JingdongActivity$CustomPopup_ViewBinding(JingdongActivity.CustomPopup target) {
    // The popup is itself a View, so it serves as both the target and the search root.
    this(target, target);
  }

  @UiThread
  public JingdongActivity$CustomPopup_ViewBinding(final JingdongActivity.CustomPopup target, View source) {
    this.target = target;

    View view;
    target.etExchangeCode = Utils.findRequiredViewAsType(source, R.id.et_exchange_code, "field 'etExchangeCode'", NoEmojiEditText.class);
    // tv_buy_direct is both a field and a click source: it is found once, cast for the field, and
    // the same view is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_buy_direct, "field 'tvBuyDirect' and method 'onClick'");
    target.tvBuyDirect = Utils.castView(view, R.id.tv_buy_direct, "field 'tvBuyDirect'", TextView.class);
    tvBuyDirectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // space_top, iv_close and tv_exchange only get listeners, so onClick must tell them apart by
    // the view id.
    spaceTopView = Utils.findRequiredView(source, R.id.space_top, "method 'onClick'");
    spaceTopView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    ivCloseView = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    tvExchangeView = Utils.findRequiredView(source, R.id.tv_exchange, "method 'onClick'");
    tvExchangeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JingdongActivity.CustomPopup target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etExchangeCode = null;
    target.tvBuyDirect = null;

    tvBuyDirectView.setOnClickListener(null);
    tvBuyDirectView = null;
    spaceTopView.setOnClickListener(null);
    spaceTopView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvExchangeView.setOnClickListener(null);
    tvExchangeView = null;
  }
}
