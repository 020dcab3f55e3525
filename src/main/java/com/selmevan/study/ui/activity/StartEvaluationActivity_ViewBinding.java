/*
 * Connects StartEvaluationActivity's annotated fields and click handler to the views of its
 * layout, and undoes this in unbind. The constructor finds each required view, assigns the six
 * layout and text fields plus tvRight, and attaches debounced listeners that all call
 * target.onClick. The three clickable views are kept in fields so unbind can clear their
 * listeners, and unbind may run only once.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class StartEvaluationActivity_ViewBinding implements Unbinder {
  private StartEvaluationActivity target;

  /**
   * Holds the tv_right view so unbind can remove its listener; the next two fields do the same for
   * the parent and child start buttons.
   */
  private View view2131298152;

  private View view2131297771;

  private View view2131297766;

  public StartEvaluationActivity_ViewBinding(StartEvaluationActivity target) {
    // Searches from the window's decor view, so the layout views must already be in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public StartEvaluationActivity_ViewBinding(final StartEvaluationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a field is never
    // left null.
    target.parentEvaluationLayout = Utils.findRequiredViewAsType(source, R.id.parent_evaluation_layout, "field 'parentEvaluationLayout'", FrameLayout.class);
    target.childEvaluationLayout = Utils.findRequiredViewAsType(source, R.id.child_evaluation_layout, "field 'childEvaluationLayout'", FrameLayout.class);
    target.parentEvaluationDescOne = Utils.findRequiredViewAsType(source, R.id.parent_evaluation_desc_one, "field 'parentEvaluationDescOne'", TextView.class);
    target.parentEvaluationDescTwo = Utils.findRequiredViewAsType(source, R.id.parent_evaluation_desc_two, "field 'parentEvaluationDescTwo'", TextView.class);
    target.childEvaluationDescOne = Utils.findRequiredViewAsType(source, R.id.child_evaluation_desc_one, "field 'childEvaluationDescOne'", TextView.class);
    target.childEvaluationDescTwo = Utils.findRequiredViewAsType(source, R.id.child_evaluation_desc_two, "field 'childEvaluationDescTwo'", TextView.class);
    // tv_right is both the tvRight field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131298152 = view;
    // The debouncing listener drops clicks that follow too closely, then passes the view to
    // onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_parent_evaluation_btn, "method 'onClick'");
    view2131297771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_child_evaluation_btn, "method 'onClick'");
    view2131297766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StartEvaluationActivity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentEvaluationLayout = null;
    target.childEvaluationLayout = null;
    target.parentEvaluationDescOne = null;
    target.parentEvaluationDescTwo = null;
    target.childEvaluationDescOne = null;
    target.childEvaluationDescTwo = null;
    target.tvRight = null;

    // Removing the listeners stops these views from keeping a reference to the activity.
    view2131298152.setOnClickListener(null);
    view2131298152 = null;
    view2131297771.setOnClickListener(null);
    view2131297771 = null;
    view2131297766.setOnClickListener(null);
    view2131297766 = null;
  }
}
