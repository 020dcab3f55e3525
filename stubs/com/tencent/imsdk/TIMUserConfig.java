/*
 * Stand-in for the Tencent IM SDK's TIMUserConfig (native library, IM server): see TIMManager. Holds the listener for
 * the login's status.
 */
package com.tencent.imsdk;

public class TIMUserConfig {
    TIMUserStatusListener userStatusListener;

    public TIMUserConfig setUserStatusListener(TIMUserStatusListener listener) {
        userStatusListener = listener;
        return this;
    }
}
