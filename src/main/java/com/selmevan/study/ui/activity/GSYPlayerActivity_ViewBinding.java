/*
 * Binds GSYPlayerActivity's layout_main and detail_player views to its fields, throwing at bind
 * time if either id is missing or has another type, and unbind nulls both again.
 * ButterKnife.bind(this) in onCreate runs after setContentView, which the one-argument constructor
 * needs because it searches the window's decor view.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;
import com.selmevan.study.widget.MyStandardGSYVideoPlayer;

public class GSYPlayerActivity_ViewBinding implements Unbinder {
  private GSYPlayerActivity target;

  @UiThread
  public GSYPlayerActivity_ViewBinding(GSYPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GSYPlayerActivity_ViewBinding(GSYPlayerActivity target, View source) {
    this.target = target;

    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", MyStandardGSYVideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GSYPlayerActivity target = this.target;
    // Target is cleared on the first call, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutMain = null;
    target.detailPlayer = null;
  }
}
