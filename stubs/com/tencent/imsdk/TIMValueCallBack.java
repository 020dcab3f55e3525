/*
 * Stand-in for the Tencent IM SDK's TIMValueCallBack (native library, IM server): see TIMManager.
 */
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
