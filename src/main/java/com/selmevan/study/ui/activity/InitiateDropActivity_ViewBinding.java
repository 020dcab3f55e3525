/*
 * Binds InitiateDropActivity's view fields to views found under a root view, and sends clicks from
 * three of those views to the activity's single onClick method. The one-argument constructor uses
 * the activity window's decor view as that root. The two-argument constructor looks up each
 * required view by id, casts it, stores it in the matching activity field, and keeps the three
 * clickable views here. unbind later nulls the fields and detaches those listeners, and a second
 * unbind call throws because target is already cleared.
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

public class InitiateDropActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound, held until unbind; null marks the bindings as already cleared.
   */
  private InitiateDropActivity target;

  /**
   * Holds the tv_determine_drop view so unbind can remove its click listener.
   */
  private View view7f0906be;

  /**
   * Holds the layout_drop_reason view, which has no activity field and is kept only for listener
   * removal.
   */
  private View view7f09033a;

  /**
   * Holds the tv_think view, likewise kept only so its listener can be removed.
   */
  private View view7f09079c;

  public InitiateDropActivity_ViewBinding(InitiateDropActivity target) {
    // The decor view is the window's top-level view, so every id in the activity's content layout
    // can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  public InitiateDropActivity_ViewBinding(final InitiateDropActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    target.tvTitleTip = Utils.findRequiredViewAsType(source, R.id.tv_title_tip, "field 'tvTitleTip'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvExpirationDateTip = Utils.findRequiredViewAsType(source, R.id.tv_expiration_date_tip, "field 'tvExpirationDateTip'", TextView.class);
    target.tvExpirationDate = Utils.findRequiredViewAsType(source, R.id.tv_expiration_date, "field 'tvExpirationDate'", TextView.class);
    target.tvDropPrice = Utils.findRequiredViewAsType(source, R.id.tv_drop_price, "field 'tvDropPrice'", TextView.class);
    target.tvDropReason = Utils.findRequiredViewAsType(source, R.id.tv_drop_reason, "field 'tvDropReason'", TextView.class);
    // This view is both a field and a click target, so it is looked up once, then cast for the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_determine_drop, "field 'tvDetermineDrop' and method 'onClick'");
    target.tvDetermineDrop = Utils.castView(view, R.id.tv_determine_drop, "field 'tvDetermineDrop'", TextView.class);
    view7f0906be = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutRecipient = Utils.findRequiredViewAsType(source, R.id.layout_recipient, "field 'layoutRecipient'", LinearLayout.class);
    target.tvRecipientName = Utils.findRequiredViewAsType(source, R.id.tv_recipient_name, "field 'tvRecipientName'", TextView.class);
    target.tvRecipientPhone = Utils.findRequiredViewAsType(source, R.id.tv_recipient_phone, "field 'tvRecipientPhone'", TextView.class);
    target.tvRecipientAddress = Utils.findRequiredViewAsType(source, R.id.tv_recipient_address, "field 'tvRecipientAddress'", TextView.class);
    target.tvRefundReasonTip = Utils.findRequiredViewAsType(source, R.id.tv_refund_reason_tip, "field 'tvRefundReasonTip'", TextView.class);
    target.ivCoverLogo = Utils.findRequiredViewAsType(source, R.id.iv_cover_logo, "field 'ivCoverLogo'", ImageView.class);
    target.tvRefundMoneyTip = Utils.findRequiredViewAsType(source, R.id.tv_refund_money_tip, "field 'tvRefundMoneyTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_drop_reason, "method 'onClick'");
    view7f09033a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_think, "method 'onClick'");
    view7f09079c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InitiateDropActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the view
    // fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the guard above.
    this.target = null;

    target.layoutMain = null;
    target.tvTitleTip = null;
    target.tvClassName = null;
    target.tvExpirationDateTip = null;
    target.tvExpirationDate = null;
    target.tvDropPrice = null;
    target.tvDropReason = null;
    target.tvDetermineDrop = null;
    target.layoutRecipient = null;
    target.tvRecipientName = null;
    target.tvRecipientPhone = null;
    target.tvRecipientAddress = null;
    target.tvRefundReasonTip = null;
    target.ivCoverLogo = null;
    target.tvRefundMoneyTip = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // activity reachable.
    view7f0906be.setOnClickListener(null);
    view7f0906be = null;
    view7f09033a.setOnClickListener(null);
    view7f09033a = null;
    view7f09079c.setOnClickListener(null);
    view7f09079c = null;
  }
}
