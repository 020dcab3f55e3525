/*
 * Connects the activity's views to its fields and click methods. The constructor finds
 * layout_main, right_image and tv_start under the source view, stores them in the activity, and
 * gives the two clickable ones debouncing listeners that call onViewClicked and
 * onTrainStartClicked. Those two views are also kept here so unbind can remove their listeners.
 * unbind clears every bound field and may run only once.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class BrainTrainGameFinishActivity_ViewBinding implements Unbinder {
  private BrainTrainGameFinishActivity target;

  private View view2131297487;

  private View view2131298179;

  public BrainTrainGameFinishActivity_ViewBinding(BrainTrainGameFinishActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public BrainTrainGameFinishActivity_ViewBinding(final BrainTrainGameFinishActivity target,
      View source) {
    this.target = target;

    View view;
    // A "required" lookup fails when the id is missing or the view has the wrong type; the quoted
    // text names the field in that error.
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.right_image, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.right_image, "field 'ivRight'", ImageView.class);
    // Kept so unbind can later detach this view's listener.
    view2131297487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onTrainStartClicked'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    view2131298179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTrainStartClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is cleared first, so a second unbind call finds null and throws instead of
    // clearing twice.
    BrainTrainGameFinishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutMain = null;
    target.ivRight = null;
    target.tvStart = null;

    view2131297487.setOnClickListener(null);
    view2131297487 = null;
    view2131298179.setOnClickListener(null);
    view2131298179 = null;
  }
}
