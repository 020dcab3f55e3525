/*
 * Connects SpecEvaluationReportFragment to its inflated layout. The constructor looks up each
 * bound id in the source view and assigns the view to the matching fragment field. It also puts
 * debouncing click listeners on five views, and each listener calls the fragment's single onClick
 * with the clicked view. Those five views are kept so that unbind can detach their listeners after
 * clearing every fragment field. Binding must come before the fragment reads its view fields, and
 * unbind may run only once per binding.
 */
package com.selmevan.study.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;
import com.selmevan.study.widget.ArcProgressBar;

public class SpecEvaluationReportFragment_ViewBinding implements Unbinder {
  /**
   * Set to null first thing in unbind, which makes a second unbind throw.
   */
  private SpecEvaluationReportFragment target;

  /**
   * These five fields hold the views that got click listeners; they are kept only so unbind can
   * remove those listeners.
   */
  private View view7f0903e4;

  private View view7f0903e3;

  private View view7f090684;

  private View view7f0902f1;

  private View view7f0902f0;

  /**
   * Each required lookup throws if the id is missing from source or the view has another type, so
   * the layout must contain every bound id.
   */
  public SpecEvaluationReportFragment_ViewBinding(final SpecEvaluationReportFragment target,
      View source) {
    this.target = target;

    View view;
    target.flHeadLight = Utils.findRequiredViewAsType(source, R.id.fl_head_light, "field 'flHeadLight'", FrameLayout.class);
    target.flHeadDark = Utils.findRequiredViewAsType(source, R.id.fl_head_dark, "field 'flHeadDark'", FrameLayout.class);
    target.tvHeadDart = Utils.findRequiredViewAsType(source, R.id.tv_head_dart, "field 'tvHeadDart'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.ivReportType = Utils.findRequiredViewAsType(source, R.id.iv_report_type, "field 'ivReportType'", ImageView.class);
    target.archProgressBar = Utils.findRequiredViewAsType(source, R.id.arcProgressBar, "field 'archProgressBar'", ArcProgressBar.class);
    target.tvCircle = Utils.findRequiredViewAsType(source, R.id.tv_circle, "field 'tvCircle'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.tvCostTime = Utils.findRequiredViewAsType(source, R.id.tv_cost_time, "field 'tvCostTime'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.leftBackImage = Utils.findRequiredViewAsType(source, R.id.left_back_image, "field 'leftBackImage'", ImageView.class);
    // The retest layouts are both fields and click sources, so each is found once, cast for the
    // field, and stored for unbind.
    view = Utils.findRequiredView(source, R.id.ll_retest_light, "field 'llRetestLight' and method 'onClick'");
    target.llRetestLight = Utils.castView(view, R.id.ll_retest_light, "field 'llRetestLight'", LinearLayout.class);
    view7f0903e4 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, then passes the clicked view on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_retest_dark, "field 'llRetestDark' and method 'onClick'");
    target.llRetestDark = Utils.castView(view, R.id.ll_retest_dark, "field 'llRetestDark'", LinearLayout.class);
    view7f0903e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.rivEvaluationReportBg = Utils.findRequiredViewAsType(source, R.id.riv_evaluation_report_bg, "field 'rivEvaluationReportBg'", ResizableImageView.class);
    target.rivEvaluationType = Utils.findRequiredViewAsType(source, R.id.riv_evaluation_type, "field 'rivEvaluationType'", ResizableImageView.class);
    // tv_check and the two back images only need a click listener, so no fragment field is set for
    // them.
    view = Utils.findRequiredView(source, R.id.tv_check, "method 'onClick'");
    view7f090684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top_back_light, "method 'onClick'");
    view7f0902f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_top_back_dark, "method 'onClick'");
    view7f0902f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * The target is read and cleared before anything else, so a repeated call fails at the check
   * instead of reaching the views already set to null.
   */
  @Override
  public void unbind() {
    SpecEvaluationReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the fragment from holding its views after unbinding.
    target.flHeadLight = null;
    target.flHeadDark = null;
    target.tvHeadDart = null;
    target.scrollView = null;
    target.ivReportType = null;
    target.archProgressBar = null;
    target.tvCircle = null;
    target.tvTips = null;
    target.tvName = null;
    target.tvAge = null;
    target.tvGrade = null;
    target.tvData = null;
    target.tvCostTime = null;
    target.tvRank = null;
    target.leftBackImage = null;
    target.llRetestLight = null;
    target.llRetestDark = null;
    target.layoutBottom = null;
    target.rivEvaluationReportBg = null;
    target.rivEvaluationType = null;

    // Each anonymous listener captured the fragment, so detaching it removes the view's link back
    // to the fragment.
    view7f0903e4.setOnClickListener(null);
    view7f0903e4 = null;
    view7f0903e3.setOnClickListener(null);
    view7f0903e3 = null;
    view7f090684.setOnClickListener(null);
    view7f090684 = null;
    view7f0902f1.setOnClickListener(null);
    view7f0902f1 = null;
    view7f0902f0.setOnClickListener(null);
    view7f0902f0 = null;
  }
}
