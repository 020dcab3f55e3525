/*
 * Loads one URL in a bridge web view inside a fragment: init stores the URL in the arguments and
 * swaps the fragment into a container, initData finds the view, hooks the title callback and loads
 * the URL, and the resume, pause and destroy callbacks are passed on to the web view. The web view
 * field is set only between initData and onDestroyView.
 */
package com.selmevan.baselibrary.ui.fragment.component;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.selmevan.baselibrary.R;
import com.selmevan.baselibrary.jsbridge.X5BridgeWebView;
import com.selmevan.baselibrary.ui.fragment.base.BaseFragment;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * Shows one URL in an {@link X5BridgeWebView}; the page's title goes to
 * {@link OnReceivedTitleCallback}.
 */
public class WebViewFragment extends BaseFragment {

    private static final String KEY_URL = "url";

    private X5BridgeWebView webView;
    private OnReceivedTitleCallback onReceivedTitleCallback;

    /**
     * Puts a new fragment showing url into the container and returns it.
     */
    public static WebViewFragment init(FragmentManager fragmentManager, int containerId, String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, url);
        fragment.setArguments(bundle);
        // commitAllowingStateLoss does not throw after the host has saved its state, but the
        // change can then be lost; the commit also runs later, so the returned fragment has no
        // view yet.
        fragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
        return fragment;
    }

    public void setOnReceivedTitleCallback(OnReceivedTitleCallback onReceivedTitleCallback) {
        this.onReceivedTitleCallback = onReceivedTitleCallback;
    }

    /**
     * The web view; null until the fragment's view is created.
     */
    public X5BridgeWebView getWebView() {
        return webView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_web_view;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getView() is non-null here because BaseFragment calls initData from onViewCreated.
        webView = getView().findViewById(R.id.web_view);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The callback field is read on each title, so it may be set before or after
                // loading starts.
                if (onReceivedTitleCallback != null) {
                    onReceivedTitleCallback.onReceivedTitle(title);
                }
            }
        });
        webView.loadUrl(getArguments().getString(KEY_URL));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        // The view is taken off its parent before destroy, and the field is nulled so onResume and
        // onPause skip it afterwards.
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }

    /**
     * Receives the title of each page the web view loads.
     */
    public interface OnReceivedTitleCallback {
        void onReceivedTitle(String title);
    }
}
