/*
 * Three of the four callbacks take the same InviteExperienceResponse type. The fourth,
 * stopRefreshUI, takes no argument.
 */
package com.selmevan.study.ui.view;

import com.selmevan.study.bean.response.InviteExperienceResponse;

public interface AccountCenterInviteView {
    void inviteAgents(InviteExperienceResponse response);
    void listExpCommissionList(InviteExperienceResponse response);
    void systemAgentProfit(InviteExperienceResponse response);
    void stopRefreshUI();
}
