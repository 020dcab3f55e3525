/*
 * Connects an ExperienceTypePop to its inflated layout: the constructor looks up thirteen required
 * views and stores them in the target's fields. It also attaches click listeners to the share
 * layout, the top spacer and the confirm view, and all three forward the clicked view to
 * target.onClick. unbind undoes both steps, and it may run only once per binding.
 */
package com.selmevan.study.widget.pop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class ExperienceTypePop_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null first, and that null is how a second unbind
   * call is detected.
   */
  private ExperienceTypePop target;

  /**
   * Kept only so unbind can remove the click listener. For the spacer and confirm views this field
   * is the only reference, because the target has no field for them.
   */
  private View viewLayoutShare;

  private View viewTopSpace;

  private View viewConfirm;

  /**
   * Passes the target itself as the root to search, which only compiles if ExperienceTypePop is a
   * View.
   */
  public ExperienceTypePop_ViewBinding(ExperienceTypePop target) {
    this(target, target);
  }

  public ExperienceTypePop_ViewBinding(final ExperienceTypePop target, View source) {
    this.target = target;

    View view;
    // Each description string goes into the exception that is thrown when the id is missing or has
    // the wrong type, so one absent id stops the whole binding.
    target.rvCourseType = Utils.findRequiredViewAsType(source, R.id.rv_course_type, "field 'rvCourseType'", RecyclerView.class);
    target.llProp = Utils.findRequiredViewAsType(source, R.id.ll_prop, "field 'llProp'", LinearLayout.class);
    target.rvProp = Utils.findRequiredViewAsType(source, R.id.rv_prop, "field 'rvProp'", RecyclerView.class);
    target.layoutSpecialAbility = Utils.findRequiredViewAsType(source, R.id.layout_special_ability, "field 'layoutSpecialAbility'", LinearLayout.class);
    target.rvSpecial = Utils.findRequiredViewAsType(source, R.id.rv_special, "field 'rvSpecial'", RecyclerView.class);
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rvDate'", RecyclerView.class);
    target.rvAges = Utils.findRequiredViewAsType(source, R.id.rv_ages, "field 'rvAges'", RecyclerView.class);
    target.layoutBuy = Utils.findRequiredViewAsType(source, R.id.layout_buy, "field 'layoutBuy'", LinearLayout.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.layoutDiscount = Utils.findRequiredViewAsType(source, R.id.layout_discount, "field 'layoutDiscount'", LinearLayout.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    // A single lookup serves both the layoutShare field and its click handler; castView then
    // checks that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.layout_share, "field 'layoutShare' and method 'onClick'");
    target.layoutShare = Utils.castView(view, R.id.layout_share, "field 'layoutShare'", LinearLayout.class);
    viewLayoutShare = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling doClick, so onClick is not
    // run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The spacer gets no field, only a click route; the target tells it apart from the other views
    // by its id.
    view = Utils.findRequiredView(source, R.id.view_top_space, "method 'onClick'");
    viewTopSpace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExperienceTypePop target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was already set to
    // null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCourseType = null;
    target.llProp = null;
    target.rvProp = null;
    target.layoutSpecialAbility = null;
    target.rvSpecial = null;
    target.rvDate = null;
    target.rvAges = null;
    target.layoutBuy = null;
    target.tvTotalPrice = null;
    target.tvOriginalPrice = null;
    target.layoutDiscount = null;
    target.tvDiscountPrice = null;
    target.layoutShare = null;

    // Removing the listeners stops these views from keeping the popup reachable through the
    // anonymous listeners after unbind.
    viewLayoutShare.setOnClickListener(null);
    viewLayoutShare = null;
    viewTopSpace.setOnClickListener(null);
    viewTopSpace = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
