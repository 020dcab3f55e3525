/*
 * Bundles ten String fields with no validation or defaults, so each stays null until set; Lombok
 * @Data generates getters, setters, equals, hashCode and toString.
 */
package com.selmevan.study.bean.request;

import lombok.Data;

@Data
public class MyOrderRequest {

    private String parentId;
    private String status;
    private String billId;
    private String sendProxy;
    private String trackingNumber;
    private String createBy;
    private String logisticCode;
    private String orderId;
    private String shipperCode;
    private String shipperName;
}
