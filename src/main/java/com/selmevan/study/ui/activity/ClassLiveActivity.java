package com.selmevan.study.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.selmevan.study.ui.activity.base.BaseActivity;

/**
 * 进入课堂
 * Joins the classroom whose number was typed in JoinClassActivity ("roomId"): the live class
 * screen is opened for that room with the signed-in parent as the user, and this screen closes.
 */
public class ClassLiveActivity extends BaseActivity {

    @Override
    protected void initInjector() {

    }

    /**
     * No layout: the screen only hands over to LiveClassActivity.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        int roomId = getIntent().getIntExtra("roomId", 0);
        Intent intent = new Intent(this, LiveClassActivity.class);
        intent.putExtra("live_class_roomId", roomId);
        intent.putExtra("live_class_courseId", roomId);
        intent.putExtra("live_class_userId", getParentId());
        startActivity(intent);
        finish();
    }
}
