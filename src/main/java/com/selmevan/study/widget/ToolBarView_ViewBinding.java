/*
 * Binding helper that copies tv_title as a TextView and layout_main as a ConstraintLayout into
 * ToolBarView, and clears both on unbind.
 */
package com.selmevan.study.widget;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class ToolBarView_ViewBinding implements Unbinder {
  private ToolBarView target;

  public ToolBarView_ViewBinding(ToolBarView target) {
    // The toolbar view is both the target and the root searched for the ids.
    this(target, target);
  }

  public ToolBarView_ViewBinding(ToolBarView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ToolBarView target = this.target;
    // Clearing target first makes a repeated unbind throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.layoutMain = null;
  }
}
