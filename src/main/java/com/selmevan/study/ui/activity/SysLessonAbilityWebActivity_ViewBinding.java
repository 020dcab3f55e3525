/*
 * Binds the R.id.webview view to SysLessonAbilityWebActivity's webView field as an
 * X5BridgeWebView, failing if the view is missing or of another type; unbind clears the field, and
 * a second unbind throws IllegalStateException.
 */
package com.selmevan.study.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.jsbridge.X5BridgeWebView;
import com.selmevan.study.R;

public class SysLessonAbilityWebActivity_ViewBinding implements Unbinder {
  private SysLessonAbilityWebActivity target;

  public SysLessonAbilityWebActivity_ViewBinding(SysLessonAbilityWebActivity target) {
    // Without an explicit source view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SysLessonAbilityWebActivity_ViewBinding(SysLessonAbilityWebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", X5BridgeWebView.class);
  }

  @Override
  public void unbind() {
    SysLessonAbilityWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
