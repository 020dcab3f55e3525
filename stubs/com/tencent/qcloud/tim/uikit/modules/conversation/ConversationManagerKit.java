/*
 * Stand-in for TUIKit's ConversationManagerKit (TUIKit needs the native IM SDK): loads the conversations the IM
 * stand-in holds and tells the unread watchers the total. The IM stand-in counts no unread messages, so nothing is unread.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationManagerKit {
    private static final ConversationManagerKit INSTANCE = new ConversationManagerKit();

    private final List<MessageUnreadWatcher> unreadWatchers = new ArrayList<>();

    public static ConversationManagerKit getInstance() {
        return INSTANCE;
    }

    public void loadConversation(IUIKitCallBack callBack) {
        List<ConversationInfo> infos = new ArrayList<>();
        for (TIMConversation conversation : TIMManager.getInstance().getConversationList()) {
            infos.add(new ConversationInfo(conversation.getPeer(), conversation.getPeer(),
                    conversation.getType() == TIMConversationType.Group));
        }
        for (MessageUnreadWatcher watcher : new ArrayList<>(unreadWatchers)) {
            watcher.updateUnread(0);
        }
        if (callBack != null) {
            callBack.onSuccess(infos);
        }
    }

    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (!unreadWatchers.contains(watcher)) {
            unreadWatchers.add(watcher);
        }
    }

    /** A null watcher removes them all. */
    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        if (watcher == null) {
            unreadWatchers.clear();
        } else {
            unreadWatchers.remove(watcher);
        }
    }

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }
}
