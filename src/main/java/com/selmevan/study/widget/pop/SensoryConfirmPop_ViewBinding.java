/*
 * Connects a SensoryConfirmPop to its inflated view. The constructor finds the content TextView
 * and stores it in tvContent, and it sends debounced clicks on the confirm view to onClick. unbind
 * clears the field and the listener once and throws if called again.
 */
package com.selmevan.study.widget.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class SensoryConfirmPop_ViewBinding implements Unbinder {
  private SensoryConfirmPop target;

  private View view2131297936;

  public SensoryConfirmPop_ViewBinding(final SensoryConfirmPop target, View source) {
    this.target = target;

    View view;
    // The lookup fails if tv_content is missing or is not a TextView, so the layout must provide
    // it with that type.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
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
    SensoryConfirmPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    // Detaching the listener keeps later taps from reaching a pop whose fields are now null.
    view2131297936.setOnClickListener(null);
    view2131297936 = null;
  }
}
