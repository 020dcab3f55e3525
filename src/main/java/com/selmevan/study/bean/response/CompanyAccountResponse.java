/*
 * Holds one company account's type, number, name and bank details, with accessors generated by
 * Lombok's @Data.
 */
package com.selmevan.study.bean.response;

import lombok.Data;

@Data
public class CompanyAccountResponse {

    private String agentEsAccountId;
    private String accountTypeCode;
    private String accountTypeName;
    private String accountNo;
    private String accountName;
    private String bankName;
    private String bankAddress;

}
