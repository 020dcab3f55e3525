/*
 * Holds the same sharer and sale ids as the share-poster request, plus a target type.
 */
package com.selmevan.study.bean.request;

import lombok.Data;

@Data
public class DistributionRequest {
    /**
     * 分享人id
     */
    private String parentId;
    /**
     * 销售id
     */
    private String saleId;
    /**
     * 目标类型
     */
    private String targetType;
}
