/*
 * Contract for generating an agent contract, either for a person identified by ID card or for an
 * organisation identified by credit code and legal person.
 */
package com.selmevan.study.presenter;

public interface AgentGenerateContractPresenter {
    void contractGeneratePerson(String name, String idCard, String address,
                                String phone, String email, String password,
                                String recommendSellerName, String typeName);
    /**
     * Shares the contact, password, seller and type fields with the person variant.
     */
    void contractGenerateMechanism(String name, String creditCode, String legalPerson,
                                String address, String phone, String email, String password,
                                String recommendSellerName, String typeName);
}
