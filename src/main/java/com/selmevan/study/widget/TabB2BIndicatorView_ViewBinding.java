/*
 * Binding helper for TabB2BIndicatorView: the constructor finds tv_name in the source view and
 * assigns it to the target's tvName, and unbind clears it again.
 */
package com.selmevan.study.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class TabB2BIndicatorView_ViewBinding implements Unbinder {
  private TabB2BIndicatorView target;

  public TabB2BIndicatorView_ViewBinding(TabB2BIndicatorView target) {
    // The view itself is both the target and the root searched for tv_name.
    this(target, target);
  }

  public TabB2BIndicatorView_ViewBinding(TabB2BIndicatorView target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    TabB2BIndicatorView target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
