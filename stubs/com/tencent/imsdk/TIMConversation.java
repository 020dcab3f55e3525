/*
 * Stand-in for the Tencent IM SDK's TIMConversation (native library, IM server): see TIMManager.
 */
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    /** What this device sent in the conversation (what the IM server received), oldest first. */
    final List<TIMMessage> sent = new ArrayList<>();
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    /** No message reaches this stand-in, so nothing is unread: succeeds once logged in. */
    public void setReadMessage(TIMMessage lastRead, TIMCallBack callBack) {
        TIMManager.getInstance().answerWhenLoggedIn(callBack);
    }

    /** There is no IM server to deliver to: the send completes on the device once logged in (and is kept in sent). */
    public void sendMessage(TIMMessage message, TIMValueCallBack<TIMMessage> callBack) {
        if (TIMManager.getInstance().getLoginStatus() == TIMManager.STATUS_LOGINED) {
            message.sender = TIMManager.getInstance().getLoginUser();
            message.conversation = this;
            sent.add(message);
            TIMManager.MAIN.post(() -> callBack.onSuccess(message));
        } else {
            TIMManager.MAIN.post(() -> callBack.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in"));
        }
    }
}
