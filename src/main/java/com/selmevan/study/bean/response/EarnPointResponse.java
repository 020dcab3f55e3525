/*
 * Holds one points-earning record that links a customer, a product instance and an order; Lombok
 * @Data generates the accessors, equals, hashCode and toString over every field.
 */
package com.selmevan.study.bean.response;

import lombok.Data;

@Data
public class EarnPointResponse {

    /**
     * The int and boolean fields default to 0 or false when never set, and the date fields below
     * are plain strings with no enforced format.
     */
    private int customerId;
    /**
     * 产品代码
     */
    private String productCode;
    /**
     * 产品名称
     */
    private String productName;
    /**
     * 产品实例代码
     */
    private String instanceCode;
    /**
     * 产品实例名称
     */
    private String instanceName;
    /**
     * 订单id
     */
    private int orderId;
    /**
     * 获得积分数量
     */
    private int pointNumber;
    /**
     * 过期积分
     */
    private int expiredPointNumber;
    /**
     * 积分收取标记
     */
    private boolean receivedFlag;
    /**
     * 积分收取日期
     */
    private String receivedDate;
    /**
     * 积分过期日期
     */
    private String expiredDate;
    /**
     * 备注
     */
    private String comments;
}
