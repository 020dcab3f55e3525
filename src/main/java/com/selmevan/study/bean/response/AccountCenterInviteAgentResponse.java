/*
 * Describes one agent's identity, contact, dates, cooperation type and status; Lombok @Data
 * generates the accessors.
 */
package com.selmevan.study.bean.response;

import lombok.Data;

@Data
public class AccountCenterInviteAgentResponse {

    /**
     * As a primitive boolean, it gets an isAgencyFlag getter and defaults to false.
     */
    private boolean agencyFlag;
    private String agencyName;
    private String agentCellphone;
    private String agentId;
    private String agentName;
    private String applyDate;
    /**
     * 认证日期
     */
    private String certifiedDate;
    /**
     * 合作类型
     */
    private String cooperateTypeCode;
    private String cooperateTypeName;
    private String status;
}
