/*
 * Contract for requesting an agent's profit between a start date and an end date.
 */
package com.selmevan.study.presenter;

public interface AccountCenterDetailsPresenter {
    void getAccountProfit(String agentId, String startDate, String endDate);
}
