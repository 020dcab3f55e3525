/*
 * Stand-in for the Tencent IM SDK's TIMMessage (native library, IM server): see TIMManager. It holds its parts; no
 * message is received here.
 */
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elements = new ArrayList<>();

    public int addElement(TIMElem elem) {
        elements.add(elem);
        return 0;
    }
}
