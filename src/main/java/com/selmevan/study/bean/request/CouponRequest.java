/*
 * Request holder for a conversion code, parent and version; Lombok @Data supplies accessors.
 */
package com.selmevan.study.bean.request;

import lombok.Data;

@Data
public class CouponRequest {

    private String conversionCode;
    private String parentId;
    private String version;
}
