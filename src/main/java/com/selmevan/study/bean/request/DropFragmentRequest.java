/*
 * Mutable holder of order shipping details, all kept as strings; Lombok's @Data generates getters,
 * setters, equals, hashCode and toString.
 */
package com.selmevan.study.bean.request;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class DropFragmentRequest {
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
