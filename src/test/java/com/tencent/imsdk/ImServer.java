package com.tencent.imsdk;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Test side of the IM stand-in: the other people in a group (a teacher) and what this device sent there. */
public final class ImServer {
    private ImServer() {
    }

    /** A custom message (JSON) from sender arrives in the group. */
    public static void groupCustom(String groupId, String sender, String json) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(json.getBytes(StandardCharsets.UTF_8));
        TIMManager.getInstance().deliver(TIMConversationType.Group, groupId, sender, elem);
    }

    /** The same user logs in on another device: the IM server ends this device's login. */
    public static void forceOffline() {
        TIMManager.getInstance().forceOffline();
    }

    /** The texts and custom data (as text) this device sent to the group, oldest first. */
    public static List<String> sentTo(String groupId) {
        List<String> list = new ArrayList<>();
        for (TIMMessage m : TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId).sent) {
            for (int i = 0; i < m.getElementCount(); i++) {
                TIMElem e = m.getElement(i);
                list.add(e instanceof TIMTextElem ? ((TIMTextElem) e).getText() : new String(((TIMCustomElem) e).getData(), StandardCharsets.UTF_8));
            }
        }
        return list;
    }
}
