/*
 * Fills the webView field of a ShulteFreeWebActivity with the X5WebView found under source, which
 * is the decor view when only the activity is given, and nulls it again in unbind. The lookup
 * throws if the id is missing or the view is not an X5WebView; unbind works only once.
 */
package com.selmevan.study.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.jsbridge.X5WebView;
import com.selmevan.study.R;

public class ShulteFreeWebActivity_ViewBinding implements Unbinder {
  private ShulteFreeWebActivity target;

  public ShulteFreeWebActivity_ViewBinding(ShulteFreeWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShulteFreeWebActivity_ViewBinding(ShulteFreeWebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5WebView.class);
  }

  @Override
  public void unbind() {
    ShulteFreeWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
