/*
 * Routes clicks on the buy button to the screen's onViewClicked and removes the listener on
 * unbind. It keeps the button view in a field so unbind can detach that listener. With one
 * argument, the button is found in the window's decor view.
 */
package com.selmevan.study.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class LiveRecordIntroduceActivity_ViewBinding implements Unbinder {
  private LiveRecordIntroduceActivity target;

  /**
   * This field is kept only so unbind can remove the click listener.
   */
  private View tvBuyClassView;

  @UiThread
  public LiveRecordIntroduceActivity_ViewBinding(LiveRecordIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveRecordIntroduceActivity_ViewBinding(final LiveRecordIntroduceActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_buy_class, "method 'onViewClicked'");
    tvBuyClassView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap sends one request to the
    // presenter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener stops the button from calling into the screen after unbind.
    tvBuyClassView.setOnClickListener(null);
    tvBuyClassView = null;
  }
}
