/*
 * Stand-in for TUIKit's IMEventListener (TUIKit needs the native IM SDK): see com.tencent.qcloud.tim.uikit.TUIKit.
 * Hears that the IM server ended this device's login.
 */
package com.tencent.qcloud.tim.uikit.base;

public abstract class IMEventListener {
    public void onForceOffline() {
    }

    public void onUserSigExpired() {
    }
}
