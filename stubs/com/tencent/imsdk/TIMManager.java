/*
 * Stand-in for the Tencent IM SDK (imsdk 5.x, legacy TIM API). The real AAR loads its native library at class load
 * and works against Tencent's IM server. Here a login completes locally and is remembered (TUIKit's login comes through
 * here); conversations are the ones opened on this device; no message is sent or received. Callbacks come on the main
 * thread, as the SDK's do.
 */
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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

    void answerWhenLoggedIn(TIMCallBack callBack) {
        if (getLoginStatus() == STATUS_LOGINED) {
            MAIN.post(callBack::onSuccess);
        } else {
            MAIN.post(() -> callBack.onError(ERR_NOT_LOGGED_IN, "not logged in"));
        }
    }
}
