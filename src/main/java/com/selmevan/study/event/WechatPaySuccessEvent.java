/*
 * Bus event carrying one public pay-success flag taken from the constructor; getTag returns 0 for
 * every instance.
 */
package com.selmevan.study.event;

import com.selmevan.study.net.event.IBus;

public class WechatPaySuccessEvent implements IBus.IEvent {

    public boolean isPaySuccess;

    public WechatPaySuccessEvent(boolean isPaySuccess) {
        this.isPaySuccess = isPaySuccess;
    }

    @Override
    public int getTag() {
        return 0;
    }
}
