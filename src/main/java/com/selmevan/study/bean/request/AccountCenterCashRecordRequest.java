/*
 * Holds the distributor id, withdrawal status and page number and size for a paged withdrawal
 * record query; Lombok @Data generates its accessors.
 */
package com.selmevan.study.bean.request;

import lombok.Data;

@Data
public class AccountCenterCashRecordRequest {

    /**
     * 主动登陆用户-渠道商id
     */
    private String parentId;

    /**
     * 提现状态
     */
    private String status;

    /**
     * 分页页码
     */
    private Integer pageNumber;

    /**
     * 分页数量
     */
    private Integer pageSize;

}
