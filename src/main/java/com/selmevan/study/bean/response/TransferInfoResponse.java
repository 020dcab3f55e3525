/*
 * Holds bank transfer account details as plain strings, with Lombok @Data generating getters,
 * setters, equals, hashCode and toString.
 */
package com.selmevan.study.bean.response;

import lombok.Data;

@Data
public class TransferInfoResponse {

    private String agentEsAccountId;
    private String accountTypeCode;    //账户类型
    private String accountTypeName;    //账户类型名称
    private String accountNo;          //银行帐号
    private String accountName;        //开户名
    private String bankName;           //银行名称
    private String bankAddress;        //银行地址
    private String certification;
    private String certificationURL;

}
