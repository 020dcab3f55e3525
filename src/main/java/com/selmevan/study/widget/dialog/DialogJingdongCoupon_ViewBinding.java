/*
 * Binds the five view fields of DialogJingdongCoupon and sends taps on the close and use buttons
 * to its OnClick method, which tells them apart by view id. Both buttons get debounced listeners.
 * Their views are held in fields only so unbind can detach those listeners after nulling the view
 * fields.
 */
package com.selmevan.study.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

public class DialogJingdongCoupon_ViewBinding implements Unbinder {
  private DialogJingdongCoupon target;

  private View view7f0904e0;

  private View view7f090521;

  public DialogJingdongCoupon_ViewBinding(DialogJingdongCoupon target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogJingdongCoupon_ViewBinding(final DialogJingdongCoupon target, View source) {
    this.target = target;

    View view;
    target.rivCoupon = Utils.findRequiredViewAsType(source, R.id.riv_coupon, "field 'rivCoupon'", ResizableImageView.class);
    target.tvExchangeTips = Utils.findRequiredViewAsType(source, R.id.tv_exchange_tips, "field 'tvExchangeTips'", TextView.class);
    // viewGap is declared as a plain View, so no cast is needed.
    target.viewGap = Utils.findRequiredView(source, R.id.view_gap, "field 'viewGap'");
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.riv_close, "method 'OnClick'");
    view7f0904e0 = view;
    // Each listener passes the tapped view through, because OnClick switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The local variable is reused for the second button; the first button's reference is already
    // stored in its own field.
    view = Utils.findRequiredView(source, R.id.riv_use, "method 'OnClick'");
    view7f090521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogJingdongCoupon target = this.target;
    // Throws on a second call, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivCoupon = null;
    target.tvExchangeTips = null;
    target.viewGap = null;
    target.tvDiscount = null;
    target.tvCoupon = null;

    view7f0904e0.setOnClickListener(null);
    view7f0904e0 = null;
    view7f090521.setOnClickListener(null);
    view7f090521 = null;
  }
}
