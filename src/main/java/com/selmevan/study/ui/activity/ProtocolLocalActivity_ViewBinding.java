/*
 * Binds ProtocolLocalActivity's tvContent to the tv_content TextView; findRequiredViewAsType fails
 * with the quoted field description if the view is missing or of another type.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class ProtocolLocalActivity_ViewBinding implements Unbinder {
  private ProtocolLocalActivity target;

  public ProtocolLocalActivity_ViewBinding(ProtocolLocalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProtocolLocalActivity_ViewBinding(ProtocolLocalActivity target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ProtocolLocalActivity target = this.target;
    // Nulling target before clearing the field makes any later unbind hit the exception above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
