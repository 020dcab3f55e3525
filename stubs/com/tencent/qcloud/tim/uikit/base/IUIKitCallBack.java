/*
 * Stand-in for TUIKit's IUIKitCallBack (TUIKit needs the native IM SDK): see com.tencent.qcloud.tim.uikit.TUIKit.
 */
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
