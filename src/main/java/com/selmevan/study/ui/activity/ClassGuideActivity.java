/*
 * Shows the class guide H5 page in a WebViewFragment placed in layout_web, under the class_guide
 * title.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;

import com.selmevan.baselibrary.ui.fragment.component.WebViewFragment;
import com.selmevan.study.R;
import com.selmevan.study.net.retrofit.ConfigUtil;
import com.selmevan.study.ui.activity.base.BaseActivity;

/**
 * 班级指南
 * The class guide page of the H5 site, opened from the course home ("班级指南").
 */
public class ClassGuideActivity extends BaseActivity {

    @Override
    protected void initInjector() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_guide;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(false);
        setTitleResId(R.string.class_guide);
        // The address is ConfigUtil.BaseIp followed by "classGuide?parentId=" and the parent id.
        // For example, a parent id of 42 gives BaseIp + "classGuide?parentId=42".
        WebViewFragment.init(getSupportFragmentManager(), R.id.layout_web,
                ConfigUtil.BaseIp + "classGuide?parentId=" + getParentId());
    }
}
