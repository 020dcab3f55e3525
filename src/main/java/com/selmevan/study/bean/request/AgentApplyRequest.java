/*
 * Carries an application to act as an agent: the applicant's contacts, the parent, admin and
 * inviter they link to, the product and cooperation mode, and the agency's area, name, founding
 * date and main projects. Lombok's @Data generates accessors, equals, hashCode and toString; every
 * field is a String and starts null.
 */
package com.selmevan.study.bean.request;

import lombok.Data;

@Data
public class AgentApplyRequest {
    private String parentId;
    private String adminId;
    /**
     * Kept as free text, so no allowed values are checked here.
     */
    private String agencyFlag;
    private String agentCellphone;//申请人手机号
    private String agentName;//申请人姓名
    /**
     * 合作模式
     */
    private String cooperateTypeCode;
    /**
     * 产品id
     */
    private String productId;
    /**
     * 邀请人邀请码
     */
    private String fatherInviteCode;
    /**
     * 申请人微信号
     */
    private String agentWechat;
    /**
     * 申请人微信二维码
     */
    private String wechatQR;

    /**
     * 归属人手机号
     */
    private String adminMobile;

    /**
     * 申请人所在区县Code
     */
    private String agentAreaCode;
    /**
     * 申请人所在区县名称
     */
    private String agentAreaName;
    /**
     * 申请人邮箱
     */
    private String agentEmail;

    /**
     * 申请代理所在区县code
     */
    private String agencyAreaCode;
    /**
     * 申请代理所在区县name
     */
    private String agencyAreaName;
    /**
     * 申请代理机构名称
     */
    private String agencyName;


    /**
     * 申请代理公司成立日期
     */
    private String establishedDate;
    /**
     * 申请代理主营项目
     */
    private String mainProjects;
}
