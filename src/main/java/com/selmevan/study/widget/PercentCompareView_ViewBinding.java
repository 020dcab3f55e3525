/*
 * Looks up three views by id in a source view and stores them in the target's fields. Unbind
 * clears those fields and the target reference, so the same binding cannot be unbound twice.
 */
package com.selmevan.study.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

/**
 * Binds the background row, the arrow and the percent label. A missing id or a view of the wrong
 * type throws during construction.
 */
public class PercentCompareView_ViewBinding implements Unbinder {
  private PercentCompareView target;

  @UiThread
  public PercentCompareView_ViewBinding(PercentCompareView target) {
    // With no separate source, the target itself is searched for the ids.
    this(target, target);
  }

  @UiThread
  public PercentCompareView_ViewBinding(PercentCompareView target, View source) {
    this.target = target;

    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PercentCompareView target = this.target;
    // A second unbind throws instead of passing silently, because the first call has already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.ivArrow = null;
    target.tvValue = null;
  }
}
