/*
 * Pairs a parent key with a flag; Lombok names the boolean getter isBuySuccessFlag.
 */
package com.selmevan.study.bean.request;

import lombok.Data;

@Data
public class SplashRequest {
    private String parentId;//家长的主键ID
    private boolean buySuccessFlag;//是否购买结果页
}
