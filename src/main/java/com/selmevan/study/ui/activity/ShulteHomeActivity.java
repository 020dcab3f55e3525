package com.selmevan.study.ui.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.selmevan.study.R;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.widget.ShulteFreeView;

/**
 * 舒尔特方格
 * The in-app Schulte home opened from a banner (Constants.NATIVE_SHULTE): the single-player and PK
 * tiles of ShulteFreeView.
 */
public class ShulteHomeActivity extends BaseActivity {
    @BindView(R.id.shulte_free_view)
    ShulteFreeView shulteFreeView;

    @Override
    protected void initInjector() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shulte_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleResId(R.string.shulte_home);
        // Tiles start activities, share and read preferences through this activity.
        shulteFreeView.setContext(this);
    }
}
