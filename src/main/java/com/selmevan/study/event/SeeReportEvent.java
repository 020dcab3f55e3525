/*
 * Bus event holding one public isSeeReport flag taken from the constructor; getTag always returns
 * 0.
 */
package com.selmevan.study.event;

import com.selmevan.study.net.event.IBus;

public class SeeReportEvent implements IBus.IEvent {

    public boolean isSeeReport;

    public SeeReportEvent(boolean isSeeReport) {
        this.isSeeReport = isSeeReport;
    }

    @Override
    public int getTag() {
        return 0;
    }
}
