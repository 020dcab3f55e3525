/*
 * Connects a PaySelectCouponActivity to its layout. The constructor looks up the coupon list and
 * the confirm button under the given root view, stores them in the activity's fields, and sends
 * confirm taps to onViewClicked. unbind undoes all of this and may run only once.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class PaySelectCouponActivity_ViewBinding implements Unbinder {
  private PaySelectCouponActivity target;

  /**
   * Kept so unbind can still detach the click listener after the activity's own field has been
   * cleared.
   */
  private View tvConfirmView;

  public PaySelectCouponActivity_ViewBinding(PaySelectCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaySelectCouponActivity_ViewBinding(final PaySelectCouponActivity target, View source) {
    this.target = target;

    View view;
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaySelectCouponActivity target = this.target;
    // A second unbind finds target already null and fails fast instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCoupon = null;
    target.tvConfirm = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
