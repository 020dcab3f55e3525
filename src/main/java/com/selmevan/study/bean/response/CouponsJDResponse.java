/*
 * Lombok data holder for one coupon: its image, exact BigDecimal discount amount, discount type
 * and sell id.
 */
package com.selmevan.study.bean.response;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class CouponsJDResponse {
    private String imageUrl;
    private BigDecimal discountPrice;
    private String discountType;
    private String sellId;
}
