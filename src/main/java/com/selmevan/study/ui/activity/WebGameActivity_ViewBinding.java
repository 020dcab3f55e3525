/*
 * Binds the game activity's X5BridgeWebView, id webView, from the window's decor view or a given
 * root, and clears it on unbind. A missing view or one of another type throws during binding, and
 * a second unbind throws IllegalStateException because the target is already null.
 */
package com.selmevan.study.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.jsbridge.X5BridgeWebView;
import com.selmevan.study.R;

public class WebGameActivity_ViewBinding implements Unbinder {
  private WebGameActivity target;

  public WebGameActivity_ViewBinding(WebGameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebGameActivity_ViewBinding(WebGameActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5BridgeWebView.class);
  }

  @Override
  public void unbind() {
    WebGameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
