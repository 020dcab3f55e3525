/*
 * Gives an EvaluationWebGameFragment its web view from the layout and takes it away again in
 * unbind, which may run only once before it throws.
 */
package com.selmevan.study.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.jsbridge.X5BridgeWebView;
import com.selmevan.study.R;

public class EvaluationWebGameFragment_ViewBinding implements Unbinder {
  private EvaluationWebGameFragment target;

  public EvaluationWebGameFragment_ViewBinding(EvaluationWebGameFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5BridgeWebView.class);
  }

  @Override
  public void unbind() {
    EvaluationWebGameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail instead of touching the fragment again.
    this.target = null;

    target.webView = null;
  }
}
