/*
 * Stand-in for the Tencent IM SDK's TIMConversationType (native library, IM server): see TIMManager.
 */
package com.tencent.imsdk;

public enum TIMConversationType {
    C2C(1),
    Group(2);

    private final int value;

    TIMConversationType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
