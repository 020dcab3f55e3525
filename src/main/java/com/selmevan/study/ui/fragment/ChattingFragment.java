/*
 * Builds the chat screen in code rather than from a layout. onCreateView creates the chat layout,
 * applies its default setup, then hands it the conversation read from the arguments. onDestroy
 * calls exitChat on the layout if one was created.
 */
package com.selmevan.study.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

/**
 * 聊天
 * The TUIKit chat with the conversation passed as "chatInfo" (ChattingActivity adds it through the
 * platform fragment manager).
 */
public class ChattingFragment extends Fragment {
    private ChatLayout chatLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        chatLayout = new ChatLayout(getActivity());
        chatLayout.initDefault();
        // The fragment must be given arguments holding "chatInfo"; without any arguments,
        // getArguments returns null and this line throws.
        ChatInfo chatInfo = (ChatInfo) getArguments().getSerializable("chatInfo");
        chatLayout.setChatInfo(chatInfo);
        return chatLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (chatLayout != null) {
            chatLayout.exitChat();
        }
    }
}
