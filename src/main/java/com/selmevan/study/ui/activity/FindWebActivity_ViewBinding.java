/*
 * Binds FindWebActivity's layout views to its fields and wires the right header image to the
 * activity's onViewClicked, while unbind clears those fields and the listener again, so bind comes
 * first and unbind runs once. Lookups search the activity's decor view unless another root is
 * passed. A missing or wrongly typed view throws at bind time with the field name in the message.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.jsbridge.X5BridgeWebView;
import com.selmevan.study.R;

public class FindWebActivity_ViewBinding implements Unbinder {
  private FindWebActivity target;

  private View rightImageView;

  @UiThread
  public FindWebActivity_ViewBinding(FindWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindWebActivity_ViewBinding(final FindWebActivity target, View source) {
    this.target = target;

    View view;
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5BridgeWebView.class);
    // One lookup serves both the ivRight field and the click listener, so the view is also kept in
    // rightImageView for unbind to detach.
    view = Utils.findRequiredView(source, R.id.right_image, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.right_image, "field 'ivRight'", ImageView.class);
    rightImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindWebActivity target = this.target;
    // Target is nulled on the first call, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutMain = null;
    target.progressbar = null;
    target.webView = null;
    target.ivRight = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    rightImageView.setOnClickListener(null);
    rightImageView = null;
  }
}
