/*
 * Stand-in for the Tencent IM SDK's TIMCallBack (native library, IM server): see TIMManager.
 */
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
