/*
 * Shows a web page for commenting on a live class. initData builds the page address from the base
 * address, the URL-encoded token, the room id passed in the bundle and the parent id, then loads
 * it in a WebViewFragment placed into layout_web.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;

import com.selmevan.baselibrary.ui.fragment.component.WebViewFragment;
import com.selmevan.baselibrary.utils.LogUtils;
import com.selmevan.study.R;
import com.selmevan.study.net.retrofit.ConfigUtil;
import com.selmevan.study.ui.activity.base.BaseActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class LiveCommentActivity extends BaseActivity {

    private static final String TAG = "LiveCommentActivity";
    private String url;

    @Override
    protected void initInjector() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleResId(R.string.comment);
        // If encoding throws, the token stays empty and the page still loads without it.
        String token = "";
        try {
            token = URLEncoder.encode(getToken(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Only the token is URL-encoded; the room id and parent id are appended as they are.
        url = ConfigUtil.BaseIp + "appraisal?token=" + token + "&courseId=" + bundleBean.getString("live_class_roomId") + "&createBy=" + getParentId();
        // the token is masked so it never reaches the log
        LogUtils.d(TAG, "url:" + url.replace("token=" + token, "token=***"));
        WebViewFragment.init(getSupportFragmentManager(), R.id.layout_web, url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_comment;
    }
}
