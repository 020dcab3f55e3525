/*
 * Assigns the four views of a MessageNoticeAdapter.ItemViewHolder by id when it is constructed,
 * and nulls them in unbind. A second unbind throws because target is already null.
 */
package com.selmevan.study.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class MessageNoticeAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which marks this binder as spent.
   */
  private MessageNoticeAdapter.ItemViewHolder target;

  public MessageNoticeAdapter$ItemViewHolder_ViewBinding(
      MessageNoticeAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // viewNew is looked up as a plain View, without a type cast.
    target.viewNew = Utils.findRequiredView(source, R.id.view_new, "field 'viewNew'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageNoticeAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every field the constructor assigned.
    target.tvTitle = null;
    target.viewNew = null;
    target.tvTime = null;
    target.tvContent = null;
  }
}
