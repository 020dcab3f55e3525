/*
 * Bus event holding one public isGetAddress flag taken from the constructor; getTag always returns
 * 0.
 */
package com.selmevan.study.event;

import com.selmevan.study.net.event.IBus;

public class GetAddressEvent implements IBus.IEvent {

    public boolean isGetAddress;

    public GetAddressEvent(boolean isGetAddress) {
        this.isGetAddress = isGetAddress;
    }

    @Override
    public int getTag() {
        return 0;
    }
}
