/*
 * Lombok-generated bean carrying two String identifiers.
 */
package com.selmevan.study.bean.response;

import lombok.Data;

@Data
public class DistributionSellResponse {
    private String id;
    private String seqNo;
}
