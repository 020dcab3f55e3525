/*
 * Contract for cash withdrawal: load withdrawal info, check a record by type, and create
 * withdrawal records in three variants that differ in the identity fields they send.
 */
package com.selmevan.study.presenter;

import java.math.BigDecimal;

/**
 * 代理中心-现金提现
 */
public interface AgentCenterCashFragmentPresenter {
    void getWithdrawInfo(String userId);
    /**
     * Retail variant adds account holder and mobile to the amount and bank details.
     */
    void createUpAbiWithdrawalRecordRetail(String userId, BigDecimal grossMoney, String userBankAccount, String userBankAddress,
                                           String accountHolder, String mobile);
    /**
     * Amounts are BigDecimal, so money values pass without floating-point rounding.
     */
    void createUpAbiWithdrawalRecordAgent(String userId, BigDecimal grossMoney, String userBankAccount, String userBankAddress);
    void checkUpAbiWithdrawalRecord(String userId, String type);
    /**
     * Distribution variant also needs name, ID card, mobile and a withdrawal reason.
     */
    void createUpAbiWithdrawalRecordDistribution(String userId, BigDecimal grossMoney, String userBankAccount, String userBankAddress,
                                                 String userName, String userIdCard, String mobile, String withdrawalReason);
}
