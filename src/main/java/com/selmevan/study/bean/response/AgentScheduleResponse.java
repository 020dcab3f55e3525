/*
 * Holds one row of an agent invitation list. Lombok's @Data generates its getters, setters,
 * equals, hashCode and toString.
 */
package com.selmevan.study.bean.response;

import lombok.Data;

/**
 * @descripton: 代理商邀请列表展示
 */
@Data
public class AgentScheduleResponse {

    /** 代理商编号 */
    private String agentId;
    /** 代理商名称 */
    private String agentName;
    /**代理合作类型*/
    private String cooperateTypeCode;
    /**
     * Name that pairs with cooperateTypeCode.
     */
    private String cooperateTypeName;
    /** 入驻进度 */
    private String status;
    /** 是否有代理人 */
    private boolean agencyFlag;
    /** 合同ID */
    private String contractId;
}
