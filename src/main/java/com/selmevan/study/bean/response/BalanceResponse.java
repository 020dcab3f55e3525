/*
 * Money summary holding six BigDecimal amounts and a list of withdrawal records, with Lombok @Data
 * accessors.
 */
package com.selmevan.study.bean.response;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class BalanceResponse {

    /**
     * Generated equals compares these with BigDecimal.equals, which counts scale, so 1.0 and 1.00
     * make two objects unequal.
     */
    private BigDecimal accountCommission;
    private BigDecimal avaWithdraw;
    private BigDecimal balance;
    private BigDecimal processCommission;
    private BigDecimal totalCommission;
    private BigDecimal totalWithdraw;
    private List<WithdrawsBean> withdraws;

    @Data
    public static class WithdrawsBean {

        private String applyDate;
        private String distributorWithdrawId;
        private String status;
        private BigDecimal withdraw;
        private String withdrawDate;
        private String withdrawWay;
    }
}
