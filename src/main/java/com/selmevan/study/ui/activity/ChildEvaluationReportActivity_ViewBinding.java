/*
 * Butter Knife view binding for the report activity: the constructor looks up the main layout and
 * the web view by id and writes them into the activity's fields. It also wires the back, look-at
 * and right-hand views to the activity's single OnClick method through debouncing listeners. Each
 * clickable view is kept so that unbind() can detach its listener. unbind() may run only once: it
 * clears the target, the fields and the listeners, and a second call throws.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.jsbridge.X5BridgeWebView;
import com.selmevan.study.R;

public class ChildEvaluationReportActivity_ViewBinding implements Unbinder {
  private ChildEvaluationReportActivity target;

  /**
   * Kept only so that unbind() can remove this view's listener; the activity never receives this
   * view as a field.
   */
  private View viewRivBack;

  private View viewTvLookAt;

  private View viewLayoutRight;

  public ChildEvaluationReportActivity_ViewBinding(ChildEvaluationReportActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChildEvaluationReportActivity_ViewBinding(final ChildEvaluationReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from source or the view has another
    // type; the quoted text names the member in that error.
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", RelativeLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.bwv_child_evaluation, "field 'mWebView'", X5BridgeWebView.class);
    view = Utils.findRequiredView(source, R.id.riv_back, "method 'OnClick'");
    viewRivBack = view;
    // Debouncing drops a repeat click that comes in before the earlier one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same OnClick, so it has to tell the views apart by id.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_at, "method 'OnClick'");
    viewTvLookAt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_right, "method 'OnClick'");
    viewLayoutRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChildEvaluationReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so any later unbind() call fails at the null
    // check above.
    this.target = null;

    target.layoutMain = null;
    target.mWebView = null;

    viewRivBack.setOnClickListener(null);
    viewRivBack = null;
    viewTvLookAt.setOnClickListener(null);
    viewTvLookAt = null;
    viewLayoutRight.setOnClickListener(null);
    viewLayoutRight = null;
  }
}
