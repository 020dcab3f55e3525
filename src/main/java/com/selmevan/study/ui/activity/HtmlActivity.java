/*
 * Shows a web page in an X5WebView, with the toolbar set up according to an "enterType" intent
 * extra. initData reads the "url" and "enterType" extras, configures the toolbar, loads the URL
 * and installs a WebViewClient. That client passes every link that does not start with http: or
 * https: to the system as an ACTION_VIEW intent. initInjector is empty, so no injection happens
 * here.
 */
package com.selmevan.study.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.selmevan.baselibrary.jsbridge.X5WebView;
import com.selmevan.study.R;
import com.selmevan.study.event.AccountCenterAgentApplyEvent;
import com.selmevan.study.net.event.BusProvider;
import com.selmevan.study.presenter.impl.HtmlPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;

public class HtmlActivity extends BaseActivity<HtmlPresenterImpl> {
    private static final String TAG = HtmlActivity.class.getSimpleName();

    @BindView(R.id.webView)
    X5WebView webView;

    private String url;
    private String enterType;

    @Override
    protected void initInjector() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Either extra may be absent. A null enterType, or any value other than "1" or "2", leaves
        // the toolbar as the base class sets it.
        enterType = getIntent().getStringExtra("enterType");
        url = getIntent().getStringExtra("url");

        if ("1".equals(enterType)) {

            initToolBar(false);
            setTitleRes("签署电子合同");

            // For type "1", the back arrow posts AccountCenterAgentApplyEvent with true and the
            // "agentId" extra before finishing, so bus subscribers learn this screen was left.
            getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BusProvider.getBus().post(new AccountCenterAgentApplyEvent(true, getIntent().getStringExtra("agentId")));
                    finish();
                }
            });

        } else if ("2".equals(enterType)) {
            getToolbar().setVisibility(View.GONE);
        }

        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //非http的Url转换为Intent
                if (!(url.startsWith("http:") || url.startsWith("https:"))) {
                    // If no app handles the scheme, startActivity throws and the catch drops the
                    // exception. true is still returned, so the WebView never tries to load such a
                    // URL, for example a tel: link.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {

                    }
                    return true;
                }
                // false lets the WebView load http and https pages itself. The prefix test is
                // case-sensitive, so "HTTP:" goes down the intent path.
                return false;
            }

        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_html;
    }
}
