/*
 * Connects a SharePop to its inflated view. The Moments view is both a bound field and a click
 * target, so it is looked up once and cast to LinearLayout. The WeChat and cancel views get click
 * listeners only. All three listeners debounce taps and call the pop's single onClick. Since the
 * pop inflates either a landscape or a portrait layout, both layouts must contain all three ids or
 * the required lookups fail. unbind reverses everything once.
 */
package com.selmevan.study.widget.pop;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class SharePop_ViewBinding implements Unbinder {
  private SharePop target;

  /**
   * Each of the three view fields keeps one clickable view so that unbind can detach its listener.
   */
  private View view2131297264;

  private View view2131297265;

  private View view2131297920;

  public SharePop_ViewBinding(final SharePop target, View source) {
    this.target = target;

    View view;
    // The error text names both the field and the method, because this one lookup serves both
    // bindings.
    view = Utils.findRequiredView(source, R.id.ll_wechat_moments, "field 'llWechatMoments' and method 'onClick'");
    // The cast fails if the Moments view in the chosen layout is not a LinearLayout.
    target.llWechatMoments = Utils.castView(view, R.id.ll_wechat_moments, "field 'llWechatMoments'", LinearLayout.class);
    view2131297265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The WeChat entry is only a click target, so it needs no cast and no field on the pop.
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onClick'");
    view2131297264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view2131297920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SharePop target = this.target;
    // This guard makes unbind usable once per binding; later calls throw instead of dereferencing
    // the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWechatMoments = null;

    // The listeners are detached in the same order the views were bound, and each field is nulled
    // right after its listener.
    view2131297265.setOnClickListener(null);
    view2131297265 = null;
    view2131297264.setOnClickListener(null);
    view2131297264 = null;
    view2131297920.setOnClickListener(null);
    view2131297920 = null;
  }
}
