/*
 * Attaches the two views of a NumberSquareAdapter item holder. The constructor looks up ll_data
 * and tv_data in the item view and stores them in the holder. unbind clears both fields and this
 * object's reference, so it can run only once, and a second call throws IllegalStateException.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class NumberSquareAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private NumberSquareAdapter.ItemViewHolder target;

  @UiThread
  public NumberSquareAdapter$ItemViewHolder_ViewBinding(NumberSquareAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
  }

  @Override
  public void unbind() {
    NumberSquareAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llData = null;
    target.tvData = null;
  }
}
