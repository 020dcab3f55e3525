/*
 * Lombok @Data holder echoing a coupon price calculation, with amounts, discount ids and pairs of
 * discount and user-discount ids.
 */
package com.selmevan.study.bean.response;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * 优惠券计算回显对象
 */
@Data
public class PreferentialPriceResponse {
    /**
     * BigDecimal keeps money amounts exact instead of rounding them as binary floating point.
     */
    private BigDecimal discountsAfterMoney;
    private BigDecimal discountsMoney;
    private BigDecimal payMoney;
    private List<Integer> discountList;
    private List<UserDiscountIdListBean> userDiscountIdList;

    @Data
    public static class UserDiscountIdListBean {
        private String upAbiDiscountId;
        private String upAbiUserDiscountId;
    }
}
