/*
 * Response holder of income amounts, whose accessors are generated by Lombok @Data.
 */
package com.selmevan.study.bean.response;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class IncomeResponse {
    /**
     * BigDecimal keeps each amount exact, so there are no floating-point rounding errors.
     */
    private BigDecimal totalAmount;
    private BigDecimal todayEarnings;
    private BigDecimal accumulatedIncome; // 累计收益
    private BigDecimal agentRevenue;      // 代理收益
    private BigDecimal systemRevenue;     // 系统奖励
    private BigDecimal expRevenue;        // 体验奖励

}
