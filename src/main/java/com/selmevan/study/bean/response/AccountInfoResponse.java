/*
 * Reports an agent's account figures, cooperation state and type, and sellable points; Lombok
 * @Data generates the accessors. Every amount is held as a String, so no arithmetic or rounding
 * happens here.
 */
package com.selmevan.study.bean.response;

import lombok.Data;

@Data
public class AccountInfoResponse {


    /**
     * 可提现金额
     */
    private String accountAmount;

    /**
     * 已提现金额
     */
    private String accountConsumed;
    /**
     * 累计收益
     */
    private String accumulatedIncome;

    /**
     * 代理商ID
     */
    private String agentId;
    /**
     * 代理商名称
     */
    private String agentName;

    /**
     * 合作状态
     */
    private String cooperateState;
    /**
     * 合作类型
     */
    private String cooperateTypeCode;
    /**
     * 可售账户点数
     */
    private String saleAccount;
}
