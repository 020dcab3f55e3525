/*
 * Flat profile and contact record whose accessors, equals, hashCode and toString come from
 * Lombok's @Data.
 */
package com.selmevan.study.bean.response;

import lombok.Data;

@Data
public class AssistanctResponse {
    private String gender;
    private String header;
    private String id;
    private String name;
    private String nickName;
    private String phoneNo;
    private String qqNo;
    private String wechatNo;
    private String wechatQrCode;
}
