/*
 * Carries a parent ID and a sale ID as strings, with Lombok-generated accessors.
 */
package com.selmevan.study.bean.request;

import lombok.Data;

@Data
public class SharePosterRequest {

    private String parentId;
    private String saleId;
}
