/*
 * Bus event carrying a refresh flag and an agent id in public mutable fields, with getTag always
 * returning 0.
 */
package com.selmevan.study.event;

import com.selmevan.study.net.event.IBus;

public class AccountCenterAgentApplyEvent implements IBus.IEvent {

    public boolean isRefresh;
    public String agentId;

    public AccountCenterAgentApplyEvent(boolean isRefresh, String agentId) {
        this.isRefresh = isRefresh;
        this.agentId = agentId;
    }

    @Override
    public int getTag() {
        return 0;
    }

}
