/*
 * Groups an event key with parent, order, product, type and version fields, which nothing here
 * validates or links.
 */
package com.selmevan.study.bean.request;

import lombok.Data;

import java.math.BigDecimal;

/**
 * Lombok's equals compares all ten fields, and orderAmount uses BigDecimal equality, so 1.0 and
 * 1.00 do not match.
 */
@Data
public class HomeRequest {

    /**
     * 事件key
     */
    private String eventKey;

    /**
     * 家长ID
     */
    private String parentId;
    /**
     * 跟进销售名称
     */
    private String adminName;
    /**
     * 实例编号
     */
    private String instanceCode;
    /**
     * 订单金额
     */
    private BigDecimal orderAmount;
    /**
     * 订单编号
     */
    private String orderId;
    /**
     * 产品编码
     */
    private String productCode;
    /**
     * 类型
     */
    private String type;
    /**
     * 版本号
     */
    private String versionNum;
    /**
     * 类型编码
     */
    private String typeCode;
}
