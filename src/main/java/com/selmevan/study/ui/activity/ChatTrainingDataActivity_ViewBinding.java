/*
 * Binds ChatTrainingDataActivity's name and phone TextViews from a root view and clears them again
 * in unbind, which may run only once.
 */
package com.selmevan.study.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevan.study.R;

public class ChatTrainingDataActivity_ViewBinding implements Unbinder {
  private ChatTrainingDataActivity target;

  public ChatTrainingDataActivity_ViewBinding(ChatTrainingDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatTrainingDataActivity_ViewBinding(ChatTrainingDataActivity target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView throws, naming the field in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatTrainingDataActivity target = this.target;
    // target is cleared first, so a second call throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
  }
}
