/*
 * Contract with one call that lists coupons for an order. The amount is passed as a string, not as
 * a number.
 */
package com.selmevan.study.presenter;

public interface PaySelectCouponPresenter {
    //查询优惠券
    void calculationPreferentialList(String parentCode, String childCode,String orderCode,String amount);
}
