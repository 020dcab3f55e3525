/*
 * Carries distributor, product and agent filters plus page number and size for a paged income
 * query; getType keeps one or more income kinds together in a single string.
 */
package com.selmevan.study.bean.request;

import lombok.Data;

@Data
public class AccountCenterInviteRequest {


    private String distributorId;

    /**
     * 产品ID
     */
    private String productId;

    /**
     * 分页页码
     */
    private Integer pageNumber;

    /**
     * 分页数量
     */
    private Integer pageSize;

    /**
     * 关联邀请码销售代理id
     */
    private String agentId;

    /**
     * 支持多选，表示获利类型，
     * 1：邀码佣金，2邀新奖励入账3阅读增加收益
     */
    private String getType;

}
