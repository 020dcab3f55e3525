/*
 * Shows the instant-messaging conversation list and opens a chat screen when a conversation is
 * tapped. initInjector builds a Dagger component from the app component and a module holding this
 * fragment, which injects the presenter. initData then reads the conversation list from
 * TIMManager, sets up the ConversationLayout with its defaults and registers the item click
 * listener. A tap turns the clicked ConversationInfo into a ChatInfo and passes it to
 * ChattingActivity as an intent extra.
 */
package com.selmevan.study.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.selmevan.study.R;
import com.selmevan.study.injector.components.DaggerMessageDialogueComponent;
import com.selmevan.study.injector.modules.MessageDialogueModule;
import com.selmevan.study.presenter.impl.MessageDialoguePresenterImpl;
import com.selmevan.study.ui.activity.ChattingActivity;
import com.selmevan.study.ui.fragment.base.BaseFragment;

import java.util.List;

public class MessageDialogueFragment extends BaseFragment<MessageDialoguePresenterImpl> {
    @BindView(R.id.conversation_layout)
    ConversationLayout conversationLayout;
    private List<TIMConversation> TIMConversations;
    @Override
    protected void initInjector() {
        DaggerMessageDialogueComponent.builder()
                .applicationComponent(getAppComponent())
                .messageDialogueModule(new MessageDialogueModule(this))
                .build().inject(this);
    }
@Override
    public void initData(Bundle savedInstanceState) {
        TIMConversations = TIMManager.getInstance().getConversationList();
        conversationLayout.initDefault();
    conversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position, ConversationInfo messageInfo) {
            startChatActivity(messageInfo);
        }
    });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_dialogue;
    }

    private void startChatActivity(ConversationInfo conversationInfo) {
        ChatInfo chatInfo = new ChatInfo();
        // The chat type is the numeric value of either the Group or the C2C conversation type,
        // picked by whether the tapped conversation is a group.
        int type = conversationInfo.isGroup() ? TIMConversationType.Group.value() : TIMConversationType.C2C.value();
        chatInfo.setType(type);
        chatInfo.setId(conversationInfo.getId());
        chatInfo.setChatName(conversationInfo.getTitle());
        Intent intent = new Intent(getActivity(), ChattingActivity.class);
        // ChattingActivity has to read the ChatInfo back under this same "chatInfo" key.
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // getActivity() is called at tap time, so the fragment must still be attached to an
        // activity when the item is clicked.
        getActivity().startActivity(intent);
    }
}
