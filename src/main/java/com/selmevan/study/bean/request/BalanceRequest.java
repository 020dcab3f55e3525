/*
 * Bundles admin, distributor, product and status values for a balance query.
 */
package com.selmevan.study.bean.request;

import lombok.Data;

@Data
public class BalanceRequest {
    private String adminId;
    private String distributorId;
    private String productId;
    private String status;
}
