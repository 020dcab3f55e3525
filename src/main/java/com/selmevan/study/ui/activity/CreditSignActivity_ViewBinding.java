/*
 * Binds a CreditSignActivity's views and routes its two arrow clicks, then undoes both on unbind.
 * The constructor finds two text views and a ViewPager by id under the source root and writes them
 * into the activity's fields. It gives the left and right images debounced click listeners that
 * both call the same onViewClicked handler, which tells them apart by the clicked view. unbind may
 * run once, after construction; it clears the activity's fields and detaches both listeners.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class CreditSignActivity_ViewBinding implements Unbinder {
  private CreditSignActivity target;

  private View ivLeftView;

  private View ivRightView;

  @UiThread
  public CreditSignActivity_ViewBinding(CreditSignActivity target) {
    // With only the activity given, the whole window decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditSignActivity_ViewBinding(final CreditSignActivity target, View source) {
    this.target = target;

    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.tvSignDay = Utils.findRequiredViewAsType(source, R.id.tv_sign_day, "field 'tvSignDay'", TextView.class);
    target.vpLoop = Utils.findRequiredViewAsType(source, R.id.vp_loop, "field 'vpLoop'", ViewPager.class);
    View view;
    // findRequiredView throws if the id is absent, using the description to name the handler that
    // needed the view.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    // Kept so unbind can detach this listener later, since view is reused for the next lookup.
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditSignActivity target = this.target;
    // A second call fails here, because the first call nulled target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvData = null;
    target.tvSignDay = null;
    target.vpLoop = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
