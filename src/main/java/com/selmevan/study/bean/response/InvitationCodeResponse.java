/*
 * Response holder of two string fields, with accessors generated by Lombok @Data.
 */
package com.selmevan.study.bean.response;

import lombok.Data;

@Data
public class InvitationCodeResponse {
    private String parentId;
    private String distributionCode;
}
