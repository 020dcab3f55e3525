/*
 * Binds CouponActivity's tab layout, pager, code field and exchange button click by resource id,
 * and releases them all on unbind.
 */
package com.selmevan.study.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.selmevan.study.R;
import com.selmevan.study.widget.NoEmojiEditText;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  private View viewTvExchange;

  public CouponActivity_ViewBinding(CouponActivity target) {
    // Looks views up under the activity window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type, so
    // the layout and the field types must agree.
    target.layoutCoupon = Utils.findRequiredViewAsType(source, R.id.layout_coupon, "field 'layoutCoupon'", TabLayout.class);
    target.vpCoupon = Utils.findRequiredViewAsType(source, R.id.vp_coupon, "field 'vpCoupon'", ViewPager.class);
    target.etExchangeCode = Utils.findRequiredViewAsType(source, R.id.et_exchange_code, "field 'etExchangeCode'", NoEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_exchange, "method 'onClick'");
    viewTvExchange = view;
    // The debouncing listener drops rapid repeated clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    // A second unbind throws, and the target is cleared first so that the binding keeps no
    // reference to the activity afterward.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutCoupon = null;
    target.vpCoupon = null;
    target.etExchangeCode = null;

    // Removing the listener stops the button from calling back into an unbound activity.
    viewTvExchange.setOnClickListener(null);
    viewTvExchange = null;
  }
}
