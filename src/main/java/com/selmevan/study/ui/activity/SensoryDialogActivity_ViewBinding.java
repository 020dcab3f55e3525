/*
 * ButterKnife binding for SensoryDialogActivity. It finds the root layout, title, list, scroll
 * view, commit button and bottom background. Commit clicks go to OnClick and top-spacer clicks go
 * to onViewClicked. The spacer is bound only for its click, so the activity has no field for it.
 * unbind nulls the fields, detaches both listeners and throws if called twice.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class SensoryDialogActivity_ViewBinding implements Unbinder {
  private SensoryDialogActivity target;

  /**
   * The listener-bearing views are kept here so unbind can detach them; spaceTopView is the only
   * reference held to the spacer.
   */
  private View tvCommitView;

  private View spaceTopView;

  @UiThread
  public SensoryDialogActivity_ViewBinding(SensoryDialogActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SensoryDialogActivity_ViewBinding(final SensoryDialogActivity target, View source) {
    this.target = target;

    View view;
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvTrainData = Utils.findRequiredViewAsType(source, R.id.rv_train_data, "field 'rvTrainData'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // The description names both the field and the method, so a missing tv_commit fails with a
    // message covering both uses.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'OnClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // Debounced, so a quick double tap on commit reaches OnClick, and so saveData, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Bound as a plain View with no cast, matching the View-typed field that the activity only
    // hides.
    target.bgBottom = Utils.findRequiredView(source, R.id.bg_bottom, "field 'bgBottom'");
    // Found with a method-only description because no field receives this view.
    view = Utils.findRequiredView(source, R.id.space_top, "method 'onViewClicked'");
    spaceTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SensoryDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat unbind throw.
    this.target = null;

    target.layoutMain = null;
    target.tvTitle = null;
    target.rvTrainData = null;
    target.scrollView = null;
    target.tvCommit = null;
    target.bgBottom = null;

    // Listeners are detached after the fields are cleared, using the views saved in this class.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;

    spaceTopView.setOnClickListener(null);
    spaceTopView = null;
  }
}
