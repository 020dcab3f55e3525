/*
 * Binding helper that copies tv_name and progress from the source view into TabIndicatorView's
 * fields and nulls both on unbind.
 */
package com.selmevan.study.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class TabIndicatorView_ViewBinding implements Unbinder {
  private TabIndicatorView target;

  public TabIndicatorView_ViewBinding(TabIndicatorView target) {
    this(target, target);
  }

  public TabIndicatorView_ViewBinding(TabIndicatorView target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // findRequiredViewAsType fails at bind time if the layout lacks this id or the view is not an
    // ImageView.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ImageView.class);
  }

  @Override
  public void unbind() {
    TabIndicatorView target = this.target;
    // A repeated unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.progress = null;
  }
}
