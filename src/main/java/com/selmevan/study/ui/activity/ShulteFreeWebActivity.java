package com.selmevan.study.ui.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.selmevan.baselibrary.jsbridge.X5WebView;
import com.selmevan.study.R;
import com.selmevan.study.ui.activity.base.BaseActivity;

/**
 * 舒尔特对战
 * The Schulte PK room page whose link was just shared (ShulteFreeFragment/ShulteFreeView pass it
 * as "url"), full screen so the inviting player waits in the same room.
 */
public class ShulteFreeWebActivity extends BaseActivity {
    @BindView(R.id.webView)
    X5WebView webView;

    @Override
    protected void initInjector() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shulte_free_web;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String url = getIntent().getStringExtra("url");
        if (url == null) {
            finish();
            return;
        }
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
