/*
 * Screen that shows the app's installed versionName, prefixed with "V", under a title taken from
 * R.string.about_us.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.selmevan.study.R;
import com.selmevan.study.net.kit.Kits;
import com.selmevan.study.presenter.impl.AboutUsPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseActivity;

/**
 * 关于我们
 * App name and installed version, opened from the settings screen.
 */
public class AboutUsActivity extends BaseActivity<AboutUsPresenterImpl> {
    @BindView(R.id.tv_version)
    TextView tvVersion;

    /**
     * Left empty, so this screen asks for no presenter injection.
     */
    @Override
    protected void initInjector() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleResId(R.string.about_us);
        // Runs from XActivity.onCreate after ButterKnife binding, so tvVersion is already set
        // here.
        tvVersion.setText("V" + Kits.Package.getVersionName(context));
    }
}
