/*
 * Holds the input for generating an agent contract as fourteen String fields with no validation,
 * so phone numbers, ID numbers and district code/name pairs stay exactly as sent.
 */
package com.selmevan.study.bean.request;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field, and with no
 * final fields a no-argument constructor, so any field left unset stays null.
 */
@Data
public class AgentGenerateContractRequest {

    /**
     * 登录的代理商Id
     */
    private String adminId;

    /**
     * 合同生成客户端
     */
    private String productId;

    /**
     * 选择要发起合同的代理商ID
     */
    private String agentId;

    /**
     * 代理商姓名
     */
    private String agentName;

    /**
     * 合同签署人联系电话（手机号）
     */
    private String agentCellphone;

    /**
     * 合同签署人身份证号
     */
    private String identityNo;

    /**
     * 合同签署人所在区县code
     */
    private String agentAreaCode;

    /**
     * 合同签署人所在区县name
     */
    private String agentAreaName;

    /**
     * 公司名称
     */
    private String agencyName;

    /**
     * 合同法人名称
     */
    private String legPerName;

    /**
     * 统一社会信用代码
     */
    private String agencyNo;

    /**
     * 公司地址所在区县code
     */
    private String agencyAreaCode;

    /**
     * 公司地址所在区县name
     */
    private String agencyAreaName;

    /**
     * 法人电话（手机号）
     */
    private String legPerCellphone;
}
