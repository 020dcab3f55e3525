/*
 * Stand-in for the Tencent IM SDK's TIMUserStatusListener (native library, IM server): see TIMManager. Hears that the
 * IM server ended this device's login.
 */
package com.tencent.imsdk;

public interface TIMUserStatusListener {
    void onForceOffline();

    void onUserSigExpired();
}
