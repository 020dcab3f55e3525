/*
 * Connects three views of a NumberSquareActivity layout to the activity's fields and clears them
 * again on unbind.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class NumberSquareActivity_ViewBinding implements Unbinder {
  private NumberSquareActivity target;

  public NumberSquareActivity_ViewBinding(NumberSquareActivity target) {
    // With no explicit root, the lookup searches the window's decor view, which holds the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public NumberSquareActivity_ViewBinding(NumberSquareActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.rvNumberSquare = Utils.findRequiredViewAsType(source, R.id.rv_number_square, "field 'rvNumberSquare'", RecyclerView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountDown'", TextView.class);
    target.tvDataTips = Utils.findRequiredViewAsType(source, R.id.tv_data_tips, "field 'tvDataTips'", TextView.class);
  }

  @Override
  public void unbind() {
    NumberSquareActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNumberSquare = null;
    target.tvCountDown = null;
    target.tvDataTips = null;
  }
}
