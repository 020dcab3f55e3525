/*
 * Configures a Tencent X5 web view for the app's pages: each constructor runs initSettings, which
 * enables JavaScript, DOM storage, file access, a wide view port with overview fit and media
 * playback without a tap, and installs a plain WebViewClient.
 */
package com.selmevan.baselibrary.jsbridge;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * X5 web view with the settings the app's pages need (JavaScript, DOM storage, wide view port);
 * links open inside the view.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
        initSettings();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public X5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
    }

    private void initSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        // A plain client keeps link loads inside this view; X5BridgeWebView replaces it with its
        // own client after this constructor returns.
        setWebViewClient(new WebViewClient());
    }
}
