/*
 * Shows a web page in a WebViewFragment placed in layout_web. start() puts the URL into an intent
 * sent from the top activity; initData reads it back and copies each page title the fragment
 * reports into the title view.
 */
package com.selmevan.study.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.selmevan.baselibrary.ui.fragment.component.WebViewFragment;
import com.selmevan.baselibrary.utils.ActivityStack;
import com.selmevan.study.R;
import com.selmevan.study.ui.activity.base.BaseActivity;

public class WebViewActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        // Reads the same "url" key that start() writes; it is null if the activity was launched
        // some other way.
        String url = getIntent().getStringExtra("url");

        WebViewFragment.init(getSupportFragmentManager(), R.id.layout_web, url)
                .setOnReceivedTitleCallback(title->setTitleRes(title));
    }

    /**
     * 跳转webview
     */
    public static void start(String url) {
        // A null or empty URL opens nothing.
        if (TextUtils.isEmpty(url)) return;
        Bundle bundle=new Bundle();
        bundle.putString("url",url);
        // The top activity from ActivityStack launches the screen, so callers need no Context, but
        // a top activity must exist at this point.
        Activity currActivity = ActivityStack.getInstance().getTopActivity();
        Intent intent = new Intent(currActivity, WebViewActivity.class);
        intent.putExtras(bundle);
        currActivity.startActivity(intent);
        currActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
