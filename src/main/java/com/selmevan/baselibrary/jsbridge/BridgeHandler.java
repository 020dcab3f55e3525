package com.selmevan.baselibrary.jsbridge;

/**
 * A Java handler the page calls by name through {@link X5BridgeWebView#registerHandler}.
 */
public interface BridgeHandler {

    /**
     * @param data     what the page sent
     * @param function answers the page; may be called later
     */
    void handler(String data, CallBackFunction function);
}
