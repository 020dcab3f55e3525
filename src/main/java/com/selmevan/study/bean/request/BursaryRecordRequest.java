/*
 * Adds begin and end dates, kept as unparsed Strings, to admin, distributor, product and status
 * values.
 */
package com.selmevan.study.bean.request;

import lombok.Data;

@Data
public class BursaryRecordRequest {
    private String adminId;
    private String distributorId;
    private String productId;
    private String status;
    private String beginDate;
    private String endDate;
}
