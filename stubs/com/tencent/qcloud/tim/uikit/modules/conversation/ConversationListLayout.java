/*
 * Stand-in for TUIKit's ConversationListLayout (TUIKit needs the native IM SDK): a plain list of conversations, one
 * title a row.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.List;

/**
 * Each row shows only ConversationInfo.toString, which is the title, in a stock one-line list
 * item.
 */
public class ConversationListLayout extends ListView {
    private final ArrayAdapter<ConversationInfo> adapter;

    public ConversationListLayout(Context context) {
        super(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        setAdapter(adapter);
    }

    void setConversations(List<ConversationInfo> conversations) {
        adapter.clear();
        adapter.addAll(conversations);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        super.setOnItemClickListener((parent, view, position, id) ->
                listener.onItemClick(view, position, adapter.getItem(position)));
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo messageInfo);
    }
}
