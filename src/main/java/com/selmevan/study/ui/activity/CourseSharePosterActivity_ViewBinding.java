/*
 * Binds CourseSharePosterActivity's ViewPager field and routes clicks on the cancel, WEIXIN and
 * moments views to its onClick(View) method, which switches on the view id. The three click views
 * are kept in fields only so unbind can detach their listeners. target is cleared first, so a
 * second unbind throws IllegalStateException.
 */
package com.selmevan.study.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class CourseSharePosterActivity_ViewBinding implements Unbinder {
  private CourseSharePosterActivity target;

  private View tvCancelView;

  private View ivWechatView;

  private View ivWechatMomentsView;

  /**
   * The decor view is the lookup root, so the content view must be set before this runs.
   */
  public CourseSharePosterActivity_ViewBinding(CourseSharePosterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseSharePosterActivity_ViewBinding(final CourseSharePosterActivity target, View source) {
    this.target = target;

    View view;
    target.vpDistribution = Utils.findRequiredViewAsType(source, R.id.vp_distribution, "field 'vpDistribution'", ViewPager.class);
    // These three views have no activity field; a missing id throws with the quoted method name in
    // the message.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'onClick'");
    ivWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat_moments, "method 'onClick'");
    ivWechatMomentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseSharePosterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpDistribution = null;

    // Removing the listeners drops the references to the activity that the views would otherwise
    // keep.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivWechatView.setOnClickListener(null);
    ivWechatView = null;
    ivWechatMomentsView.setOnClickListener(null);
    ivWechatMomentsView = null;
  }
}
