/*
 * Contract for submitting remittance details, loading an agent's account info by account id, and
 * uploading a file passed as a string.
 */
package com.selmevan.study.presenter;

public interface AgentRemittanceInfoPresenter {
    void tradeCer(String agentId, String agentType, String name, String idCard,
                  String phoneNumber, String bankNumber,
                  String bankAddress, String bizLicenseSn);

    void agentAbilityEsAccountInfo(String agentId, String accountId);
    void upload(String file);

}
