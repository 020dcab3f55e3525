/*
 * Contract for listing the courses that can be used on a given date and for claiming a coupon by
 * SKU code and order code.
 */
package com.selmevan.study.presenter;

public interface JingdongPresenter {
    //依据日期 获取当前可用优惠券
    void courseSellDateList(String userId, String childId, String date);

    //给家长领取京东的优惠券
    void createComplimentaryCouponsJD(String skuCode, String orderCode);
}
