/*
 * Connects ShulteFreeView's tab and grid fields to the views in its inflated layout, wires both
 * tabs to onViewClicked, and undoes all of it in unbind. The constructor must run after the layout
 * is inflated, because each lookup requires its id to be present.
 */
package com.selmevan.study.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class ShulteFreeView_ViewBinding implements Unbinder {
  private ShulteFreeView target;

  /**
   * The two tab views are kept so unbind can remove their click listeners.
   */
  private View view2131298195;

  private View view2131298196;

  @UiThread
  public ShulteFreeView_ViewBinding(ShulteFreeView target) {
    // The view itself is the source, since its layout is inflated into it.
    this(target, target);
  }

  @UiThread
  public ShulteFreeView_ViewBinding(final ShulteFreeView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_tab_1, "field 'tvTab1' and method 'onViewClicked'");
    target.tvTab1 = Utils.castView(view, R.id.tv_tab_1, "field 'tvTab1'", TextView.class);
    view2131298195 = view;
    // The debouncing listener ignores a second click in quick succession, so a double tap switches
    // the tab once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_2, "field 'tvTab2' and method 'onViewClicked'");
    target.tvTab2 = Utils.castView(view, R.id.tv_tab_2, "field 'tvTab2'", TextView.class);
    view2131298196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvH5 = Utils.findRequiredViewAsType(source, R.id.rv_h5, "field 'rvH5'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShulteFreeView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTab1 = null;
    target.tvTab2 = null;
    target.rvH5 = null;

    view2131298195.setOnClickListener(null);
    view2131298195 = null;
    view2131298196.setOnClickListener(null);
    view2131298196 = null;
  }
}
