package com.selmevan.study.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import butterknife.OnClick;

import com.selmevan.study.R;
import com.selmevan.study.ui.activity.base.BaseActivity;

/**
 * 崩溃页
 * Shown after the app has crashed: one button shows the crash details passed as "crashInfo",
 * the other starts the app again from the splash screen in a fresh task.
 */
public class CrashActivity extends BaseActivity {

    @Override
    protected void initInjector() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_crash;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.iv_crash_info, R.id.iv_crash_restart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_crash_info:
                String info = getIntent().getStringExtra("crashInfo");
                new AlertDialog.Builder(this)
                        .setMessage(TextUtils.isEmpty(info) ? getString(R.string.crash_no_info) : info)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
                break;
            case R.id.iv_crash_restart:
                Intent intent = new Intent(this, SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }
}
