/*
 * Binds SensoryTrainNewActivity's views by id and sends taps on the back and go views to
 * onViewClicked, and unbind undoes all of this. The one-argument constructor searches the window's
 * decor view, while the two-argument one accepts any root view. Each required lookup throws when
 * its id is missing or the view has the wrong type, and the quoted field text describes the
 * failing binding.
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

public class SensoryTrainNewActivity_ViewBinding implements Unbinder {
  private SensoryTrainNewActivity target;

  /**
   * The two clickable views are kept in fields so unbind can detach their listeners.
   */
  private View view7f080119;

  private View view7f0802dc;

  public SensoryTrainNewActivity_ViewBinding(SensoryTrainNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SensoryTrainNewActivity_ViewBinding(final SensoryTrainNewActivity target, View source) {
    this.target = target;

    View view;
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.rvProp = Utils.findRequiredViewAsType(source, R.id.rv_prop, "field 'rvProp'", RecyclerView.class);
    target.ivExercise = Utils.findRequiredViewAsType(source, R.id.iv_exercise, "field 'ivExercise'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onViewClicked'");
    target.tvGo = Utils.castView(view, R.id.tv_go, "field 'tvGo'", TextView.class);
    view7f0802dc = view;
    // DebouncingOnClickListener filters out rapid repeat taps before forwarding the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.groupProp = Utils.findRequiredViewAsType(source, R.id.group_prop, "field 'groupProp'", Group.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_back, "method 'onViewClicked'");
    view7f080119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SensoryTrainNewActivity target = this.target;
    // target is cleared first, so a second unbind call throws IllegalStateException instead of
    // touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.rvProp = null;
    target.ivExercise = null;
    target.tvGo = null;
    target.groupProp = null;

    // Listeners are removed so the views no longer hold a reference to the activity through the
    // anonymous listener classes.
    view7f0802dc.setOnClickListener(null);
    view7f0802dc = null;
    view7f080119.setOnClickListener(null);
    view7f080119 = null;
  }
}
