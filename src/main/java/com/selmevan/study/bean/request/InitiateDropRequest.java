/*
 * Holds a bill ID, reason, remark and refund amount for a course withdrawal.
 */
package com.selmevan.study.bean.request;

import lombok.Data;

import java.math.BigDecimal;

/**
 * Only stores values; nothing ties returnPrice to the bill.
 */
@Data
public class InitiateDropRequest {

    /**
     * 账单id
     */
    private String billId;
    /**
     * 退课原因
     */
    private String reason;
    /**
     * 退课备注
     */
    private String remark;
    /**
     * 退课金额
     */
    private BigDecimal returnPrice;
}
