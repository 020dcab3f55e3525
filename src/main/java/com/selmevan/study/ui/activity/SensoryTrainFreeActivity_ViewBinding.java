/*
 * Binds the views of a SensoryTrainFreeActivity by id from a root view and routes clicks on the go
 * and back buttons to the activity's onViewClicked; unbind undoes both. Every lookup is required,
 * so a missing id or a view of the wrong type fails during construction. The clicked views are
 * kept in fields of this binding because unbind needs them to remove the listeners after the
 * activity's fields are cleared.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class SensoryTrainFreeActivity_ViewBinding implements Unbinder {
  private SensoryTrainFreeActivity target;

  private View tvGoView;

  private View ivBtnBackView;

  public SensoryTrainFreeActivity_ViewBinding(SensoryTrainFreeActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SensoryTrainFreeActivity_ViewBinding(final SensoryTrainFreeActivity target, View source) {
    this.target = target;

    View view;
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.rvProp = Utils.findRequiredViewAsType(source, R.id.rv_prop, "field 'rvProp'", RecyclerView.class);
    target.ivExercise = Utils.findRequiredViewAsType(source, R.id.iv_exercise, "field 'ivExercise'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onViewClicked'");
    target.tvGo = Utils.castView(view, R.id.tv_go, "field 'tvGo'", TextView.class);
    tvGoView = view;
    // The debouncing listener ignores clicks that follow too closely on the previous one, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.groupProp = Utils.findRequiredViewAsType(source, R.id.group_prop, "field 'groupProp'", Group.class);
    // The back button has no activity field, only a click handler, so this binding holds the only
    // reference it needs for unbind.
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    ivBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SensoryTrainFreeActivity target = this.target;
    // A second unbind call fails here instead of quietly clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.rvProp = null;
    target.ivExercise = null;
    target.tvGo = null;
    target.groupProp = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity.
    tvGoView.setOnClickListener(null);
    tvGoView = null;
    ivBtnBackView.setOnClickListener(null);
    ivBtnBackView = null;
  }
}
