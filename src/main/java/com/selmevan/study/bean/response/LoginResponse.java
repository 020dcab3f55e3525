/*
 * Carries the fields returned after a login as plain strings, with Lombok's @Data generating
 * accessors, equals, hashCode and toString.
 */
package com.selmevan.study.bean.response;

import lombok.Data;

@Data
public class LoginResponse {
    private String fatherId;
    private String fatherType;
    private String fatherName;
    private String fatherMain;
    private String operator;
    private String fatherContact;
    private String fatherPhone;
    private String fatherWx;
    private String fatherQq;
    private String customerId;
    private String registerType;
    private String userToken;
    private String pid;
    private String cid;
    /**
     * A String rather than a boolean, so callers compare its text.
     */
    private String isLogin;
}
