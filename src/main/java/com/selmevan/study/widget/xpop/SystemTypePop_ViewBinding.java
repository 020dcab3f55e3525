/*
 * Binds the views of a SystemTypePop popup and wires its confirm button. The constructor looks up
 * five lists, two price labels and a discount layout in the source view and stores them in the
 * popup's fields. It then routes clicks on the confirm view to the popup's onClick method. Calling
 * unbind afterwards clears those fields and detaches the click listener, and it may run only once
 * per binding.
 */
package com.selmevan.study.widget.xpop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class SystemTypePop_ViewBinding implements Unbinder {
  private SystemTypePop target;

  private View tvConfirm;

  /**
   * Searches the popup's own view tree for the bound views.
   */
  public SystemTypePop_ViewBinding(SystemTypePop target) {
    this(target, target);
  }

  public SystemTypePop_ViewBinding(final SystemTypePop target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.rvTrainType = Utils.findRequiredViewAsType(source, R.id.rv_train_type, "field 'rvTrainType'", RecyclerView.class);
    target.rvBrainElectric = Utils.findRequiredViewAsType(source, R.id.rv_brain_electric, "field 'rvBrainElectric'", RecyclerView.class);
    target.rvLiveType = Utils.findRequiredViewAsType(source, R.id.rv_live_type, "field 'rvLiveType'", RecyclerView.class);
    target.rvAge = Utils.findRequiredViewAsType(source, R.id.rv_age, "field 'rvAge'", RecyclerView.class);
    target.rvDate = Utils.findRequiredViewAsType(source, R.id.rv_date, "field 'rvDate'", RecyclerView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.layoutDiscount = Utils.findRequiredViewAsType(source, R.id.layout_discount, "field 'layoutDiscount'", LinearLayout.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    // Kept so unbind can remove the click listener later.
    tvConfirm = view;
    // The debouncing listener drops further clicks until the current one has been handled, so one
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SystemTypePop target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTrainType = null;
    target.rvBrainElectric = null;
    target.rvLiveType = null;
    target.rvAge = null;
    target.rvDate = null;
    target.tvTotalPrice = null;
    target.layoutDiscount = null;
    target.tvDiscountPrice = null;

    // Detaching the listener stops the confirm view from keeping the popup reachable.
    tvConfirm.setOnClickListener(null);
    tvConfirm = null;
  }
}
