/*
 * Contract for requesting one page of an agent's withdrawal records, filtered by type.
 */
package com.selmevan.study.presenter;

public interface AccountCenterCashRecordPresenter {
    void listWithdrawalRecord(String agentId, String type, int pageNum, int pageSize);
}
