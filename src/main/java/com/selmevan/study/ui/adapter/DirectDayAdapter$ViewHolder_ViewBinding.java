/*
 * Looks up the item_layout and menu_value views inside a DirectDayAdapter row and stores them in
 * the holder's fields. unbind later nulls those fields and the held target.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class DirectDayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DirectDayAdapter.ViewHolder target;

  public DirectDayAdapter$ViewHolder_ViewBinding(DirectDayAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error.
    target.mItemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'mItemLayout'", LinearLayout.class);
    target.mMenuValue = Utils.findRequiredViewAsType(source, R.id.menu_value, "field 'mMenuValue'", TextView.class);
  }

  @Override
  public void unbind() {
    DirectDayAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemLayout = null;
    target.mMenuValue = null;
  }
}
