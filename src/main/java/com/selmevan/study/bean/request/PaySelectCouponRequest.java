/*
 * Four String fields, left null until set, with accessors generated by Lombok @Data.
 */
package com.selmevan.study.bean.request;

import lombok.Data;

@Data
public class PaySelectCouponRequest {
    private String parentId;
    private String applyType;
    private String type;
    private String eventKey;
}
