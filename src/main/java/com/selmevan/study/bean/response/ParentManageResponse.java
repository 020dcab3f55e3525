/*
 * Carries a response record of codes, identifiers and one flag, with Lombok-generated accessors.
 */
package com.selmevan.study.bean.response;

import lombok.Data;

@Data
public class ParentManageResponse {

    private String distributionCode;
    private String fatherId;
    private String fatherPhone;
    private String fatherType;
    private String agentId;
    /**
     * Lombok names this primitive boolean's getter isAgentTobeinviteFlag.
     */
    private boolean  agentTobeinviteFlag;
}
