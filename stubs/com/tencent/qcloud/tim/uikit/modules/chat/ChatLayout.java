/*
 * Stand-in for TUIKit's ChatLayout (TUIKit needs the native IM SDK): shows the chat's title and opens its
 * conversation on the device; no message can be sent or received without the IM service.
 */
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class ChatLayout extends LinearLayout {
    private final TextView title;

    public ChatLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        title = new TextView(context);
        addView(title);
    }

    public void initDefault() {
        title.setText("");
    }

    public void setChatInfo(ChatInfo chatInfo) {
        if (chatInfo == null) {
            return;
        }
        title.setText(chatInfo.getChatName());
        TIMManager.getInstance().getConversation(chatInfo.getType() == TIMConversationType.Group.value()
                ? TIMConversationType.Group : TIMConversationType.C2C, chatInfo.getId());
    }

    public void exitChat() {
    }
}
