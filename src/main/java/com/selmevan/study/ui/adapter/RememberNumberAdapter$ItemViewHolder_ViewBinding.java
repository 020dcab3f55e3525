/*
 * Connects the three view fields of a RememberNumberAdapter item holder to the row layout. The
 * number text and item layout are looked up with a type check, and the end line is looked up as a
 * plain View. unbind nulls all three fields and the holder reference, and throws
 * IllegalStateException if called again.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class RememberNumberAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RememberNumberAdapter.ItemViewHolder target;

  @UiThread
  public RememberNumberAdapter$ItemViewHolder_ViewBinding(
      RememberNumberAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.tvRememberNumber = Utils.findRequiredViewAsType(source, R.id.tv_remember_number, "field 'tvRememberNumber'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", LinearLayout.class);
    // endLine needs no type check because the holder declares it as View.
    target.endLine = Utils.findRequiredView(source, R.id.end_line, "field 'endLine'");
  }

  @Override
  public void unbind() {
    RememberNumberAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRememberNumber = null;
    target.itemLayout = null;
    target.endLine = null;
  }
}
