/*
 * Looks up the six view fields of a FindAdapter.QuestionItemViewHolder in its item view, including
 * both cards and the top image, and later clears them. The constructor must run before unbind, and
 * unbind works once: it nulls the held target first, so a repeated call finds null and throws.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.baselibrary.widget.ResizableImageView;
import com.selmevan.study.R;

public class FindAdapter$QuestionItemViewHolder_ViewBinding implements Unbinder {
  private FindAdapter.QuestionItemViewHolder target;

  /**
   * A missing id or a view that cannot be cast to the stated type, such as CardView for cv_top,
   * makes the lookup throw, with the field named in the message.
   */
  public FindAdapter$QuestionItemViewHolder_ViewBinding(FindAdapter.QuestionItemViewHolder target,
      View source) {
    this.target = target;

    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.cvTop = Utils.findRequiredViewAsType(source, R.id.cv_top, "field 'cvTop'", CardView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ResizableImageView.class);
    target.cvNormal = Utils.findRequiredViewAsType(source, R.id.cv_normal, "field 'cvNormal'", CardView.class);
    target.tvAsk = Utils.findRequiredViewAsType(source, R.id.tv_ask, "field 'tvAsk'", TextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
  }

  @Override
  public void unbind() {
    FindAdapter.QuestionItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.cvTop = null;
    target.ivTop = null;
    target.cvNormal = null;
    target.tvAsk = null;
    target.tvAnswer = null;
  }
}
