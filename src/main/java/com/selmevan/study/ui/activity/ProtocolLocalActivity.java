/*
 * Picks a title and a text resource from the "enterType" string carried in the intent's
 * BundleBean, then shows that text in tv_content.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.selmevan.study.R;
import com.selmevan.study.bean.BundleBean;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.utils.EnterType;

/**
 * 协议
 * Shows one of the agreements bundled with the app, chosen by "enterType" in the BundleBean under
 * "data" (EnterType.PROTOCOL). Reachable before login, so nothing here needs the network.
 */
public class ProtocolLocalActivity extends BaseActivity {
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected void initInjector() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_protocol_local;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        // The bean is stored in the inherited bundleBean field, not in a local variable.
        bundleBean = (BundleBean) getIntent().getSerializableExtra("data");
        // When the "data" extra is missing, enterType stays null and matches neither constant
        // below.
        String enterType = bundleBean == null ? null : bundleBean.getString("enterType");
        // Calling equals on the constant lets a null enterType fall through safely instead of
        // throwing.
        if (EnterType.PROTOCOL.FOCUS_PRIVACY.equals(enterType)) {
            setTitleResId(R.string.protocol_privacy_title);
            tvContent.setText(R.string.protocol_privacy);
        } else if (EnterType.PROTOCOL.CHILD_PRIVACY.equals(enterType)) {
            setTitleResId(R.string.protocol_child_title);
            tvContent.setText(R.string.protocol_child);
        } else {
            setTitleResId(R.string.protocol_user_title);
            tvContent.setText(R.string.protocol_user);
        }
    }
}
