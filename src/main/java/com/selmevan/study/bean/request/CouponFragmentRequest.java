/*
 * Plain request holder whose accessors and equality methods Lombok @Data generates.
 */
package com.selmevan.study.bean.request;

import lombok.Data;

@Data
public class CouponFragmentRequest {
    //家长id
    private String parentId;
    private String type;
    private String version;
}
