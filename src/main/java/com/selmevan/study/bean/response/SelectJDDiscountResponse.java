/*
 * Lombok-generated bean holding one discount's price, type, image URL and sell id as strings.
 */
package com.selmevan.study.bean.response;

import lombok.Data;

@Data
public class SelectJDDiscountResponse {

    private String discountPrice;
    private String discountType;
    private String imageUrl;
    /**
     * 幻营id
     */
    private String sellId;
}
