package com.selmevan.baselibrary.jsbridge;

/**
 * Carries one answer across the bridge: Java's answer to a page call, or the page's answer to
 * {@link X5BridgeWebView#callHandler}.
 */
public interface CallBackFunction {

    void onCallBack(String data);
}
