/*
 * Connects a DistributionActivity's layout to its fields and sends clicks from four views to the
 * activity's onClick. The constructor looks up each view under a root view. When a view is used
 * both as a field and as a click source, it is fetched untyped, cast, and kept in a private field.
 * unbind uses those private fields to clear the target's view fields and detach every listener
 * that was set. unbind can run once, and a second call throws.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class DistributionActivity_ViewBinding implements Unbinder {
  private DistributionActivity target;

  /**
   * Held only so that unbind can remove the click listener set on the tv_right view.
   */
  private View view7f090768;

  private View view7f09067a;

  private View view7f090670;

  private View view7f0906f5;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public DistributionActivity_ViewBinding(DistributionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DistributionActivity_ViewBinding(final DistributionActivity target, View source) {
    this.target = target;

    View view;
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    // tv_right needs both a field and a click handler, so it is found as a plain View first and
    // then cast separately to TextView.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f090768 = view;
    // The debouncing listener filters repeated clicks before forwarding the view to the activity's
    // shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vpDistribution = Utils.findRequiredViewAsType(source, R.id.vp_distribution, "field 'vpDistribution'", ViewPager.class);
    target.layoutPoint = Utils.findRequiredViewAsType(source, R.id.layout_point, "field 'layoutPoint'", LinearLayout.class);
    // This view and the next two are only click sources, so no activity field holds them, only a
    // private field here.
    view = Utils.findRequiredView(source, R.id.tv_bursary_record, "method 'onClick'");
    view7f09067a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_balance_withdrawal, "method 'onClick'");
    view7f090670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_friend, "method 'onClick'");
    view7f0906f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DistributionActivity target = this.target;
    // The target is nulled before the views are released, so a second unbind fails here and does
    // not hit null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutMain = null;
    target.tvRight = null;
    target.vpDistribution = null;
    target.layoutPoint = null;

    // Removing each listener drops the anonymous class's reference to the activity along with the
    // view reference.
    view7f090768.setOnClickListener(null);
    view7f090768 = null;
    view7f09067a.setOnClickListener(null);
    view7f09067a = null;
    view7f090670.setOnClickListener(null);
    view7f090670 = null;
    view7f0906f5.setOnClickListener(null);
    view7f0906f5 = null;
  }
}
