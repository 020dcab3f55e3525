package com.selmevan.study.bean.response;

import lombok.Data;

/**
 * 邀请数量统计
 */
@Data
public class AgentUpCountResponse {
    /**待邀请体验店数量*/
    private String experienceToBeInvited;
    /**已经邀请体验店数量*/
    private String experienceInvited;
    /**待邀请系统店数量*/
    private String systemToBeInvited;
    /**已邀请系统店数量*/
    private String systemInvited;
    /**已邀请评估用户数量*/
    private String evaluInvited;
    /**待邀请评估用户数量*/
    private String evaluToBeInvited;
}
