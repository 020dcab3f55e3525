/*
 * Stand-in for the Tencent IM SDK's TIMCustomElem (native library, IM server): see TIMManager. A custom data part.
 */
package com.tencent.imsdk;

public class TIMCustomElem extends TIMElem {
    private byte[] data;

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
