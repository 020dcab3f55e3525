/*
 * Stand-in for the Tencent IM SDK (imsdk 5.x, legacy TIM API). The real AAR loads its native library at class load
 * and works against Tencent's IM server. Here a login completes locally and is remembered (TUIKit's login comes through
 * here); conversations are the ones opened on this device or that a message arrived in; a sent message stays with its
 * conversation (TIMConversation.sent) and reaches no one; a message arrives only through deliver, and a forced
 * logout only through forceOffline (what the IM server would push: test code plays the other side). Callbacks come on
 * the main thread, as the SDK's do.
 */
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    /** Login states, numbered as the SDK numbers them. */
    static final int STATUS_LOGINED = 1;
    static final int STATUS_LOGOUT = 3;
    /** The SDK's code for a call that needs a login. */
    static final int ERR_NOT_LOGGED_IN = 6014;

    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final TIMManager INSTANCE = new TIMManager();

    private String loginUser;
    private final Map<String, TIMConversation> conversations = new LinkedHashMap<>();
    private final List<TIMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private TIMUserConfig userConfig;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public void login(String identifier, String userSig, TIMCallBack callBack) {
        loginUser = identifier;
        MAIN.post(callBack::onSuccess);
    }

    public void logout(TIMCallBack callBack) {
        loginUser = null;
        conversations.clear();
        if (callBack != null) {
            MAIN.post(callBack::onSuccess);
        }
    }

    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        return loginUser == null ? STATUS_LOGOUT : STATUS_LOGINED;
    }

    public List<TIMConversation> getConversationList() {
        return new ArrayList<>(conversations.values());
    }

    /** Returns the conversation with this peer, opening it on this device if it is new. */
    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return conversations.computeIfAbsent(type.value() + "/" + peer, key -> new TIMConversation(type, peer));
    }

    public void setUserConfig(TIMUserConfig config) {
        userConfig = config;
    }

    public void addMessageListener(TIMMessageListener listener) {
        messageListeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    /** A message from sender arrives in the conversation with peer (for a logged-in user), on the main thread. */
    void deliver(TIMConversationType type, String peer, String sender, TIMElem elem) {
        if (getLoginStatus() != STATUS_LOGINED) return;
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        message.sender = sender;
        message.conversation = getConversation(type, peer);
        MAIN.post(() -> {
            List<TIMMessage> list = new ArrayList<>();
            list.add(message);
            for (TIMMessageListener listener : messageListeners) {
                if (listener.onNewMessages(list)) return;
            }
        });
    }

    /** The same user logs in on another device: this login ends and the status listener hears it, on the main thread. */
    void forceOffline() {
        loginUser = null;
        conversations.clear();
        if (userConfig != null && userConfig.userStatusListener != null) {
            MAIN.post(userConfig.userStatusListener::onForceOffline);
        }
    }

    void answerWhenLoggedIn(TIMCallBack callBack) {
        if (getLoginStatus() == STATUS_LOGINED) {
            MAIN.post(callBack::onSuccess);
        } else {
            MAIN.post(() -> callBack.onError(ERR_NOT_LOGGED_IN, "not logged in"));
        }
    }
}
