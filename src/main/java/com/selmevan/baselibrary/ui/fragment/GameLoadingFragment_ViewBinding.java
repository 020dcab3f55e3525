/*
 * Wires the view fields and click handler of GameLoadingFragment to the views of its inflated
 * layout. The constructor finds each view by id and assigns it to the fragment. For the back and
 * retry buttons it also keeps the view and attaches a debouncing listener that calls
 * onViewClicked. unbind clears the fragment's fields, removes both listeners and drops its own
 * references, and it can run only once.
 */
package com.selmevan.baselibrary.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.R;

public class GameLoadingFragment_ViewBinding implements Unbinder {
  private GameLoadingFragment target;

  /**
   * Kept so that unbind can detach the back button's listener.
   */
  private View view1705;

  /**
   * Kept so that unbind can detach the retry button's listener.
   */
  private View view1719;

  @UiThread
  public GameLoadingFragment_ViewBinding(final GameLoadingFragment target, View source) {
    this.target = target;

    View view;
    // The same looked-up view serves as both the field value and the click target, so the field
    // and the listener are set together.
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "field 'ivBtnBack' and method 'onViewClicked'");
    target.ivBtnBack = Utils.castView(view, R.id.iv_btn_back, "field 'ivBtnBack'", ImageView.class);
    view1705 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession and forwards
    // the rest to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that have no click handling are looked up and cast in one step.
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layoutLoading'", ConstraintLayout.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    target.tvLoadingDot = Utils.findRequiredViewAsType(source, R.id.tv_loading_dot, "field 'tvLoadingDot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_retry, "field 'tvBtnRetry' and method 'onViewClicked'");
    target.tvBtnRetry = Utils.castView(view, R.id.tv_btn_retry, "field 'tvBtnRetry'", TextView.class);
    view1719 = view;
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
    GameLoadingFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBtnBack = null;
    target.pbLoading = null;
    target.layoutLoading = null;
    target.tvLoading = null;
    target.tvLoadingDot = null;
    target.tvBtnRetry = null;

    // Removing the listeners stops clicks from reaching the fragment after unbind.
    view1705.setOnClickListener(null);
    view1705 = null;
    view1719.setOnClickListener(null);
    view1719 = null;
  }
}
