/*
 * Lombok @Data holder for the payment parameters returned to a client.
 */
package com.selmevan.study.bean.response;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class PayResponse {
    /**
     * Gson maps this field to the JSON key "package", which is a reserved word in Java.
     */
    @SerializedName("package")
    private String packageX;
    private String appid;
    private String sign;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
}
