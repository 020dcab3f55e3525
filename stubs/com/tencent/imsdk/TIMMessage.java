/*
 * Stand-in for the Tencent IM SDK's TIMMessage (native library, IM server): see TIMManager. It holds its parts, its
 * sender and its conversation.
 */
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elements = new ArrayList<>();
    String sender;
    TIMConversation conversation;

    public int addElement(TIMElem elem) {
        elements.add(elem);
        return 0;
    }

    public long getElementCount() {
        return elements.size();
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    public String getSender() {
        return sender;
    }

    public TIMConversation getConversation() {
        return conversation;
    }
}
