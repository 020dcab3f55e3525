/*
 * Shows a dialog-style activity whose layout_content holds an AddWeChatFragment built from the
 * intent's package id. initInjector builds the Dagger component from the app component and a
 * module around this view, then injects the activity. Both exits, the fragment's onDismiss and a
 * tap on space_up, go through close(), so the window leaves with the same fade either way. The
 * fragment's onClick callback does nothing.
 */
package com.selmevan.study.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.selmevan.study.R;
import com.selmevan.study.injector.components.DaggerSelectClassTimeDialogComponent;
import com.selmevan.study.injector.modules.SelectClassTimeDialogModule;
import com.selmevan.study.presenter.impl.SelectClassTimeDialogPresenterImpl;
import com.selmevan.study.ui.activity.base.BaseDialogActivity;
import com.selmevan.study.ui.fragment.component.AddWeChatFragment;
import com.selmevan.study.ui.view.SelectClassTimeDialogView;

/**
 * 添加老师微信
 * Dialog over the training tab with the class assistant of the package "train_pkgId"
 * (AddWeChatFragment). It closes when the WeChat popup is dismissed or the dim area is tapped.
 */
public class SelectClassTimeDialogActivity extends BaseDialogActivity<SelectClassTimeDialogPresenterImpl> implements SelectClassTimeDialogView {

    @Override
    protected void initInjector() {
        DaggerSelectClassTimeDialogComponent.builder()
                .applicationComponent(getAppComponent())
                .selectClassTimeDialogModule(new SelectClassTimeDialogModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_class_time_dialog;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getStringExtra yields null when train_pkgId is missing, and that null is passed to the
        // fragment unchanged.
        AddWeChatFragment fragment = AddWeChatFragment.init(getSupportFragmentManager(), R.id.layout_content,
                getIntent().getStringExtra("train_pkgId"));
        fragment.setOnStateListener(new AddWeChatFragment.onStateListener() {
            @Override
            public void onClick() {

            }

            @Override
            public void onDismiss() {
                close();
            }
        });
    }

    @OnClick(R.id.space_up)
    public void onViewClicked(View view) {
        close();
    }

    private void close() {
        // The transition is set after finish so this exit uses dialog_fade_out, with 0 meaning no
        // enter animation for the screen beneath.
        finish();
        overridePendingTransition(0, R.anim.dialog_fade_out);
    }
}
