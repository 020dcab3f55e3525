/*
 * Connects ShultePkResultView's time text and its win and fail panels to the inflated layout,
 * failing if any of those ids is absent, and clears those fields again in unbind.
 */
package com.selmevan.study.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class ShultePkResultView_ViewBinding implements Unbinder {
  private ShultePkResultView target;

  @UiThread
  public ShultePkResultView_ViewBinding(ShultePkResultView target) {
    // The view itself is the source, since the layout is inflated into it.
    this(target, target);
  }

  @UiThread
  public ShultePkResultView_ViewBinding(ShultePkResultView target, View source) {
    this.target = target;

    target.tvCostTime = Utils.findRequiredViewAsType(source, R.id.tv_cost_time, "field 'tvCostTime'", TextView.class);
    target.layoutPkWin = Utils.findRequiredViewAsType(source, R.id.layout_pk_win, "field 'layoutPkWin'", FrameLayout.class);
    target.layoutPkFail = Utils.findRequiredViewAsType(source, R.id.layout_pk_fail, "field 'layoutPkFail'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShultePkResultView target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCostTime = null;
    target.layoutPkWin = null;
    target.layoutPkFail = null;
  }
}
