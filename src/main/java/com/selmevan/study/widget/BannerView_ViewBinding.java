/*
 * Wires BannerView's two image views and its banner click to the layout that BannerView inflated,
 * and undoes that wiring on unbind. The one-argument constructor searches the view itself. unbind
 * nulls the fields and the click listener, and throws IllegalStateException on a second call.
 */
package com.selmevan.study.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class BannerView_ViewBinding implements Unbinder {
  private BannerView target;

  private View rivBannerView;

  public BannerView_ViewBinding(BannerView target) {
    this(target, target);
  }

  public BannerView_ViewBinding(final BannerView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.riv_banner, "field 'rivBanner' and method 'onClick'");
    target.rivBanner = Utils.castView(view, R.id.riv_banner, "field 'rivBanner'", ImageView.class);
    rivBannerView = view;
    // Clicks pass through a debouncing listener, so taps arriving in quick succession are not all
    // forwarded to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
  }

  @Override
  public void unbind() {
    BannerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivBanner = null;
    target.ivStart = null;

    rivBannerView.setOnClickListener(null);
    rivBannerView = null;
  }
}
