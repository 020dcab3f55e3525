/*
 * Holds a single BigDecimal amount; Lombok @Data generates the accessors.
 */
package com.selmevan.study.bean.response;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class AccountCenterEarnAmountResponse {

    private BigDecimal amount;
}
