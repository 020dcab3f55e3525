/*
 * Binds the activity's webView field to the R.id.webView view and clears it again on unbind. The
 * binding keeps a reference to the activity until unbind releases it.
 */
package com.selmevan.study.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.jsbridge.X5BridgeWebView;
import com.selmevan.study.R;

public class WebGameOfflineActivity_ViewBinding implements Unbinder {
  private WebGameOfflineActivity target;

  public WebGameOfflineActivity_ViewBinding(WebGameOfflineActivity target) {
    // With no explicit root, views are looked up under the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WebGameOfflineActivity_ViewBinding(WebGameOfflineActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5BridgeWebView.class);
  }

  @Override
  public void unbind() {
    WebGameOfflineActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
