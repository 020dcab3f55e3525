/*
 * Binds DebugActivity's main layout and tag flow layout, and routes three buttons to
 * onViewClicked. The constructor finds each view by id under the source root and throws if any is
 * missing or of the wrong type. Each button gets a DebouncingOnClickListener, and onViewClicked
 * then also passes through the SingleClick aspect. unbind may run once; it clears both fields and
 * detaches all three listeners.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DebugActivity_ViewBinding implements Unbinder {
  private DebugActivity target;

  private View btSetView;

  private View btPlayView;

  private View bt3View;

  @UiThread
  public DebugActivity_ViewBinding(DebugActivity target) {
    // With only the activity given, its window decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DebugActivity_ViewBinding(final DebugActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType also checks the found view's class and throws if it is not a
    // LinearLayout.
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    target.tflDebug = Utils.findRequiredViewAsType(source, R.id.tfl_debug, "field 'tflDebug'", TagFlowLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_set, "method 'onViewClicked'");
    // Each button is kept in its own field because view is reused for the next lookup and unbind
    // needs all three.
    btSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three buttons call the same handler, which tells them apart by the clicked view's
        // id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_play, "method 'onViewClicked'");
    btPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_3, "method 'onViewClicked'");
    bt3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DebugActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later call fail the check above.
    this.target = null;

    target.layoutMain = null;
    target.tflDebug = null;

    // Detaching the listeners drops the anonymous classes that hold the activity.
    btSetView.setOnClickListener(null);
    btSetView = null;
    btPlayView.setOnClickListener(null);
    btPlayView = null;
    bt3View.setOnClickListener(null);
    bt3View = null;
  }
}
