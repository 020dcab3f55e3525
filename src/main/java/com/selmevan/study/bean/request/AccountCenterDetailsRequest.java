/*
 * Groups a withdrawal amount with the payout account, bank details and the distributor, product,
 * agent and parent ids it belongs to; Lombok @Data generates every accessor.
 */
package com.selmevan.study.bean.request;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class AccountCenterDetailsRequest {


    private String distributorId;


    private String productId;

    /**
     * 业务代理商id
     */
    private String agentId;

    /**
     * 业务代理商code
     */
    private String agentCode;

    /**
     * 主动登陆用户-渠道商id
     */
    private String parentId;

    /**
     * 账户名称
     */
    private String accountName;

    /**
     * 账户卡号、支付宝账号
     */
    private String accountNo;

    /**
     * 账户类型。暂时1=支付宝，2=银行卡
     */
    private String accountType;

    /**
     * 开户银行地址
     */
    private String bankAddress;

    /**
     * 开户银行名称
     */
    private String bankName;

    /**
     * 提现金额
     */
    private BigDecimal amount;




}
