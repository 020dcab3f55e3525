/*
 * Binds MainActivity's views and click handlers with ButterKnife. The constructor looks up six
 * views by id, assigns them to the activity's fields, and routes clicks on two image views to the
 * activity's onClick. unbind reverses all of this. Binding must run on the UI thread after the
 * layout is set, and unbind may be called only once.
 */
package com.selmevan.study;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept so unbind can detach the click listener, because the activity has no field for this view.
   */
  private View viewRivStart;

  private View viewRivToTry;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no source view given, lookups search the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, and the quoted
    // name appears in that error message.
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tvMainTitle'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.evaluationTypeTv = Utils.findRequiredViewAsType(source, R.id.evaluation_type_tv, "field 'evaluationTypeTv'", TextView.class);
    target.evaluationProgressTv = Utils.findRequiredViewAsType(source, R.id.evaluation_progress_tv, "field 'evaluationProgressTv'", TextView.class);
    target.rivEvaluationType = Utils.findRequiredViewAsType(source, R.id.riv_evaluation_type, "field 'rivEvaluationType'", ResizableImageView.class);
    target.topDescLayout = Utils.findRequiredViewAsType(source, R.id.top_desc_layout, "field 'topDescLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.riv_start, "method 'onClick'");
    viewRivStart = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so a
    // rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.riv_to_try, "method 'onClick'");
    viewRivToTry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMainTitle = null;
    target.tvTips = null;
    target.evaluationTypeTv = null;
    target.evaluationProgressTv = null;
    target.rivEvaluationType = null;
    target.topDescLayout = null;

    // Removing the anonymous listeners drops their references to the activity.
    viewRivStart.setOnClickListener(null);
    viewRivStart = null;
    viewRivToTry.setOnClickListener(null);
    viewRivToTry = null;
  }
}
