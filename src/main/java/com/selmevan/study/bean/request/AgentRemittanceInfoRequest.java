/*
 * Holds an agent's bank remittance details, tied to a contract and product, all as unchecked
 * Strings.
 */
package com.selmevan.study.bean.request;

import lombok.Data;

@Data
public class AgentRemittanceInfoRequest {

    private String accountName;

    private String accountNo;

    private String agentId;

    private String bankAddress;

    private String bankName;

    private String certification;

    private String contractId;

    private String productId;
}
