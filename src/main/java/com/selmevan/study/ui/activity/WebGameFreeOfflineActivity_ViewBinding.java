/*
 * Connects the activity's webView field to the X5BridgeWebView with id R.id.webView, searching the
 * given view or, by default, the window's decor view. unbind clears both the field and the target.
 */
package com.selmevan.study.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.jsbridge.X5BridgeWebView;
import com.selmevan.study.R;

public class WebGameFreeOfflineActivity_ViewBinding implements Unbinder {
  private WebGameFreeOfflineActivity target;

  public WebGameFreeOfflineActivity_ViewBinding(WebGameFreeOfflineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebGameFreeOfflineActivity_ViewBinding(WebGameFreeOfflineActivity target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is missing or the view has another type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5BridgeWebView.class);
  }

  @Override
  public void unbind() {
    WebGameFreeOfflineActivity target = this.target;
    // A second unbind call throws because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
