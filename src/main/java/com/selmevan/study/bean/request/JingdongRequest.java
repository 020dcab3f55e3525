/*
 * Carries a redemption code with the parent ID and version it applies to.
 */
package com.selmevan.study.bean.request;

import lombok.Data;

/**
 * Lombok generates accessors and value equality.
 */
@Data
public class JingdongRequest {

    /**
     * 兑换码
     */
    private String conversionCode;
    /**
     * 家长ID
     */
    private String parentId;
    /**
     * 版本
     */
    private String version;
}
