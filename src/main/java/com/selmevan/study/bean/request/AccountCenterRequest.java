/*
 * Holds filters for account lookups by parent, agent, product, invite code and status; statue and
 * status are separate fields, so setting one leaves the other null.
 */
package com.selmevan.study.bean.request;

import lombok.Data;

/**
 * 查询请求参数
 */

@Data
public class AccountCenterRequest {

    /**
     * 主动登陆用户-渠道商id
     */
    private String parentId;

    /**
     * 账户状态
     */
    private String statue;

    /**
     * 业务代理商id
     */
    private String agentId;

    private String productId;

    /**
     * 查询商户的状态 normal正常 disable禁用，freeze冻结
     */
    private String status;


    /**
     * 关联邀请码ID
     */
    private String saleId;


}
