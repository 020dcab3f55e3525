/*
 * Holds the parent ID, type and version for a login, plus a paid-order flag.
 */
package com.selmevan.study.bean.request;

import lombok.Data;

/**
 * buySuccessFlag is a primitive, so it defaults to false, and its getter is isBuySuccessFlag.
 */
@Data
public class LoginRequest {

    /**
     * 家长ID
     */
    private String parentId;

    /**
     * 类型
     */
    private String type;
    /**
     * 版本号
     */
    private String versionNum;

    /**
     * 订单是否已支付标识
     */
    private boolean buySuccessFlag;
}
