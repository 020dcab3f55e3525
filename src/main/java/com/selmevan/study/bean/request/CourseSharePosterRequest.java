/*
 * Mutable bean carrying the sharing parent's id and the sale id.
 */
package com.selmevan.study.bean.request;

import lombok.Data;

@Data
public class CourseSharePosterRequest {
    /**
     * 分享人id
     */
    private String parentId;
    /**
     * 销售id
     */
    private String saleId;
}
