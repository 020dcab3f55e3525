/*
 * Binds the single star image of a CountingStarsAdapter row holder and nulls it on unbind. Because
 * the first unbind clears target, a second call throws IllegalStateException.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class CountingStarsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private CountingStarsAdapter.ItemViewHolder target;

  public CountingStarsAdapter$ItemViewHolder_ViewBinding(CountingStarsAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Throws if iv_star is absent from the row or is not an ImageView.
    target.ivStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'ivStar'", ImageView.class);
  }

  @Override
  public void unbind() {
    CountingStarsAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStar = null;
  }
}
