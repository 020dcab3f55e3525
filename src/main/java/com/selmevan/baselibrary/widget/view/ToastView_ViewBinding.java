/*
 * Finds ToastView's tv_toast view by id, throwing if it is missing or not a TextView, and clears
 * it again on unbind.
 */
package com.selmevan.baselibrary.widget.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.R;

public class ToastView_ViewBinding implements Unbinder {
  private ToastView target;

  @UiThread
  public ToastView_ViewBinding(ToastView target) {
    this(target, target);
  }

  @UiThread
  public ToastView_ViewBinding(ToastView target, View source) {
    this.target = target;

    target.tvToast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'tvToast'", TextView.class);
  }

  @Override
  public void unbind() {
    ToastView target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToast = null;
  }
}
