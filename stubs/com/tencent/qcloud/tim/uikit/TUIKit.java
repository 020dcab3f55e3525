/*
 * Stand-in for Tencent's TUIKit (IM UI module over the IM SDK, which loads a native library and needs Tencent's IM
 * server). Login and logout go through the IM stand-in (com.tencent.imsdk.TIMManager), which completes them locally;
 * the login's status reaches the IMEventListeners through it.
 */
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

/**
 * init keeps the configs and passes the IM status listener's onForceOffline and onUserSigExpired
 * to every registered IMEventListener, but it ignores the context and sdkAppID, which TUIKit uses
 * to start the IM SDK.
 */
public class TUIKit {
    private static final String MODULE = "TUIKit";
    private static TUIKitConfigs configs;
    private static final List<IMEventListener> eventListeners = new CopyOnWriteArrayList<>();

    public static void init(Context context, int sdkAppID, TUIKitConfigs configs) {
        TUIKit.configs = configs;
        TIMManager.getInstance().setUserConfig(new TIMUserConfig().setUserStatusListener(new TIMUserStatusListener() {
            @Override
            public void onForceOffline() {
                for (IMEventListener listener : eventListeners) {
                    listener.onForceOffline();
                }
            }

            @Override
            public void onUserSigExpired() {
                for (IMEventListener listener : eventListeners) {
                    listener.onUserSigExpired();
                }
            }
        }));
    }

    public static void addIMEventListener(IMEventListener listener) {
        eventListeners.add(listener);
    }

    public static void removeIMEventListener(IMEventListener listener) {
        eventListeners.remove(listener);
    }

    public static TUIKitConfigs getConfigs() {
        if (configs == null) {
            configs = new TUIKitConfigs();
        }
        return configs;
    }

    public static void login(String userid, String usersig, IUIKitCallBack callback) {
        TIMManager.getInstance().login(userid, usersig, forward(callback));
    }

    public static void logout(IUIKitCallBack callback) {
        TIMManager.getInstance().logout(forward(callback));
    }

    private static TIMCallBack forward(IUIKitCallBack callback) {
        return new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(MODULE, code, desc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess(null);
            }
        };
    }
}
