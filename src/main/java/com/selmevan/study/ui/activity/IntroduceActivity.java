/*
 * Shows a titled page whose body is an IntroduceFragment given a list of URLs. start launches it
 * from the activity on top of the stack, passing title and urls as extras with a fade transition.
 * initData reads the same two keys back, sets the toolbar title and mounts the fragment into
 * ll_introduce.
 */
package com.selmevan.study.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.selmevan.baselibrary.utils.ActivityStack;
import com.selmevan.study.R;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.fragment.component.IntroduceFragment;

import java.io.Serializable;
import java.util.List;

public class IntroduceActivity extends BaseActivity {
    private static final String TAG = "IntroduceActivity";

    public static void start(String title, List<String> urls) {
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        Intent intent = new Intent(topActivity, IntroduceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        // The cast needs a serializable List implementation such as ArrayList; any other kind
        // throws ClassCastException here.
        bundle.putSerializable("urls", (Serializable) urls);
        intent.putExtras(bundle);
        topActivity.startActivity(intent);
        // Called right after startActivity so the fade animations replace the default transition.
        topActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected void initInjector() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        // Keys must match those written in start; a missing extra yields null urls passed on to
        // the fragment.
        List<String> urls = (List<String>) getIntent().getSerializableExtra("urls");
        initToolBar(false);
        setTitleRes(title);
        //init IntroduceFragment
        IntroduceFragment.init(getSupportFragmentManager(), R.id.ll_introduce, urls);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_introduce;
    }

}
