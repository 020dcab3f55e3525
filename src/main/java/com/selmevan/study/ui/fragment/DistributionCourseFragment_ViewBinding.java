/*
 * Connects DistributionCourseFragment's seven view fields to views in its inflated layout and
 * clears them again. The constructor looks up each id under source and casts it to the field's
 * type, failing with the field name in the message if a view is missing or of the wrong type.
 * unbind nulls every field and its own target, so a second call throws IllegalStateException.
 */
package com.selmevan.study.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

public class DistributionCourseFragment_ViewBinding implements Unbinder {
  private DistributionCourseFragment target;

  @UiThread
  public DistributionCourseFragment_ViewBinding(DistributionCourseFragment target, View source) {
    this.target = target;

    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    target.layoutPage = Utils.findRequiredViewAsType(source, R.id.layout_page, "field 'layoutPage'", FrameLayout.class);
    target.rivQrCode = Utils.findRequiredViewAsType(source, R.id.riv_qr_code, "field 'rivQrCode'", ResizableImageView.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.rivHead = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'rivHead'", ResizableImageView.class);
    target.rivDistributionBg = Utils.findRequiredViewAsType(source, R.id.riv_distribution_bg, "field 'rivDistributionBg'", ResizableImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionCourseFragment target = this.target;
    // Guards against double unbinding; target is nulled before the fields so the check holds on
    // the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutMain = null;
    target.layoutPage = null;
    target.rivQrCode = null;
    target.llHead = null;
    target.tvPhone = null;
    target.rivHead = null;
    target.rivDistributionBg = null;
  }
}
