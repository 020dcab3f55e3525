/*
 * Binds CourseDetailsFragment's views for ButterKnife. The constructor looks up every annotated
 * view in the source view and assigns it to the matching field. A missing id or wrong type throws
 * with the field name in the message. The share layout and the pay button also get listeners that
 * forward clicks to the fragment's onClick. unbind reverses all of this and can run only once.
 */
package com.selmevan.study.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

public class CourseDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and serves as the already-unbound marker.
   */
  private CourseDetailsFragment target;

  /**
   * Holds the share layout so unbind can remove its click listener.
   */
  private View view7f090383;

  /**
   * Holds the pay button for the same reason.
   */
  private View view7f0906bf;

  public CourseDetailsFragment_ViewBinding(final CourseDetailsFragment target, View source) {
    this.target = target;

    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vpBanner'", ViewPager.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStartClass = Utils.findRequiredViewAsType(source, R.id.tv_start_class, "field 'tvStartClass'", TextView.class);
    target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
    target.tvPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_price_tip, "field 'tvPriceTip'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvApplyCount = Utils.findRequiredViewAsType(source, R.id.tv_apply_count, "field 'tvApplyCount'", TextView.class);
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
    target.rivGiftPackage = Utils.findRequiredViewAsType(source, R.id.riv_gift_package, "field 'rivGiftPackage'", ResizableImageView.class);
    target.tvOriginalPriceName = Utils.findRequiredViewAsType(source, R.id.tv_original_price_name, "field 'tvOriginalPriceName'", TextView.class);
    target.tvApplyCountName = Utils.findRequiredViewAsType(source, R.id.tv_apply_count_name, "field 'tvApplyCountName'", TextView.class);
    // Reused for both clickable views, so each is first fetched as a plain View and then cast.
    View view;
    view = Utils.findRequiredView(source, R.id.layout_share, "field 'layoutShare' and method 'onClick'");
    target.layoutShare = Utils.castView(view, R.id.layout_share, "field 'layoutShare'", LinearLayout.class);
    view7f090383 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick reaches the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_determine_pay, "field 'tvDeterminePay' and method 'onClick'");
    target.tvDeterminePay = Utils.castView(view, R.id.tv_determine_pay, "field 'tvDeterminePay'", TextView.class);
    view7f0906bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound after the click views, but no step depends on this order.
    target.llDescribe = Utils.findRequiredViewAsType(source, R.id.ll_describe, "field 'llDescribe'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseDetailsFragment target = this.target;
    // A second unbind throws IllegalStateException, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, so fragment code that runs after unbinding
    // must not touch them.
    target.layoutMain = null;
    target.vpBanner = null;
    target.tvName = null;
    target.tvStartClass = null;
    target.tvCurrentPrice = null;
    target.tvPriceTip = null;
    target.tvOriginalPrice = null;
    target.tvApplyCount = null;
    target.tvGift = null;
    target.rivGiftPackage = null;
    target.tvOriginalPriceName = null;
    target.tvApplyCountName = null;
    target.layoutShare = null;
    target.tvDeterminePay = null;
    target.llDescribe = null;

    // Removes the listeners so the views no longer reach the fragment through them, then drops the
    // held views.
    view7f090383.setOnClickListener(null);
    view7f090383 = null;
    view7f0906bf.setOnClickListener(null);
    view7f0906bf = null;
  }
}
