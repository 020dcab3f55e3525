package com.selmevan.study.ui.activity;

import android.net.Uri;
import android.os.Bundle;

import butterknife.BindView;

import com.selmevan.baselibrary.jsbridge.X5BridgeWebView;
import com.selmevan.study.R;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.net.retrofit.ConfigUtil;
import com.selmevan.study.ui.activity.base.BaseActivity;

/**
 * 聊天
 * One conversation as an H5 page: the chat list page (MessageWebDialogueFragment) and the class
 * teacher entry (ContactTeacherFragment) open it with the IM account, its signature and the
 * peer under "data". Leaving it reports RESULT_OK so the list can mark the chat read.
 */
public class WebChatActivity extends BaseActivity {
    @BindView(R.id.webView)
    X5BridgeWebView webView;

    @Override
    protected void initInjector() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_chat;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        bundleBean = (BundleBean) getIntent().getSerializableExtra("data");
        if (bundleBean == null) {
            finish();
            return;
        }
        setTitleRes(bundleBean.getString("live_class_toName"));
        setResult(RESULT_OK);
        String url = ConfigUtil.BaseIp + "chat?userSig=" + Uri.encode(bundleBean.getString("live_class_userSig"))
                + "&userID=" + Uri.encode(bundleBean.getString("live_class_userId"))
                + "&toID=" + Uri.encode(bundleBean.getString("live_class_toId"))
                + "&toName=" + Uri.encode(bundleBean.getString("live_class_toName"));
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
    }
}
