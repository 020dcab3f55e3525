/*
 * Binds BrainTrainWebViewActivity's webView field to the R.id.webView view. When no source view is
 * given, it searches the window's decor view. unbind clears the field and can run only once; a
 * second call throws IllegalStateException.
 */
package com.selmevan.study.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.jsbridge.X5BridgeWebView;
import com.selmevan.study.R;

public class BrainTrainWebViewActivity_ViewBinding implements Unbinder {
  private BrainTrainWebViewActivity target;

  @UiThread
  public BrainTrainWebViewActivity_ViewBinding(BrainTrainWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrainTrainWebViewActivity_ViewBinding(BrainTrainWebViewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is missing or has another type, using the field
    // name in its message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5BridgeWebView.class);
  }

  @Override
  public void unbind() {
    BrainTrainWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
