/*
 * Binds the splash screen's countdown skip view to the activity's tvSkip field and sends its
 * debounced clicks to the activity's onClick. unbind clears the field, removes the listener from
 * the stored view and drops the view. Calling unbind a second time throws IllegalStateException.
 */
package com.selmevan.study.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.view.CountDownTextView;
import com.selmevan.study.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View tvSkipClickView;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // Searching from the decor view requires the activity's content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onClick'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", CountDownTextView.class);
    // The view is kept here so unbind can detach the listener after tvSkip has been nulled. The
    // listener captures the activity.
    tvSkipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkip = null;

    tvSkipClickView.setOnClickListener(null);
    tvSkipClickView = null;
  }
}
