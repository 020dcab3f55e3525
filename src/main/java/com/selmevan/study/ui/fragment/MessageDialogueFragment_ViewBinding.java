/*
 * ButterKnife binding for MessageDialogueFragment: the constructor finds the required
 * ConversationLayout by id in the source view and assigns it to the fragment, throwing if it is
 * absent or of another type. unbind nulls that field and its own target, so a second unbind throws
 * IllegalStateException.
 */
package com.selmevan.study.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.selmevan.study.R;

public class MessageDialogueFragment_ViewBinding implements Unbinder {
  private MessageDialogueFragment target;

  public MessageDialogueFragment_ViewBinding(MessageDialogueFragment target, View source) {
    this.target = target;

    target.conversationLayout = Utils.findRequiredViewAsType(source, R.id.conversation_layout, "field 'conversationLayout'", ConversationLayout.class);
  }

  @Override
  public void unbind() {
    MessageDialogueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conversationLayout = null;
  }
}
