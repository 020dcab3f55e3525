/*
 * Connects a SeeLogisticsNumberPop to its inflated view. The constructor finds the tv_number
 * TextView and stores it in the pop, and it routes debounced clicks on the copy view to onClick.
 * unbind clears both once; a second call throws IllegalStateException.
 */
package com.selmevan.study.widget.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class SeeLogisticsNumberPop_ViewBinding implements Unbinder {
  private SeeLogisticsNumberPop target;

  private View view2131297948;

  public SeeLogisticsNumberPop_ViewBinding(final SeeLogisticsNumberPop target, View source) {
    this.target = target;

    View view;
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // A required lookup fails at once if the layout has no tv_copy view, so the layout and this
    // binding must agree on ids.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    view2131297948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SeeLogisticsNumberPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field is cleared before the listener is detached, and both are cleared only once,
    // guarded by the null check on target.
    target.tvNumber = null;

    view2131297948.setOnClickListener(null);
    view2131297948 = null;
  }
}
