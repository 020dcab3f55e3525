/*
 * Holds one agent's profile for a lookup reply: parent and own invite codes, contact details,
 * cooperation type, user and agency areas, and agency details. Lombok's @Data generates its
 * getters, setters, equals, hashCode and toString.
 */
package com.selmevan.study.bean.response;

import lombok.Data;

/**
 * @descripton: 代理商信息查询
 */
@Data
public class AgentSchedulePersonInfoResponse {
    /** 所属代理商邀请码 */
    private String fatherInviteCode;
    /** 代理商编号 */
    private String agentId;
    /** 代理商名称 */
    private String agentName;
    /** agent邀请码 */
    private String inviteCode;
    /** 代理商联系方式 */
    private String agentCellphone;
    /** 代理商邮箱 */
    private String agentEmail;
    /** 合作类型 */
    private String cooperateTypeCode;
    /**
     * Display name that pairs with cooperateTypeCode.
     */
    private String cooperateTypeName;
    /** 是否有代理人 */
    private boolean agencyFlag;
    /** 用户区域code */
    private String agentAreaCode;
    /**
     * Display name for agentAreaCode.
     */
    private String agentAreaName;
    /** 代理商区域code */
    private String agencyAreaCode;
    /**
     * Display name for agencyAreaCode.
     */
    private String agencyAreaName;
    private String agentWechat;
    private String wechatQRUrl;
    private String agencyName;
    private String establishedDate;
    private String mainProjects;
    private String certifiedStatus;
}
