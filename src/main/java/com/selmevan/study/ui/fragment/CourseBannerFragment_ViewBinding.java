/*
 * ButterKnife binding that looks up the banner image and the play icon and clears both on unbind.
 */
package com.selmevan.study.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class CourseBannerFragment_ViewBinding implements Unbinder {
  private CourseBannerFragment target;

  public CourseBannerFragment_ViewBinding(CourseBannerFragment target, View source) {
    this.target = target;

    // Both views are required, so a layout missing either id throws here.
    target.rivBanner = Utils.findRequiredViewAsType(source, R.id.riv_banner, "field 'rivBanner'", ImageView.class);
    target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
  }

  @Override
  public void unbind() {
    CourseBannerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.rivBanner = null;
    target.ivStart = null;
  }
}
