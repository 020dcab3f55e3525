/*
 * Connects CoursePaySuccessActivity's view fields and click handling to its layout through
 * ButterKnife. The constructor looks up each id under a source view and stores the matching views
 * in the activity's fields. It routes clicks on five views to the activity's single OnClick(View)
 * method, and unbind reverses all of it. The five private View fields keep the clickable views so
 * their listeners can be removed later, and the target field doubles as the bound/unbound flag.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

public class CoursePaySuccessActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null here to detect a second call.
   */
  private CoursePaySuccessActivity target;

  private View tvPastedView;

  private View tvEvaluationView;

  private View rivCommonEvaluationView;

  private View rivEvaluationView;

  private View tvFinishView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups below fail.
   */
  public CoursePaySuccessActivity_ViewBinding(CoursePaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CoursePaySuccessActivity_ViewBinding(final CoursePaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the quoted field in its message,
    // when the id is missing under source; findRequiredViewAsType also fails when the view is not
    // of the given class.
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", ResizableImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWechatNum = Utils.findRequiredViewAsType(source, R.id.tv_wechat_num, "field 'tvWechatNum'", TextView.class);
    target.layoutTeacherInfo = Utils.findRequiredViewAsType(source, R.id.layout_teacher_info, "field 'layoutTeacherInfo'", LinearLayout.class);
    // A view that is both a field and a click target is found once, cast into the field, kept in a
    // private field for unbind, and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_pasted, "field 'tvPasted' and method 'OnClick'");
    target.tvPasted = Utils.castView(view, R.id.tv_pasted, "field 'tvPasted'", TextView.class);
    tvPastedView = view;
    // The debouncing listener filters out rapid repeated clicks before calling doClick, which
    // passes the clicked view on so OnClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluation, "field 'tvEvaluation' and method 'OnClick'");
    target.tvEvaluation = Utils.castView(view, R.id.tv_evaluation, "field 'tvEvaluation'", TextView.class);
    tvEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.riv_common_evaluation, "field 'rivCommonEvaluation' and method 'OnClick'");
    target.rivCommonEvaluation = Utils.castView(view, R.id.riv_common_evaluation, "field 'rivCommonEvaluation'", ResizableImageView.class);
    rivCommonEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.riv_evaluation, "field 'rivEvaluation' and method 'OnClick'");
    target.rivEvaluation = Utils.castView(view, R.id.riv_evaluation, "field 'rivEvaluation'", ResizableImageView.class);
    rivEvaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // tv_finish has no field in the activity; the private reference is kept only so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'OnClick'");
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CoursePaySuccessActivity target = this.target;
    // The target is read and cleared before any field is touched, so a second unbind call fails
    // fast instead of working on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrompt = null;
    target.tvStartTime = null;
    target.rivHeader = null;
    target.tvName = null;
    target.tvWechatNum = null;
    target.layoutTeacherInfo = null;
    target.tvPasted = null;
    target.tvEvaluation = null;
    target.rivCommonEvaluation = null;
    target.rivEvaluation = null;

    // Each anonymous listener holds the activity, so leaving it on the view would keep the
    // activity reachable from the view tree.
    tvPastedView.setOnClickListener(null);
    tvPastedView = null;
    tvEvaluationView.setOnClickListener(null);
    tvEvaluationView = null;
    rivCommonEvaluationView.setOnClickListener(null);
    rivCommonEvaluationView = null;
    rivEvaluationView.setOnClickListener(null);
    rivEvaluationView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
  }
}
