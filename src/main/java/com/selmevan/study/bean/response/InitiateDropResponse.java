/*
 * Response holder of two identifier strings, with accessors generated by Lombok @Data.
 */
package com.selmevan.study.bean.response;

import lombok.Data;

@Data
public class InitiateDropResponse {
    private String upAbiUserBillId;
    private String upAbiUserBillDropId;
}
