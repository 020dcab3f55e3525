/*
 * Connects a SensoryConfirmOldPop to its inflated view. The constructor finds the title TextView
 * and attaches debouncing click listeners to the cancel and confirm views, and both listeners call
 * the same onClick, which tells them apart by view id. unbind clears the title field and both
 * listeners exactly once.
 */
package com.selmevan.study.widget.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class SensoryConfirmOldPop_ViewBinding implements Unbinder {
  private SensoryConfirmOldPop target;

  /**
   * Holds the cancel view for unbind; the next field holds the confirm view.
   */
  private View view2131297920;

  private View view2131297936;

  public SensoryConfirmOldPop_ViewBinding(final SensoryConfirmOldPop target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view2131297920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local view variable is reused for the confirm button, and its own field keeps it apart
    // from the cancel view stored above.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    view2131297936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SensoryConfirmOldPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Both listeners are detached so the views no longer call into the unbound pop.
    view2131297920.setOnClickListener(null);
    view2131297920 = null;
    view2131297936.setOnClickListener(null);
    view2131297936 = null;
  }
}
