/*
 * Fills optionText, optionImage and faceLayout of a GraphicalReasoningAdapter.ItemViewHolder from
 * the item view and clears them on unbind. The holder's constructor sizes faceLayout and
 * optionImage right after these lookups, so they must succeed; unbind may run once only.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

public class GraphicalReasoningAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private GraphicalReasoningAdapter.ItemViewHolder target;

  public GraphicalReasoningAdapter$ItemViewHolder_ViewBinding(GraphicalReasoningAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.optionText = Utils.findRequiredViewAsType(source, R.id.option_text, "field 'optionText'", TextView.class);
    target.optionImage = Utils.findRequiredViewAsType(source, R.id.option_image, "field 'optionImage'", ResizableImageView.class);
    target.faceLayout = Utils.findRequiredViewAsType(source, R.id.face_layout, "field 'faceLayout'", LinearLayout.class);
  }

  /**
   * A second unbind finds target already null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    GraphicalReasoningAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optionText = null;
    target.optionImage = null;
    target.faceLayout = null;
  }
}
