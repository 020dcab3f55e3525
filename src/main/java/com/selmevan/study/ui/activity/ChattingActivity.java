/*
 * Opens a chat by handing the launching intent's extras to a ChattingFragment placed in
 * R.id.empty_view. chat runs from initData for the first intent and from onNewIntent for later
 * ones, so a reused instance gets a fresh fragment. A chat appears only when the extras hold a
 * serializable "chatInfo" ChatInfo. An intent with no extras, or extras without chatInfo, leaves
 * the screen unchanged.
 */
package com.selmevan.study.ui.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.selmevan.study.R;
import com.selmevan.study.ui.activity.base.BaseActivity;
import com.selmevan.study.ui.fragment.ChattingFragment;

import java.util.Iterator;
import java.util.Set;

public class ChattingActivity extends BaseActivity {
    /**
     * Replaced by a new instance each time chat finds a ChatInfo.
     */
    private ChattingFragment mChatFragment;
    private ChatInfo mChatInfo;

    @Override
    public void initData(Bundle savedInstanceState) {
        chat(getIntent());
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the existing instance receives a new intent, the chat is rebuilt from that intent.
        this.chat(intent);
    }

    protected void onResume() {
        super.onResume();
    }

    private void chat(Intent intent) {
        Bundle bundle = intent.getExtras();

        // An intent carrying only a data URI adds no fragment.
        if (bundle == null) {
            Uri uri = intent.getData();
            if (uri == null) {
                return;
            }

            Set keys = uri.getQueryParameterNames();
            if (keys == null) {
                return;
            }

            Iterator it = keys.iterator();

            while(it.hasNext()) {
                String key = (String)it.next();
                String value = uri.getQueryParameter(key);
            }
        } else {
            String ext = bundle.getString("ext");
            Set keys = bundle.keySet();
            if (keys != null) {
                Iterator it = keys.iterator();

                while(it.hasNext()) {
                    String key = (String)it.next();
                    String value = bundle.getString(key);
                }
            }

            // A missing or non-ChatInfo value leaves the current fragment in place.
            this.mChatInfo = (ChatInfo)bundle.getSerializable("chatInfo");
            if (this.mChatInfo == null) {
            } else {
                this.mChatFragment = new ChattingFragment();
                // The fragment gets the whole bundle as its arguments, including chatInfo and any
                // other extras.
                this.mChatFragment.setArguments(bundle);
                FragmentManager fragmentManager = this.getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // commitAllowingStateLoss lets the swap go ahead even after state was saved, for
                // example when a new intent arrives while the activity is stopped; the change may
                // then be lost if the activity is recreated.
                fragmentTransaction.replace(R.id.empty_view, this.mChatFragment).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chatting;
    }
}
