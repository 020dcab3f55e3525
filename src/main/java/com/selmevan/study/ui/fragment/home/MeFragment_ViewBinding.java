/*
 * Connects MeFragment to its inflated layout with ButterKnife: six display views go into the
 * fragment's fields, and ten clickable rows get debounced listeners. Every row calls
 * onViewClicked, which tells the rows apart by view id. The row views are kept only in this
 * object, not on the fragment, so that unbind can detach their listeners. Construction needs every
 * id present with the right class, and unbind may run once.
 */
package com.selmevan.study.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null value is what marks the bindings as cleared.
   */
  private MeFragment target;

  /**
   * There is one field per clickable row, held only so that unbind can remove that row's listener.
   */
  private View viewLayoutChildInfo;

  private View viewLayoutSetting;

  private View viewLayoutMessage;

  private View viewLayoutOrder;

  private View viewLayoutDrop;

  private View viewLayoutCoupon;

  private View viewLayoutCredit;

  private View viewLayoutDistribution;

  private View viewLayoutAccountCenter;

  private View viewLayoutAddress;

  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // is not the requested class. A layout change that drops or retypes one of these views
    // therefore fails at bind time.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvChildName = Utils.findRequiredViewAsType(source, R.id.tv_child_name, "field 'tvChildName'", TextView.class);
    target.tvChildInfo = Utils.findRequiredViewAsType(source, R.id.tv_child_info, "field 'tvChildInfo'", TextView.class);
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tvCredit'", TextView.class);
    target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'tvCouponCount'", TextView.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    // Rows are only clicked, never stored on the fragment, so they are found without a cast. The
    // description string appears only in the error raised for a missing id.
    view = Utils.findRequiredView(source, R.id.layout_child_info, "method 'onViewClicked'");
    viewLayoutChildInfo = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap does not open two screens. The view passed through carries the
    // id that onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_setting, "method 'onViewClicked'");
    viewLayoutSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_message, "method 'onViewClicked'");
    viewLayoutMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_order, "method 'onViewClicked'");
    viewLayoutOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_drop, "method 'onViewClicked'");
    viewLayoutDrop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_coupon, "method 'onViewClicked'");
    viewLayoutCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_credit, "method 'onViewClicked'");
    viewLayoutCredit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_distribution, "method 'onViewClicked'");
    viewLayoutDistribution = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_account_center, "method 'onViewClicked'");
    viewLayoutAccountCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_address, "method 'onViewClicked'");
    viewLayoutAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    // A second call throws, because target is cleared on the next line before any other work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields lose their references to the destroyed view tree. Any later access to
    // them finds null.
    target.ivHead = null;
    target.tvChildName = null;
    target.tvChildInfo = null;
    target.tvCredit = null;
    target.tvCouponCount = null;
    target.tvMessageCount = null;

    // Removing each listener breaks the link from the row back to the fragment. Then the stored
    // row is dropped as well.
    viewLayoutChildInfo.setOnClickListener(null);
    viewLayoutChildInfo = null;
    viewLayoutSetting.setOnClickListener(null);
    viewLayoutSetting = null;
    viewLayoutMessage.setOnClickListener(null);
    viewLayoutMessage = null;
    viewLayoutOrder.setOnClickListener(null);
    viewLayoutOrder = null;
    viewLayoutDrop.setOnClickListener(null);
    viewLayoutDrop = null;
    viewLayoutCoupon.setOnClickListener(null);
    viewLayoutCoupon = null;
    viewLayoutCredit.setOnClickListener(null);
    viewLayoutCredit = null;
    viewLayoutDistribution.setOnClickListener(null);
    viewLayoutDistribution = null;
    viewLayoutAccountCenter.setOnClickListener(null);
    viewLayoutAccountCenter = null;
    viewLayoutAddress.setOnClickListener(null);
    viewLayoutAddress = null;
  }
}
