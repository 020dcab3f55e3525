/*
 * Bus event carrying one public refresh flag set by the constructor; getTag returns 0 for every
 * instance.
 */
package com.selmevan.study.event;

import com.selmevan.study.net.event.IBus;

public class AddChildEvent implements IBus.IEvent {

    public boolean isRefresh;

    public AddChildEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    @Override
    public int getTag() {
        return 0;
    }

}
