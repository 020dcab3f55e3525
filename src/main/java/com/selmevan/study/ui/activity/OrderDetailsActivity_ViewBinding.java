/*
 * Binds the views of an OrderDetailsActivity layout to its fields and routes taps on the drop and
 * logistics buttons to its onClick. The constructor looks up every view once and also keeps the
 * two clickable views in its own fields. It does this because unbind must remove their listeners
 * after the activity's references have been cleared. unbind nulls every bound field and can run
 * only once.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  /**
   * Held apart from target.tvNeedDrop because unbind nulls that field before it removes the
   * listener.
   */
  private View tvNeedDropView;

  private View tvSeeLogisticsView;

  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // With no root given, views are searched in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, with the quoted field
    // name in the message.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'layoutAddress'", LinearLayout.class);
    target.tvParentName = Utils.findRequiredViewAsType(source, R.id.tv_parent_name, "field 'tvParentName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivCoverLogo = Utils.findRequiredViewAsType(source, R.id.iv_cover_logo, "field 'ivCoverLogo'", ImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.llExpirationDate = Utils.findRequiredViewAsType(source, R.id.ll_expiration_date, "field 'llExpirationDate'", LinearLayout.class);
    target.tvExpirationDate = Utils.findRequiredViewAsType(source, R.id.tv_expiration_date, "field 'tvExpirationDate'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvPayStyle = Utils.findRequiredViewAsType(source, R.id.tv_pay_style, "field 'tvPayStyle'", TextView.class);
    // Found as a plain View first, so the same reference can be cast for the field, kept for
    // unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_need_drop, "field 'tvNeedDrop' and method 'onClick'");
    target.tvNeedDrop = Utils.castView(view, R.id.tv_need_drop, "field 'tvNeedDrop'", TextView.class);
    tvNeedDropView = view;
    // DebouncingOnClickListener drops clicks that follow in quick succession and forwards the rest
    // through doClick to the shared onClick, which tells the two buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Follows the same find, cast, keep and listen steps as the drop button and shares its onClick
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_see_logistics, "field 'tvSeeLogistics' and method 'onClick'");
    target.tvSeeLogistics = Utils.castView(view, R.id.tv_see_logistics, "field 'tvSeeLogistics'", TextView.class);
    tvSeeLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.layoutHead = Utils.findRequiredViewAsType(source, R.id.layout_head, "field 'layoutHead'", LinearLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.layoutLive = Utils.findRequiredViewAsType(source, R.id.layout_live, "field 'layoutLive'", LinearLayout.class);
    target.tvClassStarTime = Utils.findRequiredViewAsType(source, R.id.tv_class_start_time, "field 'tvClassStarTime'", TextView.class);
    target.tvClassTimeFrame = Utils.findRequiredViewAsType(source, R.id.tv_class_time_frame, "field 'tvClassTimeFrame'", TextView.class);
    target.tvClassTeacher = Utils.findRequiredViewAsType(source, R.id.tv_class_teacher, "field 'tvClassTeacher'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // Fails on a second call, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.layoutAddress = null;
    target.tvParentName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.ivCoverLogo = null;
    target.tvClassName = null;
    target.llExpirationDate = null;
    target.tvExpirationDate = null;
    target.tvName = null;
    target.tvCouponPrice = null;
    target.tvTotalPrice = null;
    target.tvOrderNum = null;
    target.tvCreateTime = null;
    target.tvPayStyle = null;
    target.tvNeedDrop = null;
    target.tvSeeLogistics = null;
    target.layoutHead = null;
    target.layoutBottom = null;
    target.layoutLive = null;
    target.tvClassStarTime = null;
    target.tvClassTimeFrame = null;
    target.tvClassTeacher = null;

    // Listeners are removed through the saved views because the activity's own fields are already
    // null at this point.
    tvNeedDropView.setOnClickListener(null);
    tvNeedDropView = null;
    tvSeeLogisticsView.setOnClickListener(null);
    tvSeeLogisticsView = null;
  }
}
