/*
 * Bus event carrying a tab name as a public string field; getTag always returns 0.
 */
package com.selmevan.study.event;

import com.selmevan.study.net.event.IBus;

public class TrainSelectTabEvent implements IBus.IEvent {

    public String tabName;

    public TrainSelectTabEvent(String tabName) {
        this.tabName = tabName;
    }

    @Override
    public int getTag() {
        return 0;
    }

}
