/*
 * Carries the payout account and payee name for a withdrawal, with distributor, product and
 * merchant status; unset fields stay null.
 */
package com.selmevan.study.bean.request;

import lombok.Data;

@Data
public class AccountWithdrawRequest {

    private String distributorId;

    private String productId;

    /**
     * 提现账户
     */
    private String alipayAccount;
    /**
     * 提现人姓名
     */
    private String realName;

    /**
     * 查询商户的状态 normal正常 disable禁用，freeze冻结
     */
    private String status;
}
