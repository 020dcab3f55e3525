/*
 * Stand-in for the Tencent IM SDK's TIMMessageListener (native library, IM server): see TIMManager. Hears the messages
 * that reach this device.
 */
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    /** Returns true when the listener has taken the messages (later listeners are skipped). */
    boolean onNewMessages(List<TIMMessage> msgs);
}
