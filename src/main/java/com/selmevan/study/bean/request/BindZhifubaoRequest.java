/*
 * Carries an Alipay account and real name with distributor, product and status values.
 */
package com.selmevan.study.bean.request;

import lombok.Data;

@Data
public class BindZhifubaoRequest {
    private String alipayAccount;
    private String distributorId;
    private String productId;
    private String realName;
    private String status;
}
