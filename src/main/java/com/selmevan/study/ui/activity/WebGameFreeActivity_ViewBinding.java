/*
 * Butterknife binding for the game activity: it looks up the required bridge WebView by id when
 * constructed, and unbind clears that field.
 */
package com.selmevan.study.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.jsbridge.X5BridgeWebView;
import com.selmevan.study.R;

public class WebGameFreeActivity_ViewBinding implements Unbinder {
  private WebGameFreeActivity target;

  public WebGameFreeActivity_ViewBinding(WebGameFreeActivity target) {
    // With no source view given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WebGameFreeActivity_ViewBinding(WebGameFreeActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5BridgeWebView.class);
  }

  @Override
  public void unbind() {
    WebGameFreeActivity target = this.target;
    // A second unbind fails, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
