/*
 * Wraps a single String field; Lombok @Data supplies its getter, setter and equality.
 */
package com.selmevan.study.bean.request;

import lombok.Data;

@Data
public class OrderDetailsRequest {

    private String upAbiUserBillId;
}
