/*
 * Contract for three paged queries keyed by user id: invited agents, system agent profit, and a
 * commission list filtered by type.
 */
package com.selmevan.study.presenter;

public interface AccountCenterInvitePresenter {
    void inviteAgents(String userId, int currentPage, int pageSize);
    void systemAgentProfit(String userId, int currentPage, int pageSize);
    void listExpCommissionList(String userId, String type, int currentPage, int pageSize);
}
