/*
 * Binds GuideActivity's banner_guide_background and iv_start_app views to its fields, throwing at
 * bind time when either id is missing or has another type, and unbind clears both.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.selmevan.study.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    target.bannerGuideBackground = Utils.findRequiredViewAsType(source, R.id.banner_guide_background, "field 'bannerGuideBackground'", BGABanner.class);
    // ivStartApp is also the enter view that GuideActivity hands to the banner, so removing it
    // from the layout makes this lookup throw before the banner is set up.
    target.ivStartApp = Utils.findRequiredViewAsType(source, R.id.iv_start_app, "field 'ivStartApp'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerGuideBackground = null;
    target.ivStartApp = null;
  }
}
