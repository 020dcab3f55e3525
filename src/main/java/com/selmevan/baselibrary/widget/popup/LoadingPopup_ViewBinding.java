/*
 * Finds the popup's tip TextView and progress ImageView by id and assigns them to its fields,
 * throwing if either view is missing or of another type. unbind clears them again.
 */
package com.selmevan.baselibrary.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.R;

public class LoadingPopup_ViewBinding implements Unbinder {
  private LoadingPopup target;

  @UiThread
  public LoadingPopup_ViewBinding(LoadingPopup target) {
    this(target, target);
  }

  @UiThread
  public LoadingPopup_ViewBinding(LoadingPopup target, View source) {
    this.target = target;

    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.ivProgress = Utils.findRequiredViewAsType(source, R.id.iv_progress, "field 'ivProgress'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoadingPopup target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.ivProgress = null;
  }
}
