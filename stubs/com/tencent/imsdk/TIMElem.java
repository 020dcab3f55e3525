/*
 * Stand-in for the Tencent IM SDK's TIMElem (native library, IM server): see TIMManager. One part of a message.
 */
package com.tencent.imsdk;

public class TIMElem {
}
