/*
 * Stand-in for vivo push's IPushActionListener (vendor jar, not served): see PushClient.
 */
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
